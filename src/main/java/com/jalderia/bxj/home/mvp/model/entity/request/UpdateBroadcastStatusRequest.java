/*
 * Holds the fields of a request that sets the status of one broadcast record, with an optional
 * remark, as public int fields with matching getters and setters. An int field that is never set
 * stays 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class UpdateBroadcastStatusRequest {
    public int clientType;
    public int id;
    public int positionId;
    public int companyId;
    public int userId;
    public int status;
    public String remark;
    public UpdateBroadcastStatusRequest() {}
    /**
     * Each argument goes to the field of the same name, but companyId comes before positionId
     * here, the reverse of the field order. Swapping them at a call site would still compile and
     * store the two crossed.
     */
    public UpdateBroadcastStatusRequest(int clientType, int id, int companyId, int positionId, int userId, int status, String remark) { this.clientType = clientType; this.id = id; this.positionId = positionId; this.companyId = companyId; this.userId = userId; this.status = status; this.remark = remark; }
    public int getClientType() { return clientType; }
    public void setClientType(int clientType) { this.clientType = clientType; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
