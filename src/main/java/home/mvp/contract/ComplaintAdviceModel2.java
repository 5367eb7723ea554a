/*
 * Loads the detail of one complaint or advice entry and posts a complaint message. Each call takes
 * its own request object and returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintAdviceDetailRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ComplaintAdviceModel2 extends IModel {
    Observable<QueryComplaintAdviceDetailResponse> queryComplaintAdviceDetail(QueryComplaintAdviceDetailRequest queryComplaintAdviceDetailRequest);
    /**
     * ComplaintAdviceView.showAddComplaintMessage takes this same response type, so the result can
     * be handed to the view without conversion.
     */
    Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest addComplaintMessageRequest);

}
