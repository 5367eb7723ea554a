package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

import io.reactivex.Observable;

/**
 * 描述：岗位列表
 */
public interface PositionListModel extends IModel {

    //获取岗位列表
    Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(QueryPositionListByTelephoneRequest queryPositionListByTelephoneRequest);

}
