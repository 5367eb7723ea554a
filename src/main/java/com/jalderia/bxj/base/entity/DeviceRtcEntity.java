/*
 * Mutable holder for a method code, a numeric record ID, a call type, a record status and a
 * message text, with plain getters and setters and no checks on any value.
 */
package com.jalderia.bxj.base.entity;

public class DeviceRtcEntity {
    public String methodCode;
    /**
     * recordId is an int here, while MqttCenterEntity holds recordId as a String, so moving a
     * value between the two needs conversion.
     */
    public int recordId;
    public String callType;
    public int recordStatus;
    public String recordMsg;

    /**
     * Leaves the strings null and both ints 0, for code that fills the fields through setters.
     */
    public DeviceRtcEntity() {
    }

    public String getCallType() {
        return callType;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public DeviceRtcEntity(String methodCode, int recordId, String callType, int recordStatus, String recordMsg) {
        this.methodCode = methodCode;
        this.recordId = recordId;
        this.callType = callType;
        this.recordStatus = recordStatus;
        this.recordMsg = recordMsg;
    }
}
