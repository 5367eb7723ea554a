/*
 * Holds one step of a work order's process: content, images, a date-time, a name, an int status,
 * and owner and sender ids, with every field except status stored as a string. The three
 * constructors give an empty bean, a bean with only status set, or one with every field.
 */
package com.jalderia.common.entity;

public class WorkOrderProcessBean {

    public String content;
    /**
     * images is a single String, not a list, and this class does no splitting of it.
     */
    public String images;
    public String dateTime;
    public String name;
    public int status;
    public String ownerId;
    public String sendId;

    public WorkOrderProcessBean(){}

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSendId() {
        return sendId;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status comes from the caller. dateTime and the other strings stay null, so fill them
     * through the setters before reading them.
     */
    public WorkOrderProcessBean(int status){
        this.status = status;
        this.dateTime = dateTime;
    }

    public WorkOrderProcessBean(String content, String images, String dateTime, String name, int status, String ownerId, String sendId) {
        this.content = content;
        this.images = images;
        this.dateTime = dateTime;
        this.name = name;
        this.status = status;
        this.ownerId = ownerId;
        this.sendId = sendId;
    }
}
