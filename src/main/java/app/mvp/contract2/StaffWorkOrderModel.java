package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import io.reactivex.Observable;

/**
 * 描述：员工工单
 */
public interface StaffWorkOrderModel extends IModel {

    //查询我的工单
    Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int page, int size, int status, int position);

    //获取权限列表
    Observable<GetJurisdictionByUidResponse> getJurisdictionByUid(GetJurisdictionByUidRequest getJurisdictionByUidRequest);

    //获取岗位列表
    Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(QueryPositionListByTelephoneRequest queryPositionListByTelephoneRequest);

}
