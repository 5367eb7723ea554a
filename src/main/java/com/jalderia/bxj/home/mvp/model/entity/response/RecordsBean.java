/*
 * Carries one message record between screens as an Android Parcelable: ids and codes, a read flag,
 * and the title, content and send-time text. writeToParcel and the Parcel constructor are a pair
 * that must stay in step. CREATOR is what the platform calls to rebuild the object and to size
 * arrays of it.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcelable;

public class RecordsBean implements Parcelable {
    public int id;
    public int recordId;
    public int recordType;
    public int recordStatus;
    /**
     * An int, not a boolean, so it travels through writeInt and readInt with the other numbers.
     */
    public int isRead;
    public String title;
    public String content;
    public String sendTime;
    public RecordsBean() {}
    /**
     * Reads the values back in exactly the order writeToParcel wrote them: five ints, then three
     * strings. Adding, removing or reordering a field on one side only shifts every later read and
     * scrambles the record.
     */
    public RecordsBean(android.os.Parcel in) {
        id = in.readInt();
        recordId = in.readInt();
        recordType = in.readInt();
        recordStatus = in.readInt();
        isRead = in.readInt();
        title = in.readString();
        content = in.readString();
        sendTime = in.readString();
    }
    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(recordId);
        dest.writeInt(recordType);
        dest.writeInt(recordStatus);
        dest.writeInt(isRead);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(sendTime);
    }
    public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
        @Override public RecordsBean createFromParcel(android.os.Parcel in) { return new RecordsBean(in); }
        @Override public RecordsBean[] newArray(int size) { return new RecordsBean[size]; }
    };
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getRecordId() { return recordId; }
    public void setRecordId(int recordId) { this.recordId = recordId; }
    public int getRecordType() { return recordType; }
    public void setRecordType(int recordType) { this.recordType = recordType; }
    public int getRecordStatus() { return recordStatus; }
    public void setRecordStatus(int recordStatus) { this.recordStatus = recordStatus; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
}
