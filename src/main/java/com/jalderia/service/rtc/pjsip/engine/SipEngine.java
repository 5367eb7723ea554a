/*
 * Wraps one pjsua2 Endpoint in a singleton; init must succeed before register, and register before
 * makeCall. Its state sits in volatile fields shared between the caller's thread and the SIP
 * thread. These are the account, the listener that SipCall and SipAccount forward every event to,
 * and currentCall, which makeCall and incoming calls set and answer, stop and updateRemoteVideo
 * read.
 */
package com.jalderia.service.rtc.pjsip.engine;

import android.text.TextUtils;

import com.jalderia.service.rtc.pjsip.entity.SipAccountInfo;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.OnCallMediaEventParam;

/**
 * The process's one SIP user agent over pjsua2: library start, account registration, one call at
 * a time (dial, answer, hang up) and the remote video size. Callbacks arrive on the SIP library
 * thread.
 */
public final class SipEngine {
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    public interface VideoSizeCallback {
        void onSize(int width, int height);
    }

    private static final SipEngine INSTANCE = new SipEngine();

    private final Endpoint endpoint = new Endpoint();
    private volatile boolean initialized;
    private volatile SipAccount account;
    volatile SipEventListener listener;
    private volatile SipCall currentCall;

    private SipEngine() {}

    public static SipEngine getInstance() { return INSTANCE; }

    public boolean isInitialized() { return initialized; }

    /**
     * Creates, initialises and starts the library in that order. An exception from any of the
     * three leaves initialized false and is reported through cb instead of being thrown; cb runs
     * on the calling thread.
     */
    public void init(ResultCallback cb) {
        try {
            endpoint.libCreate();
            endpoint.libInit();
            endpoint.libStart();
            initialized = true;
            cb.onResult(true, "");
        } catch (Exception e) {
            cb.onResult(false, "PJSIP初始化失败: " + e.getMessage());
        }
    }

    public void register(SipAccountInfo info, SipEventListener l, ResultCallback cb) {
        if (!initialized) {
            cb.onResult(false, "PJSIP未初始化");
            return;
        }
        if (info == null || TextUtils.isEmpty(info.getPrimaryAccount()) || TextUtils.isEmpty(info.getHost())
                || TextUtils.isEmpty(info.getPort())) {
            cb.onResult(false, "账号信息不完整");
            return;
        }
        listener = l;
        // Any previous account is deleted before the new one is created, so the engine holds one
        // account at a time.
        if (account != null) account.delete();
        account = new SipAccount();
        // Builds the identity sip:user@host:port and the registrar sip:host:port; user 1001, host
        // h and port 5060 give sip:1001@h:5060 and sip:h:5060. cb reports success once create
        // returns, while registration results reach the listener through notifyRegState.
        String domain = info.getHost() + ":" + info.getPort();
        account.create("sip:" + info.getPrimaryAccount() + "@" + domain, "sip:" + domain,
                info.getPrimaryAccount(), info.getPrimaryPassword());
        cb.onResult(true, "");
    }

    public void makeCall(String uri, ResultCallback cb) {
        SipAccount acc = account;
        // Refuses to dial without a registered account or while the current call is still active,
        // so only one call runs at a time.
        if (acc == null || !acc.isRegistered()) {
            cb.onResult(false, "账号未注册");
            return;
        }
        SipCall active = currentCall;
        if (active != null && active.isActive()) {
            cb.onResult(false, "已在通话中");
            return;
        }
        SipCall call = new SipCall(this);
        // currentCall is set before dialling so getCurrentCall already returns the new call when
        // its first callbacks reach the listener. On failure it is cleared, so answer and stop
        // don't act on a call that never started.
        currentCall = call;
        try {
            call.makeCall(uri);
            cb.onResult(true, "");
        } catch (Exception e) {
            currentCall = null;
            cb.onResult(false, e.getMessage());
        }
    }

    public void answer() {
        SipCall call = currentCall;
        if (call != null) call.answer();
    }

    /** Hangs up the current call, if any. */
    public void stop() {
        SipCall call = currentCall;
        if (call != null) call.hangup();
    }

    /** Hangs up, unregisters, then runs done on the SIP thread. */
    public void logout(Runnable done) {
        stop();
        SipAccount acc = account;
        if (acc != null) {
            acc.setRegistration(false);
            account = null;
        }
        // The listener is cleared inside the posted task rather than here, so events arriving
        // before that task runs still reach it; done runs after the clearing.
        post(() -> {
            listener = null;
            if (done != null) done.run();
        });
    }

    public void post(Runnable r) { endpoint.utilTimerSchedule(r); }

    public Call getCurrentCall() { return currentCall; }

    /**
     * Only forgets the call; it does not hang up.
     */
    public void releaseCall() { currentCall = null; }

    /** Reports the remote video size once the call has one and the surface is ready. */
    public void updateRemoteVideo(VideoSurfaceCallback surface, VideoSizeCallback cb) {
        SipCall call = currentCall;
        // Nothing is reported until a format change has set the size (width above 0) and the
        // surface is ready. For example, after a 640x480 change with a ready surface, cb gets 640
        // and 480.
        if (call == null || surface == null || !surface.isReady() || call.videoWidth <= 0) return;
        cb.onSize(call.videoWidth, call.videoHeight);
    }

    /** A media event of the current call: a format change brings the remote video's new size. */
    public void updateRemoteVideoOnMediaEvent(VideoSurfaceCallback surface, OnCallMediaEventParam param, VideoSizeCallback cb) {
        if (param == null || param.getEv().getType() != Call.PJMEDIA_EVENT_FMT_CHANGED) return;
        // A null surface does not block the report; only one that exists but isn't ready does.
        if (surface != null && !surface.isReady()) return;
        cb.onSize(param.getEv().getNewWidth(), param.getEv().getNewHeight());
    }

    private final class SipAccount extends Account {
        @Override
        protected void onRegState(int code, String reason, long expiration) {
            SipEventListener l = listener;
            if (l != null) l.notifyRegState(code, reason, expiration);
        }

        @Override
        protected void onIncomingCall(Call call) {
            // Calls that aren't a SipCall are ignored. An accepted call becomes currentCall,
            // replacing any earlier one, before the listener hears of it.
            if (!(call instanceof SipCall)) return;
            currentCall = (SipCall) call;
            SipEventListener l = listener;
            if (l != null) l.notifyIncomingCall((SipCall) call);
        }
    }
}
