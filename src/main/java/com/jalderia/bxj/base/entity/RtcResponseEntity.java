/*
 * Holds the data for one real-time call as a response object built on BaseResponseEntity: call and
 * channel identifiers, record ids and statuses, a video URL, a receiver id, plus residential,
 * topic, flag and device fields. Every field is public and also has a plain getter and setter, so
 * callers may read or write either way with the same effect. No accessor checks or converts its
 * value. String fields other than code and callType start as null, and int fields start at 0.
 */
package com.jalderia.bxj.base.entity;

import com.jalderia.common.entity.BaseResponseEntity;

public class RtcResponseEntity extends BaseResponseEntity {

    /**
     * Starts as an empty string rather than null, so getCode returns "" until a value is set.
     */
    public String code = "";
    public String callId;
    public String channel;
    /**
     * Also starts as "", so comparing getCallType against a string cannot throw before it is set.
     */
    public String callType = "";
    public int status;
    public int recordId;
    public int chrecordId;
    public String callName;
    public int recordStatus;
    public String videoUrl;
    public String receiveId;

    /**
     * Fills only five fields. code and callType stay "", recordId and recordStatus stay 0, and the
     * remaining references stay null until their setters run.
     */
    public RtcResponseEntity(String channel, int chrecordId, String callId, int status, String callName) {
        this.channel = channel;
        this.chrecordId = chrecordId;
        this.callId = callId;
        this.status = status;
        this.callName = callName;
    }

    /**
     * Leaves every field at its declared default: "" for code and callType, 0 for ints, false for
     * protocolType, null for the rest.
     */
    public RtcResponseEntity() {
    }

    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public String getCallType() {
        return callType;
    }

    public String getChannel() {
        return channel;
    }

    public int getChrecordId() {
        return chrecordId;
    }

    public String getCode() {
        return code;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChrecordId(int chrecordId) {
        this.chrecordId = chrecordId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * These fields are declared after the first accessors but behave like the others: public, with
     * matching getters and setters below.
     */
    public String residentialName;
    public boolean protocolType;
    public String currentTopic;
    public String rtcFlag;
    public String deviceType;

    public String getResidentialName() { return residentialName; }
    public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    /**
     * Because the field is a boolean, its getter uses the is prefix rather than get.
     */
    public boolean isProtocolType() { return protocolType; }
    public void setProtocolType(boolean protocolType) { this.protocolType = protocolType; }
    public String getCurrentTopic() { return currentTopic; }
    public void setCurrentTopic(String currentTopic) { this.currentTopic = currentTopic; }
    public String getRtcFlag() { return rtcFlag; }
    public void setRtcFlag(String rtcFlag) { this.rtcFlag = rtcFlag; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
}
