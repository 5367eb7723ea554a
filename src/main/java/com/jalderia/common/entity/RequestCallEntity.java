/*
 * Carries the fields of a call request: an int method code plus string ids, names and types for
 * the caller and the receiver, each exposed through a getter and setter.
 */
package com.jalderia.common.entity;

/** MQTT call request from the app to a device (e.g. methodCode 151). */
public class RequestCallEntity {
    /**
     * A primitive int, so an unset code reads as 0 rather than null.
     */
    public int methodCode;
    public String callId;
    public String callName;
    public String callType;
    /**
     * receiveType and receiveId are independent strings; nothing here checks that they agree.
     */
    public String receiveType;
    public String receiveId;

    public int getMethodCode() { return methodCode; }
    public void setMethodCode(int methodCode) { this.methodCode = methodCode; }
    public String getCallId() { return callId; }
    public void setCallId(String callId) { this.callId = callId; }
    public String getCallName() { return callName; }
    public void setCallName(String callName) { this.callName = callName; }
    public String getCallType() { return callType; }
    public void setCallType(String callType) { this.callType = callType; }
    public String getReceiveType() { return receiveType; }
    public void setReceiveType(String receiveType) { this.receiveType = receiveType; }
    public String getReceiveId() { return receiveId; }
    public void setReceiveId(String receiveId) { this.receiveId = receiveId; }
}
