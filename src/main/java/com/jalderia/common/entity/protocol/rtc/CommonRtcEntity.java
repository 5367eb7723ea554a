/*
 * Gathers RTC call fields into one class: identity fields (type, name, residentialName, rtcFlag,
 * channelNo), call-record fields (recordId, recordStatus, recordMsg) and a videoUrl, each with a
 * getter and setter. It overlaps the smaller rtc entities; for example, it repeats
 * DevAnswerCallEntity's callerType, channelNo, recordId and type.
 */
package com.jalderia.common.entity.protocol.rtc;

public class CommonRtcEntity {
    public String type;
    public String name;
    public String residentialName;
    public String rtcFlag;
    public String channelNo;
    /**
     * recordId is a String here, while DevJoinChannelEntity holds it as an int, so moving a value
     * between them needs a conversion.
     */
    public String recordId;

    public String callerType;
    /**
     * Only deviceType starts non-null; every other String field stays null until set.
     */
    public String deviceType="";
    /**
     * An int, so it reads 0 until set and cannot show that no status was given.
     */
    public int recordStatus;
    public String recordMsg;
    public String videoUrl;


    public String getCallerType() {
        return callerType;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public String getRtcFlag() {
        return rtcFlag;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCallerType(String callerType) {
        this.callerType = callerType;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setRtcFlag(String rtcFlag) {
        this.rtcFlag = rtcFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
