/*
 * Carries a device code, two int switches named A and B, and start and end time strings for each.
 * Only getters for the code and the two switches are declared; the times are reached through their
 * public fields.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 开启和关闭的请求实体类
 */

public class OpenAndCloseRequest {

    public OpenAndCloseRequest() {
    }


    /**
     * deviceCode : 12345
     * openA : 0
     * openB : 0
     * aStartTime :
     * aEndTime :
     * bStartTime :
     * bEndTime :
     */

    public String deviceCode;
    public int openA;
    public int openB;
    /**
     * The four time strings default to "" rather than null, so an instance from either constructor
     * holds empty strings until they are assigned.
     */
    public java.lang.String aStartTime = "";
    public java.lang.String aEndTime = "";
    public java.lang.String bStartTime = "";
    public java.lang.String bEndTime = "";

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getOpenA() {
        return openA;
    }

    public int getOpenB() {
        return openB;
    }

    /**
     * Sets only the code and the two switches; the four time fields keep their "" defaults.
     */
    public OpenAndCloseRequest(String deviceCode, int openA, int openB) {
        this.deviceCode = deviceCode;
        this.openA = openA;
        this.openB = openB;
    }
}
