/*
 * Holds propertyId, deviceCode and direction, with a getter and setter for each.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class PropertyOpenDoorRequest
{
    /**
     * As the only constructor, it means no instance exists without all three values. propertyId
     * and deviceCode are both Strings, so their order must be kept, and direction is stored with
     * no range check.
     */
    public PropertyOpenDoorRequest(String propertyId, String deviceCode, int direction){
        this.propertyId = propertyId;
        this.deviceCode = deviceCode;
        this.direction = direction;
    }

    public String propertyId;
    public String deviceCode;
    public int direction;

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDirection() {
        return direction;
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

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
