// Stand-in for DingRTC com.mitabex.rtc.DingRtcAuthInfo (join credentials).
package com.mitabex.rtc;

public class DingRtcAuthInfo {
    public String userId;
    public String token;
    public String appId;
    public String channelId;
    public String gslbServer;
}
