package home.mvp.contract;

import android.app.Activity;

import com.jalderia.common.module.entity.response.BroadcastDetailsMap;

import com.jess.arms.mvp.IView;

public interface BroadcastDetailsView extends IView {
    /** Called when an answer has been handled: ends the loading state. */
    default void showErrnoFrame() {
        hideLoading();
    }

    Activity getActivity();
    void showBroadcastDetails(BroadcastDetailsMap broadcastDetailsMap);
    /**
     * Separate callback for the no-data case, distinct from showBroadcastDetails.
     */
    void showEmpty();
}
