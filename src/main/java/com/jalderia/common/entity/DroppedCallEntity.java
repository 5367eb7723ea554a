/*
 * Mutable holder for the hang-up message: the call record id, a uid, a userType and the protocol
 * type string, with plain getters and setters.
 */
package com.jalderia.common.entity;

/** MQTT hang-up message (methodCode 104). */
public class DroppedCallEntity {
    /**
     * An int here, unlike the String methodCode of BaseResponseEntity, so it is compared
     * numerically.
     */
    public int methodCode;
    public int recordId;
    public String uid;
    public String userType;
    public String type;

    public int getMethodCode() { return methodCode; }
    public void setMethodCode(int methodCode) { this.methodCode = methodCode; }
    public int getRecordId() { return recordId; }
    public void setRecordId(int recordId) { this.recordId = recordId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
