/*
 * Wraps a single device code in an object so it can be sent as a request body; only the
 * constructor sets it.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Request for one camera's (or NVR's) details and channels, by device code. */
public class QueryMonitorDetailsEntity {
    public String deviceCode;

    public QueryMonitorDetailsEntity(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
