package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

/**
 * 居民档案
 */

public interface ResidentialRecordView extends IView{
    //显示小区信息
    void showResidential(GetResidentialByUidResponse getResidentialByUidResponse);

    //获取小区业主转入转出记录
    void showHistoryRecords(QueryHistoryRecordResponse response, boolean isRefresh);
}
