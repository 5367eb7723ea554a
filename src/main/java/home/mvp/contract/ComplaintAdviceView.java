/*
 * Displays a complaint's details and the result of adding a message, and maps progress-dialog
 * requests onto IView's loading call.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;

import com.jess.arms.mvp.IView;

public interface ComplaintAdviceView extends IView {
    /**
     * Passes both the flag and the text unchanged to the two-argument showLoading.
     */
    default void showProgressDialog(boolean show, String message) {
        showLoading(show, message);
    }

    void showComplaintAdviceDetail(QueryComplaintAdviceDetailResponse queryComplaintAdviceDetailResponse);
    void showAddComplaintMessage(AddComplaintMessageResponse addComplaintMessageResponse);

}
