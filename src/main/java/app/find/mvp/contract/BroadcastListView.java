/*
 * View callbacks for the broadcast list: show loaded data along with a refresh flag, or show an
 * empty state.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

public interface BroadcastListView extends IView {
  void showBroadcastList(QueryBroadcastByUserIdListResponse data,boolean refresh);
  void showEmpty();
}
