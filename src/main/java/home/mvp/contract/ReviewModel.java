/*
 * Loads review details and updates a review's status. Each call takes its own request object and
 * returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.ReviewDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateReviewStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ReviewModel extends IModel {
    Observable<ReviewDetailsResponse> queryReviewDetails(ReviewDetailsRequest reviewDetailsRequest);

    /**
     * ReviewView.showReviewStatusUpdate takes this same response type.
     */
    Observable<UpdateReviewStatusResponse> updateReviewStatus(UpdateReviewStatusRequest updateReviewStatusRequest);
}
