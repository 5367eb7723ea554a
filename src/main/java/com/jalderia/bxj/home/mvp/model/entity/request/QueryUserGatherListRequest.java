/*
 * Carries one person's id, which month to list and the page. monthType is stored without any check
 * on its value.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** One person's month (monthType 1 this month, 2 last month). */
public class QueryUserGatherListRequest {
    public int userId;
    public int monthType;
    public int pageNum;
    public int pageSize;
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getMonthType() { return monthType; }
    public void setMonthType(int monthType) { this.monthType = monthType; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public QueryUserGatherListRequest() {}
    /**
     * The order is userId, monthType, pageNum, pageSize, all ints. For example, (7, 2, 1, 20) asks
     * for user 7's last month, page 1 with page size 20.
     */
    public QueryUserGatherListRequest(int userId, int monthType, int pageNum, int pageSize) {
        this.userId = userId;
        this.monthType = monthType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
