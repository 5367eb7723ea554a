/*
 * Names one owner application by applyId. It has the same single-field shape as
 * ReviewDetailsRequest, so only the type tells them apart.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryOneOwnerApplyRequest {
    public int applyId;
    public QueryOneOwnerApplyRequest() {}
    public QueryOneOwnerApplyRequest(int applyId) { this.applyId = applyId; }
    public int getApplyId() { return applyId; }
    public void setApplyId(int applyId) { this.applyId = applyId; }
}
