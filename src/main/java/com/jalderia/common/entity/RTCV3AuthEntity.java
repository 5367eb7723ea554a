/*
 * Groups a record id, a channel and a device code as plain strings. Either build it empty and fill
 * it through the setters, or pass all three to the constructor. Nothing is checked, so null or
 * empty values pass through unchanged.
 */
package com.jalderia.common.entity;

public class RTCV3AuthEntity {
    public String recordId;
    public String channel;
    public String deviceCode;

    public RTCV3AuthEntity(){}

    public String getChannel() {
        return channel;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public RTCV3AuthEntity(String recordId, String channel, String deviceCode) {
        this.recordId = recordId;
        this.channel = channel;
        this.deviceCode = deviceCode;
    }
}
