// Stand-in for AliRTC 1.x com.alivc.rtc.AliRtcAuthInfo (join credentials).
package com.alivc.rtc;

public class AliRtcAuthInfo {
    private String appid, nonce, userId, token, conferenceId;
    private long timestamp;
    private String[] gslb;

    public void setAppid(String v) { appid = v; }
    public void setNonce(String v) { nonce = v; }
    public void setTimestamp(long v) { timestamp = v; }
    public void setUserId(String v) { userId = v; }
    public void setGslb(String[] v) { gslb = v; }
    public void setToken(String v) { token = v; }
    public void setConferenceId(String v) { conferenceId = v; }
    public String getAppid() { return appid; }
    public String getNonce() { return nonce; }
    public long getTimestamp() { return timestamp; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
    public String getConferenceId() { return conferenceId; }
}
