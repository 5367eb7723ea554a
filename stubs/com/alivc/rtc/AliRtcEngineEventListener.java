// Stand-in for AliRTC 1.x com.alivc.rtc.AliRtcEngineEventListener (engine result callbacks).
package com.alivc.rtc;

public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result) {}
    public void onLeaveChannelResult(int result) {}
    public void onPublishResult(int result, String publishId) {}
    public void onUnpublishResult(int result) {}
    public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {}
    public void onUnsubscribeResult(int result, String uid) {}
    public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality up, AliRtcEngine.AliRtcNetworkQuality down) {}
    public void onOccurError(int error) {}
    public void onOccurWarning(int warning) {}
    public void onConnectionLost() {}
    public void onTryToReconnect() {}
    public void onConnectionRecovery() {}
}
