/*
 * Carries paging and filters for a review list: the page first, then uid, positionId,
 * residentialId, reviewStatus and ownerId. Unlike the history and complaint requests, it has no
 * companyId and adds ownerId at the end.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryReviewSingleRequest {
    public int pageNum;
    public int pageSize;
    public int uid;
    public int positionId;
    public int residentialId;
    public int reviewStatus;
    public int ownerId;
    public QueryReviewSingleRequest() {}
    /**
     * Seven positional ints, with reviewStatus just before ownerId, so swapping those two compiles
     * and filters on the wrong values. Passing 0 for an unused filter matches what the no-arg
     * constructor leaves.
     */
    public QueryReviewSingleRequest(int pageNum, int pageSize, int uid, int positionId, int residentialId, int reviewStatus, int ownerId) { this.pageNum = pageNum; this.pageSize = pageSize; this.uid = uid; this.positionId = positionId; this.residentialId = residentialId; this.reviewStatus = reviewStatus; this.ownerId = ownerId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public int getReviewStatus() { return reviewStatus; }
    public void setReviewStatus(int reviewStatus) { this.reviewStatus = reviewStatus; }
    public int getOwnerId() { return ownerId; }
    public void setOwnerId(int ownerId) { this.ownerId = ownerId; }
}
