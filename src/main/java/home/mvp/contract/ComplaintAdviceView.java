package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;

import common.mvp.BaseView;

/**
 * Shows one complaint detail and the result of adding a message.
 */
public interface ComplaintAdviceView extends BaseView {
    void showComplaintAdviceDetail(QueryComplaintAdviceDetailResponse queryComplaintAdviceDetailResponse);
    void showAddComplaintMessage(AddComplaintMessageResponse addComplaintMessageResponse);

}
