/*
 * Carries one message added to a complaint: the complaint id, the sender's id, type code and name,
 * and the message text. There is an empty constructor for field-by-field filling and a full
 * constructor. All accessors only read or assign their field.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 添加投诉消息：实体类
 */

public class AddComplaintMessageRequest {
    /**
     * Leaves the ints at 0 and the strings null; the caller fills them through setters or the
     * public fields.
     */
    public AddComplaintMessageRequest() {
    }


    /**
     * complaintId : 1
     * complaintUserId : 发送人ID
     * complaintUserType : 发送人类型 20:app端登录的人，2：小程序端登录的人，0：平台登录的人
     * complaintUserName : 发送人名称
     * complaintMessage : 消息内容
     */

    public int complaintId;
    public int complaintUserId;
    public int complaintUserType;
    public String complaintUserName;
    public String complaintMessage;

    public int getComplaintId() {
        return complaintId;
    }

    public String getComplaintMessage() {
        return complaintMessage;
    }

    public int getComplaintUserId() {
        return complaintUserId;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public int getComplaintUserType() {
        return complaintUserType;
    }

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintMessage(String complaintMessage) {
        this.complaintMessage = complaintMessage;
    }

    public void setComplaintUserId(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    public void setComplaintUserName(String complaintUserName) {
        this.complaintUserName = complaintUserName;
    }

    public void setComplaintUserType(int complaintUserType) {
        this.complaintUserType = complaintUserType;
    }

    /**
     * The parameter order (id, userId, userName, userType, message) differs from the field order.
     * userName and userType are a String and an int, so swapping those two fails to compile, but
     * swapping complaintId and complaintUserId compiles silently.
     */
    public AddComplaintMessageRequest(int complaintId, int complaintUserId, String complaintUserName, int complaintUserType, String complaintMessage) {
        this.complaintId = complaintId;
        this.complaintUserId = complaintUserId;
        this.complaintUserType = complaintUserType;
        this.complaintMessage = complaintMessage;
        this.complaintUserName = complaintUserName;
    }
}
