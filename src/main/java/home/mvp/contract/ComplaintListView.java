/*
 * Shows the residential lookup result and complaint lists. Unlike the paged views, it receives
 * whole response objects, and the list call adds a hasMore flag.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

public interface ComplaintListView extends IView {
    void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse);
    void showComplaintList(QueryComplaintListResponse queryComplaintListResponse, boolean hasMore);
}
