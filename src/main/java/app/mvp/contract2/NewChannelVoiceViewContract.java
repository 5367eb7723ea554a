/*
 * View side of the new-protocol gate call. It receives the gate-open response, a tip to show or
 * hide with its text, and notice that the call was hung up.
 */
package app.mvp.contract2;

import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jess.arms.mvp.IView;

/** View of the new-protocol gate call (NewChannelVoiceActivity). */
public interface NewChannelVoiceViewContract extends IView {
    void onOpenDoorResult(AppOpenDoorResponse response);

    void showTipMessage(boolean isShow, String message);

    void onCallHungUp();
}
