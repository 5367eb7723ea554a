/*
 * Pairs a record id with a channel, both strings. Create it empty and use the setters, or supply
 * both through the two-argument constructor. The values are stored as given, without checks.
 */
package com.jalderia.common.entity;

public class RtcTestEntity {
    public String recordId;
    public String channel;

    public RtcTestEntity(){}

    public String getChannel() {
        return channel;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public RtcTestEntity(String recordId, String channel) {
        this.recordId = recordId;
        this.channel = channel;
    }
}
