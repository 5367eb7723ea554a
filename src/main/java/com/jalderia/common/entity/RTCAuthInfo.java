/*
 * Holds the RTC join credentials with its own code and message instead of extending BaseResponse.
 * The channel sits on the outer object, not in data. The data block is also Serializable, so the
 * whole object can be passed as one value.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

/** RTC join credentials answered by the auth-info call (AliRTC 1.x fields). */
public class RTCAuthInfo implements Serializable {
    public RTCAuthInfoData data;
    public String message;
    public int code;
    public String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public static class RTCAuthInfoData implements Serializable {
        public String appid;
        public String userid;
        public String nonce;
        public long timestamp;
        public String token;
        public String[] gslb;
    }
}
