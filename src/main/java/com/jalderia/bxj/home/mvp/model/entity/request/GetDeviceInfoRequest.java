/*
 * Wraps the single device code used to look up a device. With the no-arg constructor the code
 * stays null until setDeviceCode is called.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Asks for one device by its code. */
public class GetDeviceInfoRequest {
    public String deviceCode;
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public GetDeviceInfoRequest() {}
    public GetDeviceInfoRequest(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
