/*
 * A pjsua2 call tied to SipEngine. Its callbacks read the engine's current listener and pass
 * events on, and a format-change media event also records the remote video size that
 * updateRemoteVideo reads.
 */
package com.jalderia.service.rtc.pjsip.engine;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.OnCallMediaEventParam;
import org.pjsip.pjsua2.pjsip_inv_state;

/** A call of the SipEngine: forwards its state and media events to the engine's listener. */
public class SipCall extends Call {
    private final SipEngine engine;
    /**
     * Volatile because the SIP thread writes them while other threads read them; both stay 0 until
     * the first format change.
     */
    volatile int videoWidth, videoHeight;

    public SipCall(SipEngine engine) {
        this.engine = engine;
    }

    @Override
    protected void onCallState() {
        SipEventListener l = engine.listener;
        if (l == null) return;
        l.notifyCallState(this);
        // notifyCallState always fires first; the confirmed notice follows only if getInfo
        // succeeds, and an exception there is dropped.
        try {
            CallInfo info = getInfo();
            if (info.getState() == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) l.notifyCallConfirmed(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCallMediaEvent(OnCallMediaEventParam prm) {
        if (prm.getEv().getType() == Call.PJMEDIA_EVENT_FMT_CHANGED) {
            videoWidth = prm.getEv().getNewWidth();
            videoHeight = prm.getEv().getNewHeight();
        }
        SipEventListener l = engine.listener;
        if (l != null) l.notifyCallMediaEvent(this, prm);
    }
}
