/*
 * Carries the filters and paging for a list of broadcasts to handle: the asking user,
 * residentialId, position, broadcast type and status, then page number and size. Every field is an
 * int, so a filter left unset goes out as 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryBroadcastHandleRequest {
    public int userId;
    public int residentialId;
    public int positionId;
    public int typeId;
    public int status;
    public int pageNum;
    public int pageSize;
    public QueryBroadcastHandleRequest() {}
    /**
     * Seven positional int arguments with paging last. Swapping any two still compiles, so keep
     * the order userId, residentialId, positionId, typeId, status, pageNum, pageSize.
     */
    public QueryBroadcastHandleRequest(int userId, int residentialId, int positionId, int typeId, int status, int pageNum, int pageSize) { this.userId = userId; this.residentialId = residentialId; this.positionId = positionId; this.typeId = typeId; this.status = status; this.pageNum = pageNum; this.pageSize = pageSize; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
