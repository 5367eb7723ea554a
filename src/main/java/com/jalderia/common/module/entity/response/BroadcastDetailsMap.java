/*
 * Holds one broadcast notice with its metadata and its target rooms, and implements Parcelable so
 * it can pass between Android components. writeToParcel writes the fifteen scalar fields in
 * declaration order and then the target list. The Parcel constructor reads them back in exactly
 * that order. The list's BroadcastTarget entries are rebuilt through their own CREATOR.
 */
package com.jalderia.common.module.entity.response;

import java.util.List;

import android.os.Parcelable;
import java.util.List;

public class BroadcastDetailsMap implements Parcelable {
    public int id;
    public int type;
    public String typeName;
    public String title;
    public String content;
    public String picture;
    /**
     * isEmergency, status and editPublish are plain ints; this class gives no meaning to their
     * values, and an absent one reads as 0.
     */
    public int isEmergency;
    public int status;
    public String remarks;
    public int createBy;
    public String createName;
    public String createTime;
    public String updateTime;
    public int editPublish;
    /** The publishing company, shown as the title of the find module's message detail. */
    public String companyName;
    public List<BroadcastTarget> broadcastTargetList;
    /**
     * Leaves every int 0 and every reference null, for filling by setters or direct field access.
     */
    public BroadcastDetailsMap() {}
    /**
     * Any new field must be read here at the same position writeToParcel writes it; a mismatch
     * shifts every later value, for example reading a string where an int was written.
     */
    public BroadcastDetailsMap(android.os.Parcel in) {
        id = in.readInt();
        type = in.readInt();
        typeName = in.readString();
        title = in.readString();
        content = in.readString();
        picture = in.readString();
        isEmergency = in.readInt();
        status = in.readInt();
        remarks = in.readString();
        createBy = in.readInt();
        createName = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        editPublish = in.readInt();
        companyName = in.readString();
        // readValue uses this class's loader to find BroadcastTarget's CREATOR for each element; a
        // null list comes back null, and a non-null one comes back as an ArrayList whatever list
        // type was written. The cast is unchecked.
        broadcastTargetList = (List<BroadcastTarget>) in.readValue(getClass().getClassLoader());
    }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(picture);
        dest.writeInt(isEmergency);
        dest.writeInt(status);
        dest.writeString(remarks);
        dest.writeInt(createBy);
        dest.writeString(createName);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(editPublish);
        dest.writeString(companyName);
        // Must stay the last write, matching the readValue at the end of the Parcel constructor.
        dest.writeValue(broadcastTargetList);
    }
    /**
     * Android finds this public static field by name to rebuild instances, including when one is
     * nested inside another parcel.
     */
    public static final Creator<BroadcastDetailsMap> CREATOR = new Creator<BroadcastDetailsMap>() {
        @Override public BroadcastDetailsMap createFromParcel(android.os.Parcel in) { return new BroadcastDetailsMap(in); }
        @Override public BroadcastDetailsMap[] newArray(int size) { return new BroadcastDetailsMap[size]; }
    };
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public int getIsEmergency() { return isEmergency; }
    public void setIsEmergency(int isEmergency) { this.isEmergency = isEmergency; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    /**
     * companyName has a getter but no setter; it is filled by direct field access or by the Parcel
     * constructor.
     */
    public String getCompanyName() { return companyName; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public int getCreateBy() { return createBy; }
    public void setCreateBy(int createBy) { this.createBy = createBy; }
    public String getCreateName() { return createName; }
    public void setCreateName(String createName) { this.createName = createName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public int getEditPublish() { return editPublish; }
    public void setEditPublish(int editPublish) { this.editPublish = editPublish; }
    public List<BroadcastTarget> getBroadcastTargetList() { return broadcastTargetList; }
    public void setBroadcastTargetList(List<BroadcastTarget> broadcastTargetList) { this.broadcastTargetList = broadcastTargetList; }
}
