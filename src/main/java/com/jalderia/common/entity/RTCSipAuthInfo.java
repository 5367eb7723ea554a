package com.jalderia.common.entity;

import java.io.Serializable;

public class RTCSipAuthInfo implements Serializable {
    public SipAuthInfoData data;
    public String message;
    public String pass;
    public int code;

    /**
     * Must be Serializable, because the outer Serializable class holds it in data.
     */
    public static class SipAuthInfoData implements Serializable{
        public String primaryAccount = "";//sip主账号
        public String primaryPassword = "";//sip主账号密码
        public String channelId = "";//频道号
        public String account = "";//sip账号
        public String password = "";//sip密码
        /**
         * Defaults to 0, which the note marks as not enabled.
         */
        public int rtcFlag;//是否开通RTC (1:是	0:否)
        public String ip = "";//sip 服务器ip
        public String androidPort = "";//Android 登陆端口
        public String webPort = "";//iOS 登录端口
    }
}
