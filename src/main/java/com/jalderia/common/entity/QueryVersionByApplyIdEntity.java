/*
 * Carries the three values that identify a version query: an application id, a version number
 * string and a version type. The no-argument constructor leaves the ints at 0 and versionNumber
 * null, to be filled by setters, while the three-argument constructor sets all of them at once.
 */
package com.jalderia.common.entity;

public class QueryVersionByApplyIdEntity {

    public int applyId;

    public String versionNumber;

    public int versionType;

    public QueryVersionByApplyIdEntity() {
    }

    public int getApplyId() {
        return applyId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public QueryVersionByApplyIdEntity(int applyId, String versionNumber, int versionType) {
        this.applyId = applyId;
        this.versionNumber = versionNumber;
        this.versionType = versionType;
    }
}
