/*
 * Plain request object holding a user id, company id, position id and a date string. Callers fill
 * it through one of the constructors or the setters, and any field left unset keeps its Java
 * default: 0 for the ints, null for datetime.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class AbnormalAttendanceByDateRequest {

    public int companyId, uid, positionId;
    public String datetime;

    public AbnormalAttendanceByDateRequest() {}

    public int getCompanyId() {
        return companyId;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getUid() {
        return uid;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public AbnormalAttendanceByDateRequest(int uid, String datetime) {
        this.uid = uid;
        this.datetime = datetime;
    }

    public AbnormalAttendanceByDateRequest(int uid, String datetime, int companyId) {
        this.uid = uid;
        this.datetime = datetime;
        this.companyId = companyId;
    }

    /**
     * positionId has no getter or setter, so this constructor or direct field access is the only
     * way to set it.
     */
    public AbnormalAttendanceByDateRequest(int uid, String datetime, int companyId, int positionId){
        this.uid=uid;
        this.datetime=datetime;
        this.companyId=companyId;
        this.positionId=positionId;
    }
}
