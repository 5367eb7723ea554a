/*
 * Bundles everything one call hand-off needs into a single mutable object: call id and type,
 * record id, channel id, the user's phone, name and id, the RTC auth info, the login response and
 * a video URL. Values go in through the eight-argument constructor or the setters and come out
 * through matching getters. The object does no validation and has no behaviour beyond storing
 * fields.
 */
package com.jalderia.bxj.base.entity;

import com.jalderia.bxj.base.mvp.model.entity.response.LoginResponse;
import com.jalderia.common.entity.RTCAuthInfo;

public class TransmitEntity {

    public String callType;
    public String callId;
    public int recordId;
    public String channelId;
    public String phone;
    public String userName;
    /**
     * Holds the reference exactly as passed in. Later changes to that RTCAuthInfo object are
     * visible through this field.
     */
    public RTCAuthInfo mRtcAuthInfo;
    public String userId;
    public LoginResponse mLoginResponse;
    public String videoUrl;

    /**
     * Sets eight of the ten fields. callType and videoUrl stay null until setCallType and
     * setVideoUrl are called.
     */
    public TransmitEntity(String callId, int recordId, String channelId, String phone, String userName, RTCAuthInfo mRtcAuthInfo, String userId, LoginResponse mLoginResponse) {
        this.callId = callId;
        this.recordId = recordId;
        this.channelId = channelId;
        this.phone = phone;
        this.userName = userName;
        this.mRtcAuthInfo = mRtcAuthInfo;
        this.userId = userId;
        this.mLoginResponse = mLoginResponse;
    }

    /**
     * Leaves all references null and recordId at 0.
     */
    public TransmitEntity() {
    }

    public String getCallId() {
        return callId;
    }

    public String getCallType() {
        return callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPhone() {
        return phone;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The accessor names keep the field's m prefix, giving getmLoginResponse and
     * setmLoginResponse.
     */
    public LoginResponse getmLoginResponse() {
        return mLoginResponse;
    }

    public RTCAuthInfo getmRtcAuthInfo() {
        return mRtcAuthInfo;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setmLoginResponse(LoginResponse mLoginResponse) {
        this.mLoginResponse = mLoginResponse;
    }

    public void setmRtcAuthInfo(RTCAuthInfo mRtcAuthInfo) {
        this.mRtcAuthInfo = mRtcAuthInfo;
    }
}
