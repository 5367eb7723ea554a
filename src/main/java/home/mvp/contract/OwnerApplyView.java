/*
 * Shows the residential lookup and the owner application list, each as the whole response object,
 * with no paging flag passed beside the list.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

public interface OwnerApplyView extends IView {
    void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse);
    void showOwnerApplyList(QueryOwnerApplyListResponse queryOwnerApplyListResponse);
}
