/*
 * Holds health-code details only as strings: code type and color, the two status codes cy and hs,
 * detection and inoculation times, an inoculation count and a timestamp. Counts and times are text
 * too, so comparisons or arithmetic need parsing first. An unset field reads as null.
 */
package com.jalderia.common.entity;

public class SanQrcodeBean {

    /**
     * Unlike the other fields, HealthCodeType and HealthCodeColor start with a capital letter.
     * Their setters can assign them without this because the parameter names differ in case.
     */
    public String HealthCodeType;

    public String HealthCodeColor;
    /**
     * 0：绿码
     * 1：黄码
     * 2：红码
     * 3：无核酸检测结果
     */
    public String cy;
    /**
     * 0：绿码
     * 1：黄码
     * 2：红码
     * 3：无核酸检测结果
     */
    public String hs;

    public String rnaDetectionTime;

    public String lastInoculateTime;

    /**
     * The count is a String, not an int, so a value such as "2" must be parsed before it is
     * compared with another count.
     */
    public String vaccineInoculateCount;

    public String timeStamp;

    public String getCy() {
        return cy;
    }

    public String getHealthCodeColor() {
        return HealthCodeColor;
    }

    public String getHealthCodeType() {
        return HealthCodeType;
    }

    public String getHs() {
        return hs;
    }

    public String getLastInoculateTime() {
        return lastInoculateTime;
    }

    public String getRnaDetectionTime() {
        return rnaDetectionTime;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getVaccineInoculateCount() {
        return vaccineInoculateCount;
    }

    public void setCy(String cy) {
        this.cy = cy;
    }

    public void setHealthCodeColor(String healthCodeColor) {
        HealthCodeColor = healthCodeColor;
    }

    public void setHealthCodeType(String healthCodeType) {
        HealthCodeType = healthCodeType;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public void setLastInoculateTime(String lastInoculateTime) {
        this.lastInoculateTime = lastInoculateTime;
    }

    public void setRnaDetectionTime(String rnaDetectionTime) {
        this.rnaDetectionTime = rnaDetectionTime;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVaccineInoculateCount(String vaccineInoculateCount) {
        this.vaccineInoculateCount = vaccineInoculateCount;
    }
}
