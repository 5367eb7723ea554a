/*
 * Holds a property id as a string, a device code and two ints, direction and doorOption. The only
 * constructor takes all four, so every instance built through it has each value set.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class PropertyOpenDoorRequest {
    public String propertyId;
    public String deviceCode;
    public int direction;
    /**
     * The 0 initialiser runs first, and the constructor body then replaces it with the doorOption
     * argument.
     */
    public int doorOption = 0;

    /**
     * direction and doorOption are both int and come last, so swapping them compiles without any
     * error.
     */
    public PropertyOpenDoorRequest(String propertyId, String deviceCode, int direction, int doorOption) {
        this.propertyId = propertyId;
        this.deviceCode = deviceCode;
        this.direction = direction;
        this.doorOption = doorOption;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDirection() {
        return direction;
    }

    public int getDoorOption() {
        return doorOption;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDoorOption(int doorOption) {
        this.doorOption = doorOption;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
