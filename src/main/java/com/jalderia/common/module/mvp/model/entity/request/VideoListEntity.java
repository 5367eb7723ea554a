/*
 * Plain request body for the video monitoring list, with the same four filter fields as the
 * monitor-list query: property, residential area, type and device name.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/**
 * 描述  视频监控列表接口
 */
public class VideoListEntity {
    /**
     * Under the no-argument constructor the ints start at 0 and deviceName at null.
     */
    public int propertyId;
    public int residentialId;
    public int type;
    public String deviceName;

    public VideoListEntity() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getType() {
        return type;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Arguments follow field order, propertyId, residentialId, type, deviceName; the first three
     * are ints, so swapped values compile.
     */
    public VideoListEntity(int propertyId, int residentialId, int type, String deviceName) {
        this.propertyId = propertyId;
        this.residentialId = residentialId;
        this.type = type;
        this.deviceName = deviceName;
    }
}
