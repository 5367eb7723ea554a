// Stand-in for DingRTC com.mitabex.rtc.DingRtcEngine: keeps channel state and reports back through the listener.
package com.mitabex.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class DingRtcEngine {
    public enum DingRtcVideoTrack { DingRtcVideoTrackNo, DingRtcVideoTrackCamera, DingRtcVideoTrackScreen, DingRtcVideoTrackBoth }
    public enum DingRtcAudioTrack { DingRtcAudioTrackNo, DingRtcAudioTrackMic }
    public enum DingRtcVideoStreamType { DingRtcVideoStreamTypeNone, DingRtcVideoStreamTypeHD, DingRtcVideoStreamTypeLD }
    public enum DingRtcCameraDirection { CAMERA_REAR, CAMERA_FRONT }
    public enum DingRtcRotationMode { DingRtcRotationMode_0, DingRtcRotationMode_90, DingRtcRotationMode_180, DingRtcRotationMode_270 }
    public enum DingRtcRenderMode { DingRtcRenderModeAuto, DingRtcRenderModeStretch, DingRtcRenderModeFill, DingRtcRenderModeCrop }
    public enum DingRtcConnectionStatus { DingRtcConnectionStatusInit, DingRtcConnectionStatusDisconnected, DingRtcConnectionStatusConnecting, DingRtcConnectionStatusConnected, DingRtcConnectionStatusReconnecting, DingRtcConnectionStatusFailed }
    public enum DingRtcConnectionStatusChangeReason { DingRtcConnectionChangedDummyReason, DingRtcConnectionChangedLeave }
    public enum DingRtcNetworkQuality { DingRtcNetworkQualityGood, DingRtcNetworkQualityPoor, DingRtcNetworkQualityDisconnect, DingRtcNetworkQualityUnKnown }
    public enum DingRtcPublishState { DingRtcStatsPublishIdle, DingRtcStatsNoPublish, DingRtcStatsPublishing, DingRtcStatsPublished }
    public enum DingRtcSubscribeState { DingRtcStatsSubscribeIdle, DingRtcStatsNoSubscribe, DingRtcStatsSubscribing, DingRtcStatsSubscribed }
    public enum DingRtcUserOfflineReason { DingRtcUserOfflineQuit, DingRtcUserOfflineDropped }
    public enum DingRtcAudioRouteType { DingRtcAudioRouteTypeSpeakerphone, DingRtcAudioRouteTypeEarpiece, DingRtcAudioRouteTypeHeadset }

    public static class DingRtcStats {}
    public static class DingRtcLocalAudioStats {}
    public static class DingRtcRemoteAudioStats {}
    public static class DingRtcLocalVideoStats {}
    public static class DingRtcRemoteVideoStats {}
    public static class DingRtcAudioVolumeInfo { public String uid; public int volume; }

    public static class DingRtcVideoCanvas {
        public View view;
        public DingRtcRenderMode renderMode = DingRtcRenderMode.DingRtcRenderModeAuto;
    }

    public static class DingRtcVideoEncoderConfiguration {
        public DingRtcRotationMode rotation = DingRtcRotationMode.DingRtcRotationMode_0;
    }

    public static class DingEngineCameraCapturerConfiguration {
        public DingRtcCameraDirection cameraDirection = DingRtcCameraDirection.CAMERA_FRONT;
    }

    public static final int ERR_JOIN_BAD_PARAM = 16908804;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DingRtcEngineEventListener listener;
    private String channel;
    private boolean audioPublished, videoPublished, previewing;
    private final Map<String, DingRtcRemoteUserInfo> remoteUsers = new HashMap<>();

    public static DingRtcEngine create(Context context, String extras) { return new DingRtcEngine(); }
    /**
     * A fixed text here; the SDK reports its own version.
     */
    public static String getSDKVersion() { return "stand-in"; }
    public static SurfaceView createRenderSurfaceView(Context context) { return new SurfaceView(context); }

    public void setRtcEngineEventListener(DingRtcEngineEventListener l) { listener = l; }
    /**
     * These four setters ignore their arguments here, where the SDK applies them to remote
     * streams, camera capture and encoding.
     */
    public void setRemoteDefaultVideoStreamType(DingRtcVideoStreamType type) {}
    public void setRemoteVideoStreamType(String uid, DingRtcVideoStreamType type) {}
    public void setCameraCapturerConfiguration(DingEngineCameraCapturerConfiguration config) {}
    public void setVideoEncoderConfiguration(DingRtcVideoEncoderConfiguration config) {}
    public boolean isCameraOn() { return previewing && videoPublished; }
    /**
     * Always true here, whatever the audio route; the SDK reports whether the speakerphone is on.
     */
    public boolean isSpeakerphoneEnabled() { return true; }
    public void stopPreview() { previewing = false; }
    /**
     * Nothing in this class adds to remoteUsers, so this always gives null and setRemoteViewConfig
     * returns at once for every uid; no remote user is ever reported or rendered.
     */
    public DingRtcRemoteUserInfo getUserInfo(String uid) { return remoteUsers.get(uid); }

    public void setRemoteViewConfig(DingRtcVideoCanvas canvas, String uid, DingRtcVideoTrack track) {
        DingRtcRemoteUserInfo info = remoteUsers.get(uid);
        if (info == null) return;
        if (track == DingRtcVideoTrack.DingRtcVideoTrackScreen) info.screenCanvas = canvas; else info.cameraCanvas = canvas;
    }

    public int joinChannel(DingRtcAuthInfo auth, final String userName) {
        final int result = (auth == null || auth.appId == null || auth.token == null || auth.userId == null
                || auth.channelId == null) ? ERR_JOIN_BAD_PARAM : 0;
        if (result == 0) channel = auth.channelId;
        final String ch = auth == null ? null : auth.channelId, uid = auth == null ? null : auth.userId;
        handler.post(() -> { if (listener != null) listener.onJoinChannelResult(result, ch, uid, 0); });
        return result;
    }

    public int publishLocalAudioStream(boolean on) {
        audioPublished = on;
        if (on && channel != null) notifyPublished(true);
        return 0;
    }

    public int publishLocalVideoStream(boolean on) {
        videoPublished = on;
        if (on && channel != null) notifyPublished(false);
        return 0;
    }

    private void notifyPublished(final boolean audio) {
        final String ch = channel;
        handler.post(() -> {
            if (listener == null) return;
            if (audio) listener.onAudioPublishStateChanged(DingRtcPublishState.DingRtcStatsPublishing, DingRtcPublishState.DingRtcStatsPublished, 0, ch);
            else listener.onVideoPublishStateChanged(DingRtcPublishState.DingRtcStatsPublishing, DingRtcPublishState.DingRtcStatsPublished, 0, ch);
        });
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        remoteUsers.clear();
        handler.post(() -> { if (listener != null) listener.onLeaveChannelResult(0, new DingRtcStats()); });
        return 0;
    }

    public void destroy() {
        channel = null;
        remoteUsers.clear();
        listener = null;
    }
}
