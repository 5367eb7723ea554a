/*
 * Carries only a channel device's code, and the same single-field body is used for either action.
 * The no-arg constructor leaves deviceCode null until it is set.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** A channel device by code: restart it or restore its pattern. */
public class ChannelPatternRequest {
    public String deviceCode;
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public ChannelPatternRequest() {}
    public ChannelPatternRequest(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
