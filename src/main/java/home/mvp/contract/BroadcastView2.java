/*
 * Screen side of the broadcast detail flow: it receives the fetched details and the delete result,
 * the same response types that BroadcastModel2 returns.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;

public interface BroadcastView2 extends IView {
    public void showBroadcastDetails(QueryBroadcastDetailsResponse queryBroadcastDetailsResponse);
    public void showDeleteResult(DeleteBroadcastResponse deleteBroadcastResponse);
}
