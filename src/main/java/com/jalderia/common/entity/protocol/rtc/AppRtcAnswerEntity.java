/*
 * Carries the fields of an app's answer to a device: receiver type, receiver id and record id, all
 * strings with getters and setters.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：app向设备回复的协议实体类
 */
public class AppRtcAnswerEntity {
    /**
     * Receiver type and id are plain strings, and nothing here limits their values.
     */
    public String receiverType;
    public String receiverId;
    public String recordId;

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
