/*
 * Asks whether a lift has read a staff member's QR code, keyed by owner id and a datetime string.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryUserQrCodeCallsStatusRequest {
    public int ownerId;
    public String datetime;

    public QueryUserQrCodeCallsStatusRequest(int ownerId, String datetime) {
        this.ownerId = ownerId;
        this.datetime = datetime;
    }
}
