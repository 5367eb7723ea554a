/*
 * Mutable holder for the heartbeat message and, through its second group of fields, for the call
 * record it refers to: record id, uid, protocol type and record message. Every code is a String,
 * so methodCode is compared as text.
 */
package com.jalderia.common.entity;

/** MQTT heartbeat message (methodCode "3002"). */
public class MqttRtcEntity {
    public String methodCode;
    public String userType;
    public String receiveType;
    public String callType;

    public String getMethodCode() { return methodCode; }
    public void setMethodCode(String methodCode) { this.methodCode = methodCode; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getReceiveType() { return receiveType; }
    public void setReceiveType(String receiveType) { this.receiveType = receiveType; }
    public String getCallType() { return callType; }
    public void setCallType(String callType) { this.callType = callType; }

    /**
     * recordId is the only int; the rest of this group is text. An absent id reads as 0, and
     * absent text reads as null.
     */
    public int recordId;
    public String uid;
    public String type;
    public String recordMsg;

    public int getRecordId() { return recordId; }
    public void setRecordId(int recordId) { this.recordId = recordId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getRecordMsg() { return recordMsg; }
    public void setRecordMsg(String recordMsg) { this.recordMsg = recordMsg; }
}
