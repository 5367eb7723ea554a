/*
 * Mutable holder for an integer method code and record ID plus a string uid and user type, with
 * getters, setters and two constructors.
 */
package com.jalderia.bxj.base.entity;

public class RtcAnswerEntity {
    public int methodCode;
    public int recordId;
    public String uid;
    public String userType;

    /**
     * The ints default to 0 and the strings to null.
     */
    public RtcAnswerEntity() {
    }

    public int getMethodCode() {
        return methodCode;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getUid() {
        return uid;
    }

    public String getUserType() {
        return userType;
    }

    public void setMethodCode(int methodCode) {
        this.methodCode = methodCode;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Here methodCode is an int, whereas DeviceRtcEntity stores it as a String.
     */
    public RtcAnswerEntity(int methodCode, int recordId, String uid, String userType) {
        this.methodCode = methodCode;
        this.recordId = recordId;
        this.uid = uid;
        this.userType = userType;
    }
}
