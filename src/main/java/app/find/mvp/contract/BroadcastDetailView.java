package app.find.mvp.contract;

import framework.mvp.BaseView;

import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;

public interface BroadcastDetailView  extends BaseView {
  /**
   * Takes the same response type that BroadcastDetailModel.queryBroadcastDetails emits.
   */
  void showBroadcastDetails(QueryBroadcastDetailsResponse data);
}
