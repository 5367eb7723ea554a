/*
 * Carries the filters and paging for a list of attendance day records: who asks (userId), whose
 * records (companyId, deptId), which status and date range (status, dateType), a name match and
 * the page. Every field except userName is an int, and each field has an accessor pair.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** One page of day records, filtered by department, status, date range and name. */
public class QueryAttendanceRecordRequest {
    public int userId;
    public int companyId;
    public int deptId;
    public int status;
    public int dateType;
    /**
     * userName is the only reference field, so it is the only one that can be null. The ints
     * default to 0 when left unset.
     */
    public String userName;
    public int pageNum;
    public int pageSize;
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getDeptId() { return deptId; }
    public void setDeptId(int deptId) { this.deptId = deptId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getDateType() { return dateType; }
    public void setDateType(int dateType) { this.dateType = dateType; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public QueryAttendanceRecordRequest() {}
    /**
     * Paging comes last here, while the complaint, history and review requests put it first. All
     * arguments but userName are ints, so a swap compiles without error and silently sends the
     * wrong filter.
     */
    public QueryAttendanceRecordRequest(int userId, int companyId, int deptId, int status, int dateType, String userName, int pageNum, int pageSize) {
        this.userId = userId;
        this.companyId = companyId;
        this.deptId = deptId;
        this.status = status;
        this.dateType = dateType;
        this.userName = userName;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
