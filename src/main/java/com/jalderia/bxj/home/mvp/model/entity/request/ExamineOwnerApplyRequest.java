/*
 * Carries one review decision on an owner application: the application id, a type code, the
 * reviewer uid, a reason, and an end-time string. The five-argument constructor is the only one
 * declared, so each instance starts with all values supplied.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 审核业主注册申请的请求实体类
 */

public class ExamineOwnerApplyRequest {

    /**
     * Arguments map to the fields of the same name. endTime is a plain String and is stored
     * without any parsing or format check.
     */
    public ExamineOwnerApplyRequest(int applyId, int type, int uid, String reason, String endTime) {
        this.applyId = applyId;
        this.type = type;
        this.uid = uid;
        this.reason = reason;
        this.endTime = endTime;
    }


    /**
     * "applyId": 9,
     * "type": 2,
     * "uid": 1,
     * "reason":"拒绝的理由",
     * 有效期
     * "endTime"
     */

    public int applyId;
    public int type;
    public int uid;
    public String reason;
    public String endTime;

    public int getApplyId() {
        return applyId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * reason is stored as given, including null.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
