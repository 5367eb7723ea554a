/*
 * Parcelable list item holding a type code, a title, content and date text, and an isEmergency
 * int. writeToParcel and the Parcel constructor must keep the same field order (int, three
 * strings, int), because a Parcel carries no field names. CREATOR is what Android uses to rebuild
 * single instances and arrays.
 */
package com.jalderia.bxj.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FindListEntity implements Parcelable {
    public int msgType;
    public String msgTypeTitle;
    public String msgContent;
    public String msgDate;
    public int isEmergency;

    public FindListEntity() {
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeTitle() {
        return msgTypeTitle;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeTitle(String msgTypeTitle) {
        this.msgTypeTitle = msgTypeTitle;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is msgType, msgTypeTitle, msgContent, msgDate, isEmergency. A new field
        // must be appended here and read at the same spot in the Parcel constructor, or every
        // later read shifts.
        dest.writeInt(this.msgType);
        dest.writeString(this.msgTypeTitle);
        dest.writeString(this.msgContent);
        dest.writeString(this.msgDate);
        dest.writeInt(this.isEmergency);
    }

    public FindListEntity(int msgType, String msgTypeTitle, String msgContent, String msgDate, int isEmergency) {
        this.msgType = msgType;
        this.msgTypeTitle = msgTypeTitle;
        this.msgContent = msgContent;
        this.msgDate = msgDate;
        this.isEmergency = isEmergency;
    }

    /**
     * Reads in exactly the write order; writeString and readString carry null strings through
     * unchanged.
     */
    public FindListEntity(Parcel in) {
        this.msgType = in.readInt();
        this.msgTypeTitle = in.readString();
        this.msgContent = in.readString();
        this.msgDate = in.readString();
        this.isEmergency = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparceling; newArray only allocates,
     * leaving its elements null.
     */
    public static final Parcelable.Creator<FindListEntity> CREATOR = new Parcelable.Creator<FindListEntity>() {
        @Override
        public FindListEntity createFromParcel(Parcel source) {
            return new FindListEntity(source);
        }

        @Override
        public FindListEntity[] newArray(int size) {
            return new FindListEntity[size];
        }
    };
}
