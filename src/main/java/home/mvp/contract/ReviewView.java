/*
 * Shows review details and the result of a review status update, taking the two response types
 * that ReviewModel returns.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;

import com.jess.arms.mvp.IView;

public interface ReviewView extends IView {
    void showReviewDetails(ReviewDetailsResponse responses);
    void showReviewStatusUpdate(UpdateReviewStatusResponse response);
}
