/*
 * Carries the five values of one health code upload as public fields with bean getters and
 * setters, and holds no logic. verifyTime, verifyCode and healthCodeInfo are plain strings whose
 * format nothing here checks. healthCodeType and residentialId are ints that read 0 until set.
 */
package com.jalderia.common.module.entity.request;

public class UploadHealthCodeDataEntity {

    public int healthCodeType;
    public int residentialId;
    public String verifyTime;
    public String verifyCode;
    public String healthCodeInfo;

    public String getHealthCodeInfo() {
        return healthCodeInfo;
    }

    public int getHealthCodeType() {
        return healthCodeType;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setHealthCodeInfo(String healthCodeInfo) {
        this.healthCodeInfo = healthCodeInfo;
    }

    public void setHealthCodeType(int healthCodeType) {
        this.healthCodeType = healthCodeType;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
