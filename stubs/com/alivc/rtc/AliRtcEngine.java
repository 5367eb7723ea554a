// Stand-in for AliRTC 1.x com.alivc.rtc.AliRtcEngine: keeps channel state and reports back through the listeners.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AliRtcEngine {
    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }
    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }
    public enum AliRtcNetworkQuality { Network_Excellent, Network_Good, Network_Poor, Network_Bad, Network_VeryBad, Network_Disconnected, Network_Unknow }
    public enum AliRtcRenderMode { AliRtcRenderModeAuto, AliRtcRenderModeStretch, AliRtcRenderModeFill, AliRtcRenderModeClip }

    public static class AliVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
    }

    /** Error code when the auth info lacks a field or has timestamp <= 0. */
    public static final int ERR_JOIN_BAD_PARAM = 16908804;

    private static AliRtcEngine instance;
    private static int h5Mode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener listener;
    /**
     * Stored only: this stub never calls it and never adds to remoteUsers, so getUserInfo gives
     * null and setRemoteViewConfig does nothing, while the SDK reports and lists remote users who
     * join.
     */
    private AliRtcEngineNotify notify;
    private boolean autoPublish, autoSubscribe, speakerOn, cameraPublish = true, previewing;
    private String channel;
    private String userId;
    private AliVideoCanvas localCanvas;
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new HashMap<>();

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) instance = new AliRtcEngine();
        return instance;
    }

    public static void setH5CompatibleMode(int mode) { h5Mode = mode; }

    public void setRtcEngineEventListener(AliRtcEngineEventListener l) { listener = l; }
    public void setRtcEngineNotify(AliRtcEngineNotify n) { notify = n; }
    public void setAutoPublishSubscribe(boolean publish, boolean subscribe) { autoPublish = publish; autoSubscribe = subscribe; }
    public void enableSpeakerphone(boolean on) { speakerOn = on; }
    public boolean isSpeakerOn() { return speakerOn; }
    public void configLocalCameraPublish(boolean on) { cameraPublish = on; }
    public boolean isLocalCameraPublishEnabled() { return cameraPublish; }
    public boolean isLocalScreenPublishEnabled() { return false; }
    public boolean isAudioOnly() { return !cameraPublish; }
    public boolean isCameraOn() { return previewing && cameraPublish; }
    public void startPreview() { previewing = true; }
    public void stopPreview() { previewing = false; }
    public void setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) { localCanvas = canvas; }
    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo info = remoteUsers.get(uid);
        if (info == null) return;
        if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) info.screenCanvas = canvas; else info.cameraCanvas = canvas;
    }
    public AliRtcRemoteUserInfo getUserInfo(String uid) { return remoteUsers.get(uid); }

    /** The channel the engine is in, or null. */
    public String getChannel() { return channel; }

    /**
     * No server is contacted here: the result comes from the auth fields alone and is posted to
     * the main looper, whereas the SDK connects to the channel before reporting.
     */
    public void joinChannel(AliRtcAuthInfo auth, String displayName) {
        final int result;
        if (auth == null || auth.getAppid() == null || auth.getToken() == null || auth.getUserId() == null
                || auth.getConferenceId() == null || auth.getTimestamp() <= 0) {
            result = ERR_JOIN_BAD_PARAM;
        } else if (channel != null) {
            result = 0;
        } else {
            channel = auth.getConferenceId();
            userId = auth.getUserId();
            result = 0;
        }
        handler.post(() -> {
            if (listener != null) listener.onJoinChannelResult(result);
            if (result == 0 && autoPublish) publish();
        });
    }

    public void publish() {
        final int result = channel == null ? -1 : 0;
        handler.post(() -> { if (listener != null) listener.onPublishResult(result, "camera"); });
    }

    public void leaveChannel() {
        if (channel == null) return;
        channel = null;
        remoteUsers.clear();
        handler.post(() -> { if (listener != null) listener.onLeaveChannelResult(0); });
    }

    public void destroy() {
        channel = null;
        remoteUsers.clear();
        synchronized (AliRtcEngine.class) { if (instance == this) instance = null; }
    }
}
