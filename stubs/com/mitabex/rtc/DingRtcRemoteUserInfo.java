// Stand-in for DingRTC com.mitabex.rtc.DingRtcRemoteUserInfo.
package com.mitabex.rtc;

public class DingRtcRemoteUserInfo {
    final String userId;
    DingRtcEngine.DingRtcVideoCanvas cameraCanvas, screenCanvas;

    DingRtcRemoteUserInfo(String userId) { this.userId = userId; }

    public String getUserID() { return userId; }
    public DingRtcEngine.DingRtcVideoCanvas getCameraCanvas() { return cameraCanvas; }
    public DingRtcEngine.DingRtcVideoCanvas getScreenCanvas() { return screenCanvas; }
}
