/*
 * Plain request body for calling a lift to a device, carrying the device code, the current and
 * target floors, and a type.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class DeviceCallElevatorRequest {

    public String deviceCode;

    /**
     * Ints default to 0 under the no-argument constructor.
     */
    public int currentLayer;
    public int purposeLayer;
    public int type;

    public DeviceCallElevatorRequest() {
    }

    public DeviceCallElevatorRequest(String deviceCode, int currentLayer, int purposeLayer, int type) {
        this.deviceCode = deviceCode;
        this.currentLayer = currentLayer;
        this.purposeLayer = purposeLayer;
        this.type = type;
    }
}
