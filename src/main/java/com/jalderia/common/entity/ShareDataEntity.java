/*
 * Gathers the values for sharing an authorization: code, address, status, type, takeaway type,
 * phone number and a download link. The no-argument constructor leaves authorizationCode and
 * address null but starts the other strings empty and the ints at 0. The seven-argument
 * constructor replaces all seven with whatever it is given, nulls included.
 */
package com.jalderia.common.entity;

public class ShareDataEntity {
    /**
     * 授权码
     */
    public String authorizationCode;
    /**
     * 地址
     */
    public String address;

    /**
     * 授权状态
     */
    public String authorizationStatus = "";
    /**
     * 授权类型
     */
    public int authorizationType = 0;
    /**
     * 授权外卖类型
     */
    public int authorizationTakeawayType = 0;
    /**
     * 授权外卖电话
     */
    public String takeawayPhoneNumber = "";

    /**
     * downloadAppUrl starts empty rather than null, so a length or isEmpty check works on an
     * entity built with the no-argument constructor.
     */
    public String downloadAppUrl = "";

    /**
     * Keeps the field initializers, so status, phone number and download link read as empty
     * strings rather than null until set.
     */
    public ShareDataEntity() {
    }

    public String getAddress() {
        return address;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getAuthorizationStatus() {
        return authorizationStatus;
    }

    public int getAuthorizationTakeawayType() {
        return authorizationTakeawayType;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public String getDownloadAppUrl() {
        return downloadAppUrl;
    }

    public String getTakeawayPhoneNumber() {
        return takeawayPhoneNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setAuthorizationTakeawayType(int authorizationTakeawayType) {
        this.authorizationTakeawayType = authorizationTakeawayType;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setDownloadAppUrl(String downloadAppUrl) {
        this.downloadAppUrl = downloadAppUrl;
    }

    public void setTakeawayPhoneNumber(String takeawayPhoneNumber) {
        this.takeawayPhoneNumber = takeawayPhoneNumber;
    }

    /**
     * Arguments follow field order: authorizationCode, address, authorizationStatus,
     * authorizationType, authorizationTakeawayType, takeawayPhoneNumber, downloadAppUrl. Passing
     * null for a string overrides its empty default.
     */
    public ShareDataEntity(String authorizationCode, String address, String authorizationStatus, int authorizationType, int authorizationTakeawayType, String takeawayPhoneNumber, String downloadAppUrl) {
        this.authorizationCode = authorizationCode;
        this.address = address;
        this.authorizationStatus = authorizationStatus;
        this.authorizationType = authorizationType;
        this.authorizationTakeawayType = authorizationTakeawayType;
        this.takeawayPhoneNumber = takeawayPhoneNumber;
        this.downloadAppUrl = downloadAppUrl;
    }
}
