package home.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryHistoryRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import io.reactivex.Observable;

/**
 * 居民档案
 */

public interface ResidentialRecordModel extends IModel {
    //查询小区信息
    Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest);

    //获取小区业主转入转出记录
    Observable<QueryHistoryRecordResponse> queryHistoryRecord(QueryHistoryRecordRequest queryHistoryRecordRequest);
}
