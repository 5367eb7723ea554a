/*
 * Holds one pushed work order as flat fields: ids, recipients, description, images, timing,
 * organization, type, status, sender and remarks. It implements Serializable so it can be put into
 * a Bundle or Intent extra as one object. No serialVersionUID is declared, so the JVM derives one
 * from the class shape; adding, removing or renaming a field changes it, and copies serialized
 * before the change no longer read back.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

/** A pushed work order (the push payload's "workOrderInfo"). */
public class WorkOrderInfoPushData implements Serializable {
    /**
     * id and the other int fields read as 0 when a push leaves them out, so a 0 cannot be told
     * apart from a missing value.
     */
    public int id;
    public int configId;
    /**
     * recipientIds and recipientNames are each held as one string; this class does not split them
     * into several recipients.
     */
    public String recipientIds;
    public String recipientNames;
    /**
     * describeImages is kept as a single string, not a list, and is not parsed here.
     */
    public String describeImages;
    public String describes;
    /**
     * A whole number of hours; fractional values cannot be held.
     */
    public int expectHour;
    /**
     * sendTime stays text; no date parsing happens in this class.
     */
    public String sendTime;
    public String organizationName;
    public int organizationId;
    public String typeName;
    /**
     * status is a plain int; this class gives no meaning to its values.
     */
    public int status;
    public String senderName;
    /**
     * sender and senderType are stored independently; nothing here checks that they match.
     */
    public String sender;
    public int senderType;
    public String remarks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public String getDescribeImages() {
        return describeImages;
    }

    public void setDescribeImages(String describeImages) {
        this.describeImages = describeImages;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public int getExpectHour() {
        return expectHour;
    }

    public void setExpectHour(int expectHour) {
        this.expectHour = expectHour;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
