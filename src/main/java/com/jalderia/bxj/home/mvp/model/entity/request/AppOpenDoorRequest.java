/*
 * Carries the data for an app door-open request: a user id, a device code, a type code and a
 * credential mode. Instances come from either the empty constructor or the four-argument one.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * APP开门
 */

public class AppOpenDoorRequest {

    /**
     * Leaves all ints at 0 and deviceCode null.
     */
    public AppOpenDoorRequest() {
    }

    public int userId;
    public String deviceCode;
    public int type;
    /**
     * credentialMode has no getter or setter here; it is set through the four-argument constructor
     * or the public field.
     */
    public int credentialMode;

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


    public AppOpenDoorRequest(int userId, String deviceCode, int type, int credentialMode) {
        this.userId = userId;
        this.deviceCode = deviceCode;
        this.type = type;
        this.credentialMode = credentialMode;
    }
}
