/*
 * Describes one remote lift call: who calls, which panel is used, and the floors it runs from and
 * to. All six values are set once by the constructor.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Call a lift to a floor for a person (by the lift's control panel code). */
public class UserRemoteCallRequest {
    public int callType;
    public int ownerId;
    public String controlPanelCode;
    /**
     * callId and callType are passed through untouched, and both floors are strings rather than
     * levels.
     */
    public String callId;
    public String toFloor;
    public String fromFloor;

    public UserRemoteCallRequest(int callType, int ownerId, String controlPanelCode, String callId, String toFloor, String fromFloor) {
        this.callType = callType;
        this.ownerId = ownerId;
        this.controlPanelCode = controlPanelCode;
        this.callId = callId;
        this.toFloor = toFloor;
        this.fromFloor = fromFloor;
    }
}
