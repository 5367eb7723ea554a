/*
 * View side of the SIP gate call: the gate-open response, a message paired with a hang-up flag,
 * and notice that the call ended.
 */
package app.mvp.contract2;

import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jess.arms.mvp.IView;

/** View of the SIP gate call (SipChannelVoiceActivity). */
public interface SipChannelVoiceView extends IView {
    void onOpenDoorResult(AppOpenDoorResponse entity);

    void showMessage(boolean hunup, String message);

    void onCallHungUp();
}
