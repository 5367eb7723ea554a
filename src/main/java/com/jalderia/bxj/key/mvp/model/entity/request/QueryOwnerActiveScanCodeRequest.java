/*
 * Holds a deviceCode plus five int fields (ownerId, channelId, number, credentialMode and
 * direction), with a getter and setter for each.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class QueryOwnerActiveScanCodeRequest {

    public String deviceCode;
    public int ownerId;
    public int channelId;
    public int number;
    /**
     * credentialMode and direction are plain ints; this class defines no allowed values for them.
     */
    public int credentialMode;
    public int direction;

    /**
     * Leaves deviceCode null and every int at 0.
     */
    public QueryOwnerActiveScanCodeRequest() {
    }

    /**
     * The five ints are positional, in the order ownerId, channelId, number, credentialMode,
     * direction. Because they share a type, a swapped pair compiles and is stored silently, and no
     * value is range-checked.
     */
    public QueryOwnerActiveScanCodeRequest(String deviceCode, int ownerId, int channelId, int number, int credentialMode, int direction) {
        this.deviceCode = deviceCode;
        this.ownerId = ownerId;
        this.channelId = channelId;
        this.number = number;
        this.credentialMode = credentialMode;
        this.direction = direction;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getCredentialMode() {
        return credentialMode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDirection() {
        return direction;
    }

    public int getNumber() {
        return number;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCredentialMode(int credentialMode) {
        this.credentialMode = credentialMode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
