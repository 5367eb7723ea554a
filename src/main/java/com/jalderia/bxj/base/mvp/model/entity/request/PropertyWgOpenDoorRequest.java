/*
 * Plain request holder for a door open addressed by property, device code and door number, with a
 * getter and setter for each field.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class PropertyWgOpenDoorRequest {
    public String deviceCode;
    public String propertyId;
    public Integer doorNo;

    /**
     * Arguments come in the order propertyId, deviceCode, doorNo, which differs from the field
     * order; doorNo is boxed and may be null.
     */
    public PropertyWgOpenDoorRequest(String propertyId, String deviceCode, Integer doorNo) {
        this.propertyId = propertyId;
        this.deviceCode = deviceCode;
        this.doorNo = doorNo;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public Integer getDoorNo() {
        return doorNo;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDoorNo(Integer doorNo) {
        this.doorNo = doorNo;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
