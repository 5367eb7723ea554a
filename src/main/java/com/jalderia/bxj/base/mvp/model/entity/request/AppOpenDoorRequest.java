/*
 * Request body carrying a device code, user id and int type, plus credentialMode, which starts at
 * 8 and has no getter or setter.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class AppOpenDoorRequest{
    /**
     * Every instance starts at 8, and no constructor or setter changes it, so only a direct field
     * write can alter it.
     */
    public int credentialMode = 8;

    public String deviceCode;
    public int userId;
    public int type;

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public AppOpenDoorRequest() {
    }

    /**
     * Leaves credentialMode at 8.
     */
    public AppOpenDoorRequest(int userId, String deviceCode, int type) {
        this.userId = userId;
        this.deviceCode = deviceCode;
        this.type = type;
    }

}
