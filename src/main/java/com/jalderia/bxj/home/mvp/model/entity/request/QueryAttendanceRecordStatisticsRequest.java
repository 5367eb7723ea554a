/*
 * Carries who asks and which company and department to summarise. It has no paging or date fields,
 * so this body does not choose the period.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Yesterday's counts and last month's daily rates of a company. */
public class QueryAttendanceRecordStatisticsRequest {
    public int userId;
    public int companyId;
    public int deptId;
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getDeptId() { return deptId; }
    public void setDeptId(int deptId) { this.deptId = deptId; }
    public QueryAttendanceRecordStatisticsRequest() {}
    /**
     * The same first three arguments in the same order as QueryAttendanceRecordRequest, so both
     * can be built from one set of ids.
     */
    public QueryAttendanceRecordStatisticsRequest(int userId, int companyId, int deptId) {
        this.userId = userId;
        this.companyId = companyId;
        this.deptId = deptId;
    }
}
