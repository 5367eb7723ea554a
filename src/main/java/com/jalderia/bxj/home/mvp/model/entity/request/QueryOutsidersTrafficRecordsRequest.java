/*
 * Carries paging and filters for a list of outsiders' traffic records: the page first, then uid,
 * company, position, residentialId, a type and a dateTimeId. All eight fields are ints with
 * accessor pairs, and a filter left unset goes out as 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryOutsidersTrafficRecordsRequest {
    public int pageNum;
    public int pageSize;
    public int uid;
    public int companyId;
    public int positionId;
    public int residentialId;
    /**
     * type and dateTimeId are plain ints with no range check here, so any value is stored
     * unchanged.
     */
    public int type;
    public int dateTimeId;
    public QueryOutsidersTrafficRecordsRequest() {}
    /**
     * Eight positional int arguments: the first seven follow QueryHistoryRecordRequest's order
     * with type in auditState's slot, and dateTimeId comes last.
     */
    public QueryOutsidersTrafficRecordsRequest(int pageNum, int pageSize, int uid, int companyId, int positionId, int residentialId, int type, int dateTimeId) { this.pageNum = pageNum; this.pageSize = pageSize; this.uid = uid; this.companyId = companyId; this.positionId = positionId; this.residentialId = residentialId; this.type = type; this.dateTimeId = dateTimeId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getDateTimeId() { return dateTimeId; }
    public void setDateTimeId(int dateTimeId) { this.dateTimeId = dateTimeId; }
}
