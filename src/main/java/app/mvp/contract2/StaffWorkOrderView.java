/*
 * Declares view callbacks for the staff work order screen: the jurisdiction response, a page of
 * work orders and the position list.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

/**
 * 描述：员工工单
 */
public interface StaffWorkOrderView extends IView {

    void showJurisdiction(GetJurisdictionByUidResponse getJurisdictionByUidResponse);

    /**
     * The isOversize flag comes beside the orders, so the view receives that result instead of
     * working it out from the bean.
     */
    void showStaffWorkOrder(QueryStaffWorkOrderBean queryStaffWorkOrderBean, boolean isOversize);

    void showPositionList(QueryPositionListByTelephoneResponse queryPositionListResponse);

}
