package app.mvp.contract2;

import core.mvp.BaseModel2;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

import io.reactivex.Observable;

/**
 * 描述：岗位列表
 */
public interface PositionListModel extends BaseModel2 {

    //获取岗位列表
    Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(QueryPositionListByTelephoneRequest queryPositionListByTelephoneRequest);

}
