// Stand-in for pjsua2 org.pjsip.pjsua2.Call: an id, a remote URI and an invite state. makeCall
// goes CALLING -> CONFIRMED (the peer answers) and then reports the remote video as a media
// event; hangup goes to DISCONNECTED. State changes reach onCallState on the library thread.
package org.pjsip.pjsua2;

import java.util.concurrent.atomic.AtomicInteger;

public class Call {
    public static final int PJMEDIA_EVENT_FMT_CHANGED = 1;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final int id = NEXT_ID.getAndIncrement();
    protected volatile String remoteUri = "";
    volatile int state = pjsip_inv_state.PJSIP_INV_STATE_NULL;

    public int getId() { return id; }

    public CallInfo getInfo() throws Exception {
        return new CallInfo(id, remoteUri, state);
    }

    public boolean isActive() {
        return state != pjsip_inv_state.PJSIP_INV_STATE_NULL && state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
    }

    /**
     * This throws on a URI without the sip: prefix and confirms at once with no peer; pjsua2's
     * makeCall takes a CallOpParam and waits for the remote answer.
     */
    public void makeCall(final String dstUri) throws Exception {
        if (dstUri == null || !dstUri.startsWith("sip:")) throw new Exception("Invalid URI: " + dstUri);
        remoteUri = dstUri;
        Worker.THREAD.execute(() -> {
            setState(pjsip_inv_state.PJSIP_INV_STATE_CALLING);
            if (state == pjsip_inv_state.PJSIP_INV_STATE_CALLING) confirm();
        });
    }

    public void answer() {
        Worker.THREAD.execute(() -> {
            if (state == pjsip_inv_state.PJSIP_INV_STATE_INCOMING) confirm();
        });
    }

    public void hangup() {
        Worker.THREAD.execute(() -> {
            if (state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED);
        });
    }

    private void confirm() {
        setState(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED);
        onCallMediaEvent(new OnCallMediaEventParam(1, new MediaEvent(PJMEDIA_EVENT_FMT_CHANGED)));
    }

    private void setState(int s) {
        state = s;
        onCallState();
    }

    protected void onCallState() {}

    protected void onCallMediaEvent(OnCallMediaEventParam prm) {}
}
