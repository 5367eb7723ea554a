/*
 * Holds the identifiers of a call record, namely callId, channel, recordId and callerName, plus an
 * int status, on top of the fields it inherits from the common BaseResponse. The accessors only
 * pass values through, and recordId and status default to 0 when never set.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * This extends com.jalderia.common.entity.BaseResponse, not the BaseResponse in this package that
 * SendCodeResponse uses. Switching the import changes the inherited fields.
 */
public class RtcCallDataResponse extends BaseResponse {

    public int status;
    public String callId;
    public String channel;
    public int recordId;
    public String callerName;

    public String getCallId() {
        return callId;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getChannel() {
        return channel;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
