/*
 * Plain data holder for one message list entry that can be passed between components as a
 * Parcelable. Its public fields are read and written directly or through matching getters and
 * setters. writeToParcel and the Parcel constructor walk the fields in one fixed order, and
 * CREATOR uses that constructor so Android can rebuild the object, or an array of them, from a
 * Parcel.
 */
package com.jalderia.bxj.find.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageListEntity implements Parcelable {
    /**
     * Int fields default to 0 and String fields to null when an entity is built with the no-arg
     * constructor and nothing is set.
     */
    public int id;                     //Id
    public String title;               //标题
    public int type;                   //类型
    public String content;             //内容
    public String picture;             //消息图片
    /**
     * Held as an int rather than a boolean and parceled with writeInt like the other int fields.
     */
    public int isEmergency;            //是否紧急
    public String createTime;          //发布时间
    public int createBy;
    public String createName;          //创建人
    public String createCompanyId;     //创建人所属机构
    public String createCompanyName;   //创建人所属机构
    public String typeName;            //消息类型名称
    public String companyId;           //机构ID
    public String companyName;         //机构名称
    public int refreshId;
    public int sendUserId;             //发送人
    public int createUserId;		    //创建人
    public String residentialName;     //小区名称
    public String sendUserName;        //发送人姓名
    public String createUserName;      //创建人姓名
    public int residentialId;		    //小区Id
    public String sendTime;		    //发送时间

    /**
     * Each getter and setter here only returns or assigns its public field; none validate, trim or
     * copy values, so null strings pass through unchanged.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this
        // bitmask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in MessageListEntity(Parcel): int id, then title,
        // type, and so on down to sendTime. A new field must be added at the same position in
        // both, or every later value is read from the wrong slot, for example a string read as an
        // int.
        dest.writeInt(this.id);
        // writeString accepts null, so unset strings round-trip as null.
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
    }

    /**
     * Needed besides the Parcel constructor so code can build an empty entity and fill the fields
     * afterwards.
     */
    public MessageListEntity() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; a Parcel stores no field
     * names, so position alone decides which value lands in which field.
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
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<MessageListEntity> CREATOR = new Parcelable.Creator<MessageListEntity>() {
        @Override
        public MessageListEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the 22 values written by
            // writeToParcel.
            return new MessageListEntity(source);
        }

        @Override
        public MessageListEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null, used when unparceling
            // arrays of entities.
            return new MessageListEntity[size];
        }
    };
}
