/*
 * Plain request body for handling several work orders at once, holding the order ids, a reply
 * text, reply images as one string, and the status and taker. It offers an empty constructor, a
 * three-argument one for the reply only, and a six-argument one that also sets status and taker.
 */
package com.jalderia.common.module.mvp.model.entity.request;

import java.util.List;

public class WorkOrderBatchHandleEntity {
    /**
     * The list is stored by reference in the constructors and setter, so later changes to the
     * caller's list show up here.
     */
    public List<Integer> idList;
    public String reply;
    /**
     * A single String, so several images must already be combined into one value by the caller.
     */
    public String replyImages;
    public int status;
    public int takerId;
    public String takerName;

    public WorkOrderBatchHandleEntity() {
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyImages() {
        return replyImages;
    }

    public int getStatus() {
        return status;
    }

    public int getTakerId() {
        return takerId;
    }

    public String getTakerName() {
        return takerName;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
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

    /**
     * Leaves status and takerId at 0 and takerName at null; use the six-argument form when those
     * must be sent.
     */
    public WorkOrderBatchHandleEntity(List<Integer> idList, String reply, String replyImages) {
        this.idList = idList;
        this.reply = reply;
        this.replyImages = replyImages;
    }

    public WorkOrderBatchHandleEntity(List<Integer> idList, String reply, String replyImages, int status, int takerId, String takerName) {
        this.idList = idList;
        this.reply = reply;
        this.replyImages = replyImages;
        this.status = status;
        this.takerId = takerId;
        this.takerName = takerName;
    }
}
