package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;

import common.mvp.BaseView;

/**
 * Both callbacks receive the whole response object, so unwrapping is left to the screen.
 */
public interface ReviewView extends BaseView {
    void showReviewDetails(ReviewDetailsResponse responses);
    void showReviewStatusUpdate(UpdateReviewStatusResponse response);
}
