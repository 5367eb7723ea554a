/*
 * Holds the fields the MQTT call messages share, every one kept as a String, including methodCode,
 * which DroppedCallEntity and JoinChannelEntity declare as int.
 */
package com.jalderia.common.entity;

/**
 * Fields shared by the MQTT call messages: the method code, who sent it (userType), the
 * record's message, and the new protocol's command type.
 */
public class BaseResponseEntity {
    /**
     * Kept as text, so checks against a code must use string equality, not ==.
     */
    public String methodCode;
    public String userType;
    public String recordMsg;
    public String type;

    public String getMethodCode() { return methodCode; }
    public void setMethodCode(String methodCode) { this.methodCode = methodCode; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getRecordMsg() { return recordMsg; }
    public void setRecordMsg(String recordMsg) { this.recordMsg = recordMsg; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
