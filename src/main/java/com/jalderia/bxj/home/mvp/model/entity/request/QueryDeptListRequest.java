/*
 * Carries only companyId. The no-arg constructor leaves it at 0 until setCompanyId is called.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Departments of one company. */
public class QueryDeptListRequest {
    public int companyId;
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public QueryDeptListRequest() {}
    public QueryDeptListRequest(int companyId) {
        this.companyId = companyId;
    }
}
