/*
 * View callback that receives a loaded broadcast detail response for display.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;

public interface BroadcastDetailView  extends IView {
  void showBroadcastDetails(QueryBroadcastDetailsResponse data);
}
