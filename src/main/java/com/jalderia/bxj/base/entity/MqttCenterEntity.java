/*
 * String-only holder for a call ID, a channel, a method code, a receiver ID and a record ID, with
 * getters, setters and three constructors that fill different subsets of the fields.
 */
package com.jalderia.bxj.base.entity;

public class MqttCenterEntity  {
    public String callId;
    public String channel;
    public String methodCode;
    public String receiveId;
    public String recordId;

    /**
     * Leaves every field null.
     */
    public MqttCenterEntity() {
    }

    public String getCallId() {
        return callId;
    }

    public String getChannel() {
        return channel;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Sets the method code, channel and record ID and leaves callId and receiveId null; the
     * parameter order differs from the field declaration order.
     */
    public MqttCenterEntity(String methodCode, String channel, String recordId) {
        this.methodCode = methodCode;
        this.channel = channel;
        this.recordId = recordId;
    }

    /**
     * Takes the same leading three arguments as the shorter form, then callId and receiveId.
     */
    public MqttCenterEntity(String methodCode, String channel, String recordId, String callId, String receiveId) {
        this.methodCode = methodCode;
        this.channel = channel;
        this.recordId = recordId;
        this.callId = callId;
        this.receiveId = receiveId;
    }
}
