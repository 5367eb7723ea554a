/*
 * Flat request object mirroring one work order record, with ids, hour counts, status codes and
 * text exposed both as public fields and through getter and setter pairs. Its only constructor is
 * the implicit empty one, so a caller creates it and fills only what it needs. Within this object
 * an int that was never set reads as 0, which cannot be told apart from an explicit 0, and an
 * unset String reads as null. Times, image lists and recipient lists are plain strings, so the
 * caller decides their format and separators.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class UpdateWorkOrderRequest {

    /**
     * Identifies the work order; defaults to 0 if never set.
     */
    public int id;
    public int configId;
    /**
     * costHour and expectHour are whole-number ints, so fractional hours cannot be stored here.
     */
    public int costHour;
    /**
     * A single string even though the name is plural; how several images are packed into it is up
     * to the caller, and replyImages works the same way.
     */
    public String describeImages;
    public String describes;
    public int expectHour;
    /**
     * finishTime and sendTime are kept as plain strings, with no parsing or validation in this
     * class.
     */
    public String finishTime;
    public int organizationId;
    public String organizationName;
    /**
     * Recipient ids and names are two independent strings with nothing here linking them, so a
     * caller changing one should update the other to match.
     */
    public String recipientIds;
    public String recipientNames;
    public String remarks;
    public String reply;
    public String replyImages;
    public String sendTime;
    public String sender;
    public String senderName;
    /**
     * senderType and status are raw int codes, and this class does not check them against any set
     * of allowed values.
     */
    public int senderType;
    public int status;
    public int takerId;
    public String takerName;
    public String typeName;

    public int getId() {
        return id;
    }

    public int getConfigId() {
        return configId;
    }

    public int getCostHour() {
        return costHour;
    }

    public int getExpectHour() {
        return expectHour;
    }

    public int getStatus() {
        return status;
    }

    public int getSenderType() {
        return senderType;
    }

    public String getDescribeImages() {
        return describeImages;
    }

    public String getDescribes() {
        return describes;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyImages() {
        return replyImages;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getTakerId() {
        return takerId;
    }

    public String getTakerName() {
        return takerName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setCostHour(int costHour) {
        this.costHour = costHour;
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

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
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

    public void setTakerId(int takerId) {
        this.takerId = takerId;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
