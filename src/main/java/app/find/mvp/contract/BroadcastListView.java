package app.find.mvp.contract;

import framework.mvp.BaseView;

import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

public interface BroadcastListView extends BaseView {
  /**
   * The refresh flag comes with each result; showEmpty is a separate callback.
   */
  void showBroadcastList(QueryBroadcastByUserIdListResponse data,boolean refresh);
  void showEmpty();
}
