/*
 * Callbacks that SipEngine, its account and SipCall forward pjsua2 events to; since they run on
 * the SIP thread, any UI work must be handed to the main thread.
 */
package com.jalderia.service.rtc.pjsip.engine;

import org.pjsip.pjsua2.OnCallMediaEventParam;

/** SIP events, delivered on the SIP library thread. */
public interface SipEventListener {
    void notifyIncomingCall(SipCall call);

    void notifyCallState(SipCall call);

    void notifyCallMediaEvent(SipCall call, OnCallMediaEventParam param);

    void notifyCallConfirmed(SipCall call);

    /** code is the SIP status (200 = registered); expiration 0 means unregistered. */
    void notifyRegState(int code, String reason, long expiration);
}
