/*
 * Serves two queries through two constructors that fill different fields. The dashboard list uses
 * type and dateType, while the monthly summary uses staffId, a caller-chosen pageSize and month. A
 * field its constructor does not set keeps its default, so each query's body also carries the
 * other query's fields as 0 or null.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Per-person month gathers of a company: the dashboard's list (type, dateType) or the monthly summary (department, month). */
public class QueryGatherStatisticsRequest {
    public int userId;
    public int companyId;
    public int deptId;
    public int staffId;
    public int pageNum;
    public int pageSize;
    public int type;
    public int dateType;
    public String month;
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getDeptId() { return deptId; }
    public void setDeptId(int deptId) { this.deptId = deptId; }
    public int getStaffId() { return staffId; }
    public void setStaffId(int staffId) { this.staffId = staffId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getDateType() { return dateType; }
    public void setDateType(int dateType) { this.dateType = dateType; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    /**
     * Fixes pageSize at 10 and leaves staffId at 0 and month null. For example, (1, 2, 3, 4, 5, 6)
     * gives userId 1, companyId 2, deptId 3, pageNum 4, pageSize 10, type 5, dateType 6.
     */
    public QueryGatherStatisticsRequest(int userId, int companyId, int deptId, int pageNum, int type, int dateType) {
        this.userId = userId; this.companyId = companyId; this.deptId = deptId; this.pageNum = pageNum; this.pageSize = 10; this.type = type; this.dateType = dateType;
    }
    /**
     * Takes pageSize from the caller and leaves type and dateType at 0. There is no no-arg
     * constructor, so every instance comes from one of these two, and only setters can mix their
     * fields.
     */
    public QueryGatherStatisticsRequest(int userId, int companyId, int deptId, int staffId, int pageNum, int pageSize, String month) {
        this.userId = userId; this.companyId = companyId; this.deptId = deptId; this.staffId = staffId; this.pageNum = pageNum; this.pageSize = pageSize; this.month = month;
    }
}
