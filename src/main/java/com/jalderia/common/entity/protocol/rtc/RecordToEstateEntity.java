/*
 * Holds a call toward the core area, with a type, a slave-device flag, a name and a record id, all
 * as strings.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：核心区拨打实体类
 */
public class RecordToEstateEntity {

    public String type;

    /**
     * A String rather than a boolean, so whoever writes it sets the form of true or false; null
     * means unset.
     */
    public String isSlaveDevice;

    public String name;

    public String recordId;

    public String getIsSlaveDevice() {
        return isSlaveDevice;
    }

    public String getName() {
        return name;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getType() {
        return type;
    }

    public void setIsSlaveDevice(String isSlaveDevice) {
        this.isSlaveDevice = isSlaveDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
