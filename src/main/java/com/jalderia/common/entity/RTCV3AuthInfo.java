/*
 * Holds a reply carrying RTC credentials: code, message and pass sit beside a nested data object
 * with user, channel, app, token and nonce values, a long timestamp, a gslb string array and a
 * turn object holding a username and password. Every class in the tree is Serializable, so the
 * whole reply can go through Java serialization as one object. Only channel has accessors; the
 * other fields are read directly.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

public class RTCV3AuthInfo implements Serializable {

    public RTCAuthInfoData data;
    public String message;
    public String pass;
    public int code;
    public String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public static class RTCAuthInfoData implements Serializable{
        public int rtcFlag;
        public String gslbServer;
        public String userId;
        public String channelId;
        public String appId;
        public String token;
        public String nonce;
        public RTCAuthInfo_Data_Turn turn;
        public long timestamp;
        public String[] gslb;

        public static class RTCAuthInfo_Data_Turn implements Serializable{
            public String username;
            public String password;
        }
    }
}
