/*
 * Holds a userId, a deviceId, a time String, a type and two layer numbers, set through the six-arg
 * constructor or the setters.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class RemoteCallLadderByTelephoneRequest {
    /**
     * userId : 0
     * deviceId : 0
     * time : string
     * type : 0
     * currentLayer : 0
     * destinationLayer : 0
     */

    public int userId;
    public int deviceId;
    /**
     * time is kept as a String; no format is parsed or checked here.
     */
    public String time;
    public int type;
    /**
     * currentLayer and destinationLayer accept any int, including negative or equal values.
     * Nothing compares them.
     */
    public int currentLayer;
    public int destinationLayer;

    /**
     * Leaves time null and the five ints at 0.
     */
    public RemoteCallLadderByTelephoneRequest() {
    }

    /**
     * Five of the six arguments are ints, in the order userId, deviceId, then time, type,
     * currentLayer, destinationLayer. Swapping two ints compiles without error.
     */
    public RemoteCallLadderByTelephoneRequest(int userId, int deviceId, String time, int type, int currentLayer, int destinationLayer) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.time = time;
        this.type = type;
        this.currentLayer = currentLayer;
        this.destinationLayer = destinationLayer;
    }

    public int getCurrentLayer() {
        return currentLayer;
    }

    public int getDestinationLayer() {
        return destinationLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentLayer(int currentLayer) {
        this.currentLayer = currentLayer;
    }

    public void setDestinationLayer(int destinationLayer) {
        this.destinationLayer = destinationLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
