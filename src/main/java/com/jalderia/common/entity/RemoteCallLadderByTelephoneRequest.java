/*
 * Bundles the values for one request: user id, device id, a time string, a partner type, and the
 * current and destination floors. Build it empty and set each value, or pass all six to the full
 * constructor in the order userId, deviceId, time, type, currentLayer, destinationLayer.
 */
package com.jalderia.common.entity;

public class RemoteCallLadderByTelephoneRequest {
    /**
     * 用户id
     */
    public int userId;
    /**
     * 设备id
     */
    public int deviceId;
    /**
     * 通话时间
     */
    public String time;
    /**
     * 合作方接口类型
     */
    public int type;
    /**
     * 当前楼层
     */
    public int currentLayer;
    /**
     * 目的楼层
     */
    public int destinationLayer;

    public int getCurrentLayer() {
        return currentLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDestinationLayer() {
        return destinationLayer;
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

    public RemoteCallLadderByTelephoneRequest(){}

    /**
     * Five of the six arguments are ints, so swapping two of them still compiles. Passing
     * currentLayer 3 and destinationLayer 10 the wrong way round, for example, silently reverses
     * the request, so keep the declared order.
     */
    public RemoteCallLadderByTelephoneRequest(int userId, int deviceId, String time, int type, int currentLayer, int destinationLayer) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.time = time;
        this.type = type;
        this.currentLayer = currentLayer;
        this.destinationLayer = destinationLayer;
    }
}
