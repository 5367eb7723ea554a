/*
 * Carries one statistics record: telephone, application id, residential id, owner id and version
 * name. There is no no-argument constructor, so every instance starts from the five-argument
 * constructor, and the setters only change values afterwards.
 */
package com.jalderia.common.entity;

public class StatisticsAppData {

    /**
     * 电话号码
     */
    public String telephone;
    /**
     * 应用id
     */
    public int applyId;
    /**
     * 小区id
     */
    public int residentialId;
    /**
     * 业主id
     */
    public int ownerId;
    /**
     * 版本号
     */
    public String versionName;

    /**
     * The three ints sit in the middle as applyId, residentialId, ownerId, and swapping them
     * compiles without error. For example, residential 7 must go third and owner 42 fourth.
     */
    public StatisticsAppData(String telephone, int applyId, int residentialId, int ownerId, String versionName) {
        this.telephone = telephone;
        this.applyId = applyId;
        this.residentialId = residentialId;
        this.ownerId = ownerId;
        this.versionName = versionName;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
