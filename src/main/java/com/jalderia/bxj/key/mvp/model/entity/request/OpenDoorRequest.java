/*
 * Holds a deviceCode, deviceId and phone, built through the three-arg constructor or through the
 * no-arg one plus setters.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class OpenDoorRequest {

    public String deviceCode;
    public int deviceId;
    public String phone;

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Arguments are positional, and deviceCode and phone are both Strings. Swapping them compiles
     * and stores the wrong values without error.
     */
    public OpenDoorRequest(String deviceCode, int deviceId, String phone) {
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.phone = phone;
    }

    /**
     * Leaves deviceCode and phone null and deviceId 0.
     */
    public OpenDoorRequest() {
    }
}
