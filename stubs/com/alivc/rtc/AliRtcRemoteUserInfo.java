// Stand-in for AliRTC 1.x com.alivc.rtc.AliRtcRemoteUserInfo.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    final String userId;
    AliRtcEngine.AliVideoCanvas cameraCanvas, screenCanvas;

    AliRtcRemoteUserInfo(String userId) { this.userId = userId; }

    public String getUserID() { return userId; }
    public AliRtcEngine.AliVideoCanvas getCameraCanvas() { return cameraCanvas; }
    public AliRtcEngine.AliVideoCanvas getScreenCanvas() { return screenCanvas; }
}
