/*
 * Holds a device code and two int codes, doorType and doorStatus, whose values this class leaves
 * undefined; every field is public and has a setter.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class OpenAndCloseRequest {

        public String deviceCode;
        public int doorType;
        public int doorStatus;

    public OpenAndCloseRequest() {
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public int getDoorType() {
        return doorType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setDoorType(int doorType) {
        this.doorType = doorType;
    }

    /**
     * Arguments are deviceCode, doorType, doorStatus. The two ints share a type, so putting them
     * in the wrong order is not caught at compile time.
     */
    public OpenAndCloseRequest(String deviceCode, int doorType, int doorStatus) {
        this.deviceCode = deviceCode;
        this.doorType = doorType;
        this.doorStatus = doorStatus;
    }

}
