/*
 * Holds the staff id, the lift's control panel code and the target floor, all set once by the
 * constructor. The floor travels as text rather than as a number.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Call the lift that read a staff member's QR code to a floor. */
public class QuickCallLadderByUserIdRequest {
    public int ownerId;
    public String controlPanelCode;
    public String floor;

    public QuickCallLadderByUserIdRequest(int ownerId, String controlPanelCode, String floor) {
        this.ownerId = ownerId;
        this.controlPanelCode = controlPanelCode;
        this.floor = floor;
    }
}
