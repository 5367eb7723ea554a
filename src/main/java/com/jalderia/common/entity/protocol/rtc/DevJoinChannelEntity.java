/*
 * Holds the callback sent after joining a channel: a numeric record id, plus a status and a
 * message as strings.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：加入频道成功后回调的实体
 */
public class DevJoinChannelEntity {
    /**
     * An int that reads 0 until set, whereas CommonRtcEntity and DevAnswerCallEntity keep recordId
     * as a String.
     */
    public int recordId;

    public String recordStatus;

    public String recordMsg;

    public int getRecordId() {
        return recordId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }
}
