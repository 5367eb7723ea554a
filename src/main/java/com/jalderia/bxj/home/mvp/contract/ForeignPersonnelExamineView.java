/*
 * Declares how the visitor application list shows residentials, visitor types, pages of
 * applications, an empty state and errors, with a loading dialog hook.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** View of the visitor application list (ForeignPersonnelExamineFragment). */
public interface ForeignPersonnelExamineView extends IView {
    void showResidentialList(List<GetResidentialByUidResponse.Data> residentialList);
    void showVisitorTypeList(List<QueryVisitorTypeListToAppResponse.DataList> visitorTypeList);
    /**
     * Each page arrives with the total row count and an isRefresh flag beside its rows.
     */
    void showVisitorApplyList(int totalRow, List<GetVisitorApplyListResponse.DataBean.RowBean> rowBeanList, boolean isRefresh);
    void showEmptyList();
    void onError(boolean isRelogin, String msg);
    /**
     * The default forwards both arguments unchanged to showLoading(show, message).
     */
    default void setLoadingDialog(boolean show, String message) {
        showLoading(show, message);
    }
}
