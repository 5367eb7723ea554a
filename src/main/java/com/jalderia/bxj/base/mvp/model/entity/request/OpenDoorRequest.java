/*
 * Holds a device code, device id and phone as strings, plus an int type, for a door request built
 * through one of three constructors.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class OpenDoorRequest {
    public String deviceCode;
    public String deviceId;
    public String phone;
    public int type;

    /**
     * Leaves every string null and type 0.
     */
    public OpenDoorRequest() {
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, so the four-argument form is the only constructor that sets it.
     */
    public OpenDoorRequest(String deviceCode, String deviceId, String phone) {
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.phone = phone;
    }

    /**
     * The first three arguments are all strings, in the order deviceCode, deviceId, phone, so
     * swapping two of them still compiles.
     */
    public OpenDoorRequest(String deviceCode, String deviceId, String phone, int type) {
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.phone = phone;
        this.type = type;
    }
}
