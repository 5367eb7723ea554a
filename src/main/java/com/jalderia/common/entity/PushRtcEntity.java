/*
 * Holds an incoming-call push as Serializable text fields: the record id, the caller's id, name
 * and type, the receiver id, the video URL, the residential's name and the device type. Every
 * field is a String, ids included, so numeric checks need parsing first, and a field missing from
 * the push stays null.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

/** An incoming-call notice as it arrives by push. */
public class PushRtcEntity implements Serializable {
    /**
     * Text here, unlike the int recordId of DroppedCallEntity and JoinChannelEntity, so matching a
     * record across these messages needs conversion.
     */
    public String recordId;
    public String callId;
    public String callName;
    public String callType;
    public String receiveId;
    public String videoUrl;
    public String residentialName;
    public String deviceType;

    public String getRecordId() { return recordId; }
    public void setRecordId(String recordId) { this.recordId = recordId; }
    public String getCallId() { return callId; }
    public void setCallId(String callId) { this.callId = callId; }
    public String getCallName() { return callName; }
    public void setCallName(String callName) { this.callName = callName; }
    public String getCallType() { return callType; }
    public void setCallType(String callType) { this.callType = callType; }
    public String getReceiveId() { return receiveId; }
    public void setReceiveId(String receiveId) { this.receiveId = receiveId; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getResidentialName() { return residentialName; }
    public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
}
