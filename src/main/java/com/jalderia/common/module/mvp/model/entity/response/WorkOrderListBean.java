/*
 * Models a work order both as parsed from the server and as passed between screens in a Parcel. A
 * Parcel stores no field names, so the Parcel constructor and writeToParcel must list all
 * twenty-one fields in one identical order with matching types. If they differ, every later value
 * shifts. Getters and setters are plain, and adding a field means adding it to both Parcel methods
 * at the same position.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/** One work order as listed for staff (and pushed to the recipients). */
public class WorkOrderListBean implements Parcelable {
    /**
     * id is the first value in the Parcel order, so it is read before anything else.
     */
    public int id;
    public int configId;
    /**
     * Recipients arrive as one string of ids and one of names; any split into several recipients
     * is left to the reader.
     */
    public String recipientIds;
    public String recipientNames;
    /**
     * describeImages, like replyImages below, is a single string rather than a list.
     */
    public String describeImages;
    public String describes;
    public int expectHour;
    /**
     * sendTime and finishTime stay as text. expirationTime alone is a long, so it is the one time
     * value that can be compared numerically without parsing.
     */
    public String sendTime;
    public String organizationName;
    public int organizationId;
    public String typeName;
    /**
     * status is an int code; this class gives no names for its values.
     */
    public int status;
    public String senderName;
    /**
     * sender and senderName are separate strings, with senderType an int beside them.
     */
    public String sender;
    public int senderType;
    public String remarks;
    public String reply;
    public String replyImages;
    public String finishTime;
    public String takerName;
    public long expirationTime;

    /**
     * The empty constructor lets a parser or a caller build an order and fill it through fields or
     * setters.
     */
    public WorkOrderListBean() {
    }

    /**
     * Reads in write order. For example, id and configId are the first two readInt calls, followed
     * by four readString calls. Inserting a field in one method only would make a readString
     * consume an int slot.
     */
    protected WorkOrderListBean(Parcel in) {
        id = in.readInt();
        configId = in.readInt();
        recipientIds = in.readString();
        recipientNames = in.readString();
        describeImages = in.readString();
        describes = in.readString();
        expectHour = in.readInt();
        sendTime = in.readString();
        organizationName = in.readString();
        organizationId = in.readInt();
        typeName = in.readString();
        status = in.readInt();
        senderName = in.readString();
        sender = in.readString();
        senderType = in.readInt();
        remarks = in.readString();
        reply = in.readString();
        replyImages = in.readString();
        finishTime = in.readString();
        takerName = in.readString();
        // expirationTime is the last value and the only long; readLong must stay paired with
        // writeLong, or the tail of the stream is misread.
        expirationTime = in.readLong();
    }

    /**
     * flags is not consulted; every field is written the same way whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(configId);
        dest.writeString(recipientIds);
        dest.writeString(recipientNames);
        dest.writeString(describeImages);
        dest.writeString(describes);
        dest.writeInt(expectHour);
        dest.writeString(sendTime);
        dest.writeString(organizationName);
        dest.writeInt(organizationId);
        dest.writeString(typeName);
        dest.writeInt(status);
        dest.writeString(senderName);
        dest.writeString(sender);
        dest.writeInt(senderType);
        dest.writeString(remarks);
        dest.writeString(reply);
        dest.writeString(replyImages);
        dest.writeString(finishTime);
        dest.writeString(takerName);
        // Written last to match the constructor's final readLong.
        dest.writeLong(expirationTime);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild orders from a Parcel; without it,
     * unparceling fails.
     */
    public static final Creator<WorkOrderListBean> CREATOR = new Creator<WorkOrderListBean>() {
        @Override
        public WorkOrderListBean createFromParcel(Parcel in) {
            return new WorkOrderListBean(in);
        }

        @Override
        public WorkOrderListBean[] newArray(int size) {
            // Gives a typed array for Parcel array reads; its slots start out null.
            return new WorkOrderListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Changes this object only; nothing is sent to the server.
     */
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

    /**
     * Replaces the whole recipient id string; keeping it in step with recipientNames is up to the
     * caller.
     */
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

    /**
     * Changes only this copy. An order already sent through a Parcel keeps its old status, since
     * unparceling builds a new object.
     */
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

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyImages() {
        return replyImages;
    }

    /**
     * Replaces the whole image string at once; there is no per-image add or remove.
     */
    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
    }

    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Takes text as is; no format check is made.
     */
    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getTakerName() {
        return takerName;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    /**
     * Returns the value as sent, with no unit conversion here.
     */
    public long getExpirationTime() {
        return expirationTime;
    }

    /**
     * Sets the one numeric time; it is written to the Parcel last, after all strings.
     */
    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

}
