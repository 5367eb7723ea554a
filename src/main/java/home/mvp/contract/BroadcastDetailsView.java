package home.mvp.contract;

import android.app.Activity;

import com.jalderia.common.module.entity.response.BroadcastDetailsMap;

import common.mvp.BaseView;

public interface BroadcastDetailsView extends BaseView {
    Activity getActivity();
    void showBroadcastDetails(BroadcastDetailsMap broadcastDetailsMap);
    /**
     * Separate callback for the no-data case, distinct from showBroadcastDetails.
     */
    void showEmpty();
}
