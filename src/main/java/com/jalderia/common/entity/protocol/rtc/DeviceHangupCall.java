/*
 * Carries an MQ message made of a record id and a record message, both strings.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：含有recordId的Mq消息结构
 */
public class DeviceHangupCall {
    /***
     * 拨打给房间的 recordId
     **/
    public String recordId;
    /****
     * 记录信息
     **/
    public String recordMsg;

    /**
     * Getters return the public fields directly, so reading a field or calling its getter gives
     * the same value.
     */
    public String getRecordId() {
        return recordId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }
}
