// Stand-in for DingRTC com.mitabex.rtc.DingRtcEngineEventListener: every callback has an empty default.
package com.mitabex.rtc;

import java.util.List;

/**
 * The DingRtcEngine here only ever calls onJoinChannelResult, onLeaveChannelResult,
 * onAudioPublishStateChanged and onVideoPublishStateChanged, so an override of any other callback
 * never runs.
 */
public abstract class DingRtcEngineEventListener {
    public void onApiCalledExecuted(int error, String api, String parameter) {}
    public void onAudioFocusChange(int focusChange) {}
    public void onAudioPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {}
    public void onAudioRouteChanged(DingRtcEngine.DingRtcAudioRouteType routing) {}
    public void onAudioSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}
    public void onAudioVolumeIndication(List<DingRtcEngine.DingRtcAudioVolumeInfo> speakers) {}
    public void onBye(int reason) {}
    public void onChannelRemainingTimeNotify(int remainingTimeInSec) {}
    public void onConnectionLost() {}
    public void onConnectionRecovery() {}
    public void onConnectionStatusChanged(DingRtcEngine.DingRtcConnectionStatus status, DingRtcEngine.DingRtcConnectionStatusChangeReason reason) {}
    public void onDingRtcStats(DingRtcEngine.DingRtcStats stats) {}
    public void onDualStreamPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {}
    public void onFirstAudioPacketReceived(String channel, int seconds) {}
    public void onFirstAudioPacketSent(String channel, int seconds) {}
    public void onFirstLocalVideoFrameDrawn(int width, int height, int seconds) {}
    public void onFirstRemoteVideoFrameDrawn(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int width, int height, int elapseSinceLastState) {}
    public void onFirstVideoFrameReceived(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {}
    public void onFirstVideoPacketReceived(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {}
    public void onFirstVideoPacketSend(DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {}
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {}
    public void onLeaveChannelResult(int result, DingRtcEngine.DingRtcStats stats) {}
    public void onMediaRecordEvent(int eventId, String filePath) {}
    public void onNetworkQualityChanged(String userId, DingRtcEngine.DingRtcNetworkQuality upQ, DingRtcEngine.DingRtcNetworkQuality downQ) {}
    public void onOccurError(int error, String message) {}
    public void onOccurWarning(int warn, String message) {}
    public void onPerformanceLow() {}
    public void onPermormanceRecovery() {}
    public void onPlayoutDeviceAudioLevel(int level) {}
    public void onRecordingDeviceAudioLevel(int level) {}
    public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack, DingRtcEngine.DingRtcVideoTrack videoTrack) {}
    public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {}
    public void onRemoteUserOnLineNotify(String uid, int elapsed) {}
    public void onRemoteVideoResolutionChanged(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int width, int height, int rotation, int elapseSinceLastState) {}
    public void onRtcLocalAudioStats(DingRtcEngine.DingRtcLocalAudioStats localAudioStats) {}
    public void onRtcLocalVideoStats(DingRtcEngine.DingRtcLocalVideoStats localVideoStats) {}
    public void onRtcRemoteAudioStats(DingRtcEngine.DingRtcRemoteAudioStats remoteAudioStats) {}
    public void onRtcRemoteVideoStats(DingRtcEngine.DingRtcRemoteVideoStats remoteVideoStats) {}
    public void onScreenSharePublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {}
    public void onScreenShareSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}
    public void onSnapshotComplete(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, String path, boolean success) {}
    public void onSubscribeStreamTypeChanged(String uid, DingRtcEngine.DingRtcVideoStreamType state, DingRtcEngine.DingRtcVideoStreamType newState, int elapseSinceLastState, String channel) {}
    public void onTryToReconnect() {}
    public void onUserAudioMuted(String uid, boolean mute) {}
    public void onUserVideoMuted(String uid, boolean mute, DingRtcEngine.DingRtcVideoTrack track) {}
    public void onVideoPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {}
    public void onVideoSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}
}
