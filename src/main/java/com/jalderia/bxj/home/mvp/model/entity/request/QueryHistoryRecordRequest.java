/*
 * Carries paging and filters for a history record list: the page first, then uid, company,
 * position, residentialId and auditState. The asking user is held in a field named uid here, not
 * userId as in the complaint and broadcast requests.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryHistoryRecordRequest {
    public int pageNum;
    public int pageSize;
    public int uid;
    public int companyId;
    public int positionId;
    public int residentialId;
    public int auditState;
    public QueryHistoryRecordRequest() {}
    /**
     * The same argument order as QueryComplaintListRequest, with auditState in handlerStatus's
     * slot. All arguments are ints, so the compiler does not check their order.
     */
    public QueryHistoryRecordRequest(int pageNum, int pageSize, int uid, int companyId, int positionId, int residentialId, int auditState) { this.pageNum = pageNum; this.pageSize = pageSize; this.uid = uid; this.companyId = companyId; this.positionId = positionId; this.residentialId = residentialId; this.auditState = auditState; }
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
    public int getAuditState() { return auditState; }
    public void setAuditState(int auditState) { this.auditState = auditState; }
}
