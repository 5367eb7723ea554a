/*
 * Holds one message record as public fields with matching getters and setters, and implements
 * Android's Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel flattens
 * the 23 fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is the hook the framework calls to rebuild instances. No method validates or
 * transforms a value, so what is read back is what was last assigned or unparcelled.
 */
package com.jalderia.common.module.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageListEntity implements Parcelable {
    /**
     * Fields are public, so callers may bypass the setters. Unassigned int fields read 0 and
     * unassigned String fields read null, so a 0 cannot be told apart from a value that was never
     * set.
     */
    public int id;
    public String title;
    public int type;
    public String content;
    public String picture;
    /**
     * isEmergency is a plain int rather than a boolean. This class attaches no meaning to its
     * values and parcels it with writeInt like the other numeric fields.
     */
    public int isEmergency;
    public String createTime;
    public int createBy;
    public String createName;
    public String createCompanyId;
    public String createCompanyName;
    public String typeName;
    public String companyId;
    public String companyName;
    public int refreshId;
    public int sendUserId;
    public int createUserId;
    public String residentialName;
    public String sendUserName;
    public String createUserName;
    public int residentialId;
    public String sendTime;
    public int upgradeType;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateCompanyId() {
        return createCompanyId;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getId() {
        return id;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getPicture() {
        return picture;
    }

    public int getRefreshId() {
        return refreshId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateCompanyId(String createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRefreshId(int refreshId) {
        this.refreshId = refreshId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    /**
     * The no-argument constructor leaves every field at its default, to be filled later through
     * the setters or the public fields.
     */
    public MessageListEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.id);
        // writeString accepts null and readString then returns null, so unset String fields come
        // back as null after the round trip.
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.picture);
        dest.writeInt(this.isEmergency);
        dest.writeString(this.createTime);
        dest.writeInt(this.createBy);
        dest.writeString(this.createName);
        dest.writeString(this.createCompanyId);
        dest.writeString(this.createCompanyName);
        dest.writeString(this.typeName);
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeInt(this.refreshId);
        dest.writeInt(this.sendUserId);
        dest.writeInt(this.createUserId);
        dest.writeString(this.residentialName);
        dest.writeString(this.sendUserName);
        dest.writeString(this.createUserName);
        dest.writeInt(this.residentialId);
        dest.writeString(this.sendTime);
        dest.writeInt(this.upgradeType);
    }

    /**
     * Rebuilds an instance by reading in the same order writeToParcel wrote.
     * CREATOR.createFromParcel calls this constructor.
     */
    public MessageListEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.picture = in.readString();
        this.isEmergency = in.readInt();
        this.createTime = in.readString();
        this.createBy = in.readInt();
        this.createName = in.readString();
        this.createCompanyId = in.readString();
        this.createCompanyName = in.readString();
        this.typeName = in.readString();
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.refreshId = in.readInt();
        this.sendUserId = in.readInt();
        this.createUserId = in.readInt();
        this.residentialName = in.readString();
        this.sendUserName = in.readString();
        this.createUserName = in.readString();
        this.residentialId = in.readInt();
        this.sendTime = in.readString();
        this.upgradeType = in.readInt();
    }

    /**
     * The Parcelable contract requires this static CREATOR field. The framework looks it up to
     * unparcel instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<MessageListEntity> CREATOR = new Parcelable.Creator<MessageListEntity>() {
        @Override
        public MessageListEntity createFromParcel(Parcel source) {
            return new MessageListEntity(source);
        }

        @Override
        public MessageListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new MessageListEntity[size];
        }
    };
}
