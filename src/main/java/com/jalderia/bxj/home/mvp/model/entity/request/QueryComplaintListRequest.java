/*
 * Carries paging and filters for a complaint list: page number and size first, then the asking
 * user, company, position, residentialId and handlerStatus. All seven fields are ints with
 * accessor pairs, and fields left unset go out as 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryComplaintListRequest {
    public int pageNum;
    public int pageSize;
    public int userId;
    public int companyId;
    public int positionId;
    public int residentialId;
    public int handlerStatus;
    public QueryComplaintListRequest() {}
    /**
     * Paging comes first here, unlike QueryAttendanceRecordRequest and
     * QueryBroadcastHandleRequest, where it comes last. All arguments are ints, so mixing the two
     * orders compiles and sends wrong values. For example, passing (userId, companyId, ...) here
     * makes userId the page number and companyId the page size.
     */
    public QueryComplaintListRequest(int pageNum, int pageSize, int userId, int companyId, int positionId, int residentialId, int handlerStatus) { this.pageNum = pageNum; this.pageSize = pageSize; this.userId = userId; this.companyId = companyId; this.positionId = positionId; this.residentialId = residentialId; this.handlerStatus = handlerStatus; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public int getHandlerStatus() { return handlerStatus; }
    public void setHandlerStatus(int handlerStatus) { this.handlerStatus = handlerStatus; }
}
