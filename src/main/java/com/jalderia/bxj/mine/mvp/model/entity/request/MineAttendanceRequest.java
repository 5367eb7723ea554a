/*
 * Request object carrying user, company, status and position values as ints. It is built with the
 * three- or four-argument constructor, or with the empty one plus setters. Any value not supplied
 * stays 0.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class MineAttendanceRequest {

    public int uid, companyId, status, positionId;

    public MineAttendanceRequest() {}

    public int getCompanyId() {
        return companyId;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Leaves positionId at 0; use the four-argument form when a position must be included.
     */
    public MineAttendanceRequest(int uid, int companyId, int status) {
        this.uid = uid;
        this.companyId = companyId;
        this.status = status;
    }

    public MineAttendanceRequest(int uid, int companyId, int status, int positionId){
        this.uid=uid;
        this.companyId=companyId;
        this.status=status;
        this.positionId=positionId;
    }
}
