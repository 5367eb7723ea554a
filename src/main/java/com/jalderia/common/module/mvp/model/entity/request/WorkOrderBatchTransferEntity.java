/*
 * Plain request body for transferring several work orders at once, with the order ids as a list
 * and recipients and sender as strings, filled either by setters or by the five-argument
 * constructor.
 */
package com.jalderia.common.module.mvp.model.entity.request;

import java.util.List;

public class WorkOrderBatchTransferEntity {

    public List<Integer> idList;
    /**
     * Recipient ids and names are single Strings, unlike idList, so several recipients must be
     * combined into one value by the caller.
     */
    public String recipientIds;
    public String recipientNames;
    public String sender;
    public String senderName;

    public WorkOrderBatchTransferEntity() {
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * Argument order is idList, recipientIds, recipientNames, sender, senderName; the last four
     * are all Strings, so swapped values compile.
     */
    public WorkOrderBatchTransferEntity(List<Integer> idList, String recipientIds, String recipientNames, String sender, String senderName) {
        this.idList = idList;
        this.recipientIds = recipientIds;
        this.recipientNames = recipientNames;
        this.sender = sender;
        this.senderName = senderName;
    }
}
