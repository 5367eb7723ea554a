/*
 * Request body for a remote brush. The constructor takes its six values in field order, so a
 * caller that swaps two neighbouring int arguments still compiles but sends different values.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

/** Remote card brush: a door code (or the passer's code), whose key, which device, head count, source, direction. */
public class QueryPropertyBrushRemoteRequest {
    public String deviceCode;
    public int ownerId;
    public int deviceId;
    public int number;
    public int source;
    public int direction;

    public QueryPropertyBrushRemoteRequest(String deviceCode, int ownerId, int deviceId, int number, int source, int direction) {
        this.deviceCode = deviceCode;
        this.ownerId = ownerId;
        this.deviceId = deviceId;
        this.number = number;
        this.source = source;
        this.direction = direction;
    }
}
