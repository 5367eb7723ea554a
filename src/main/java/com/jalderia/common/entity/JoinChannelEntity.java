/*
 * Mutable holder for the channel-join message: which user joined, the call record's id, message
 * and status, and the sender's userType.
 */
package com.jalderia.common.entity;

/** MQTT "joined the channel" message (methodCode 109). */
public class JoinChannelEntity {
    public int methodCode;
    /**
     * userId is text here, while recordId and recordStatus are ints, so matching it against an int
     * id needs conversion.
     */
    public String userId;
    public String recordMsg;
    public int recordId;
    public String userType;
    /**
     * A status missing from the message stays at 0, which cannot be told apart from a status sent
     * as 0.
     */
    public int recordStatus;

    public int getMethodCode() { return methodCode; }
    public void setMethodCode(int methodCode) { this.methodCode = methodCode; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getRecordMsg() { return recordMsg; }
    public void setRecordMsg(String recordMsg) { this.recordMsg = recordMsg; }
    public int getRecordId() { return recordId; }
    public void setRecordId(int recordId) { this.recordId = recordId; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public int getRecordStatus() { return recordStatus; }
    public void setRecordStatus(int recordStatus) { this.recordStatus = recordStatus; }
}
