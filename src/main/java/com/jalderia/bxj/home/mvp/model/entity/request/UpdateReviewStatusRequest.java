/*
 * Carries a review decision on one application: the reviewing user, the applyId, the new status
 * and a reason text.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class UpdateReviewStatusRequest {
    public int userId;
    public int applyId;
    public int status;
    public String reason;
    public UpdateReviewStatusRequest() {}
    /**
     * The order is userId, applyId, status, reason. The three ints can be swapped without a
     * compile error, and reason is the only field that can be null.
     */
    public UpdateReviewStatusRequest(int userId, int applyId, int status, String reason) { this.userId = userId; this.applyId = applyId; this.status = status; this.reason = reason; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getApplyId() { return applyId; }
    public void setApplyId(int applyId) { this.applyId = applyId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
