/*
 * Holds the callback sent after a call is received: caller type, channel number, record id and
 * type, all as strings.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description : 收到拨打后回调的协议实体类
 */
public class DevAnswerCallEntity {

    /***
     * 拨打类型
     */
    public String callerType;

    /**
     * channelNo is a String, so no numeric range is enforced.
     */
    public String channelNo;

    public String recordId;

    public String type;


    public String getCallerType() {
        return callerType;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getType() {
        return type;
    }

    public void setCallerType(String callerType) {
        this.callerType = callerType;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
