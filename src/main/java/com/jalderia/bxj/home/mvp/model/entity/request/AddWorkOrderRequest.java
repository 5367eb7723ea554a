/*
 * Carries the data for creating a work order. It has fifteen public fields, each with a setter
 * that only assigns it. There are no getters and no declared constructor, so an instance starts
 * with 0 and null values and is filled through setters or the public fields.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 添加工单请求实体类
 */

public class AddWorkOrderRequest {

    /**
     * configId : 7
     * describeImages : testArr
     * describes : 测试工单描述
     * expectHour : 1
     * organizationId : 0
     * organizationName :
     * recipientIds : 1
     * recipientNames : 超级管理员
     * remarks : 测试工单备注
     * sender : 4
     * senderType : 20
     * status : 1
     * typeName : 工单类型名称
     */

    public int configId;
    /**
     * describeImages is a single String, not a list; the sample shows one value.
     */
    public String describeImages;
    public String describes;
    public int expectHour;
    public int organizationId;
    public String organizationName;
    /**
     * recipientIds and recipientNames are plain strings, not lists; the sample holds one id and
     * one name.
     */
    public String recipientIds;
    public String recipientNames;
    public String remarks;
    /**
     * sendTime and senderName do not appear in the sample above and stay null unless set.
     */
    public String sendTime;
    /**
     * sender is a String even though the sample gives a number, so an id must be passed as text,
     * for example "4".
     */
    public String sender;
    public String senderName;
    public int senderType;
    public int status;
    public String typeName;

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setDescribeImages(String describeImages) {
        this.describeImages = describeImages;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setExpectHour(int expectHour) {
        this.expectHour = expectHour;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
