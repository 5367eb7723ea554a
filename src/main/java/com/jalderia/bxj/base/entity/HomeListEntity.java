/*
 * Parcelable list item with the same five fields and the same parcel layout as FindListEntity, but
 * as a separate type. writeToParcel and the Parcel constructor must stay in matching order (int,
 * three strings, int), since a Parcel stores only positions. CREATOR rebuilds instances and
 * arrays.
 */
package com.jalderia.bxj.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeListEntity implements Parcelable {
    public int msgType;
    public String msgTypeTitle;
    public String msgContent;
    public String msgDate;
    public int isEmergency;

    public HomeListEntity() {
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
        // Order here must mirror the Parcel constructor exactly; inserting a field anywhere but
        // the end on both sides shifts every later read.
        dest.writeInt(this.msgType);
        dest.writeString(this.msgTypeTitle);
        dest.writeString(this.msgContent);
        dest.writeString(this.msgDate);
        dest.writeInt(this.isEmergency);
    }

    public HomeListEntity(int msgType, String msgTypeTitle, String msgContent, String msgDate, int isEmergency) {
        this.msgType = msgType;
        this.msgTypeTitle = msgTypeTitle;
        this.msgContent = msgContent;
        this.msgDate = msgDate;
        this.isEmergency = isEmergency;
    }

    /**
     * Reads msgType, the three strings and isEmergency in write order; null strings survive the
     * round trip.
     */
    public HomeListEntity(Parcel in) {
        this.msgType = in.readInt();
        this.msgTypeTitle = in.readString();
        this.msgContent = in.readString();
        this.msgDate = in.readString();
        this.isEmergency = in.readInt();
    }

    /**
     * Found by Android through this exact public static name; newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Parcelable.Creator<HomeListEntity> CREATOR = new Parcelable.Creator<HomeListEntity>() {
        @Override
        public HomeListEntity createFromParcel(Parcel source) {
            return new HomeListEntity(source);
        }

        @Override
        public HomeListEntity[] newArray(int size) {
            return new HomeListEntity[size];
        }
    };
}
