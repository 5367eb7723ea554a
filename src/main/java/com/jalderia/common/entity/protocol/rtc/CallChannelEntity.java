/*
 * Groups the channel parameters needed when a call enters a room. The calling side is given by
 * type, id and name, and the receiving side by type and serial number.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：拨打进入房间，需要频道参数，封装频道参数结构体
 */
public class CallChannelEntity {
    /**
     * All caller fields are unchecked strings, null until set.
     */
    public String callerType;
    public String callerId;
    public String callerName;
    /**
     * The receiver is addressed by type and receiverSn, unlike AppRtcAnswerEntity, which uses
     * receiverId.
     */
    public String receiverType;
    public String receiverSn;

    public String getCallerId() {
        return callerId;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getCallerType() {
        return callerType;
    }

    public String getReceiverSn() {
        return receiverSn;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setCallerType(String callerType) {
        this.callerType = callerType;
    }

    public void setReceiverSn(String receiverSn) {
        this.receiverSn = receiverSn;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }
}
