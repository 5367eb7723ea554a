/*
 * Shows the residential lookup and single-review results. The review response arrives whole, with
 * a hasMore flag beside it.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

public interface ReviewSingleView extends IView {
    void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse);
    void showReviewSingle(QueryReviewSingleResponse queryReviewSingleResponse, boolean hasMore);
}
