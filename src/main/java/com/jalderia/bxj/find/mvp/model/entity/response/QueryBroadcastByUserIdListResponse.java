/*
 * Models the result of a broadcast list query: a code, a message and a nested Data payload holding
 * a list of BroadcastList items, a list of ConcernRecordList items and a total. Both item classes
 * implement Android's Parcelable, so single items or lists of them can be written into a Parcel,
 * while the outer class and Data cannot. Each item class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor in one fixed sequence, and its static CREATOR is what
 * the platform calls to rebuild instances.
 */
package com.jalderia.bxj.find.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Function : 查询广播列表返回信息
 */

public class QueryBroadcastByUserIdListResponse {

    public int code;
    /**
     * This type is the nested QueryBroadcastByUserIdListResponse.Data, not
     * com.jalderia.bxj.find.mvp.model.entity.Data. The member class shadows any import of that name
     * inside this class.
     */
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload of the response, holding the two item lists and a total; it is not Parcelable, so
     * only its list elements can go into a Parcel directly.
     */
    public static class Data {

        /**
         * No empty list is assigned here, so either list stays null until it is set.
         */
        public List<BroadcastList> broadcastList;

        public List<ConcernRecordList> concernRecordList;

        /**
         * Stored apart from the lists, and nothing here ties it to the size of broadcastList or
         * concernRecordList.
         */
        public int total;

        public List<BroadcastList> getBroadcastList() {
            return broadcastList;
        }

        public List<ConcernRecordList> getConcernRecordList() {
            return concernRecordList;
        }

        public int getTotal() {
            return total;
        }

        public void setBroadcastList(List<BroadcastList> broadcastList) {
            this.broadcastList = broadcastList;
        }

        public void setConcernRecordList(List<ConcernRecordList> concernRecordList) {
            this.concernRecordList = concernRecordList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }

    /**
     * Its only constructor takes a Parcel, so unlike BroadcastList there is no no-arg constructor
     * and plain Java code cannot create an empty instance with new.
     */
    public static class ConcernRecordList implements Parcelable {
        public int createUserId;
        public int residentialId;
        public String residentialName;
        public String sendTime;
        public int sendUserId;
        public String sendUserName;
        public String createUserName;

        /**
         * Reads values in exactly the order writeToParcel writes them, which is not declaration
         * order: two ints, three Strings, an int, then a String. Moving one line, such as reading
         * residentialId before the Strings, would take the bytes of residentialName as an int and
         * shift every later field.
         */
        public ConcernRecordList(Parcel in) {
            sendUserId = in.readInt();
            createUserId =in.readInt();
            residentialName =in.readString();
            sendUserName =in.readString();
            createUserName =in.readString();
            residentialId =in.readInt();
            sendTime =in.readString();

        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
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

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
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

        /**
         * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
         * never reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven fields in the order the Parcel constructor reads them, so any field
         * added here must be read at the same position there; flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sendUserId);
            dest.writeInt(createUserId);
            dest.writeString(residentialName);
            dest.writeString(sendUserName);
            dest.writeString(createUserName);
            dest.writeInt(residentialId);
            dest.writeString(sendTime);
        }

        /**
         * Android looks up this public static field by name to rebuild instances from a Parcel;
         * Creator is Parcelable.Creator, reachable unqualified because the class implements
         * Parcelable.
         */
        public static final Creator<ConcernRecordList> CREATOR = new Creator<ConcernRecordList>() {
            @Override
            public ConcernRecordList createFromParcel(Parcel in) {
                return new ConcernRecordList(in);
            }

            @Override
            public ConcernRecordList[] newArray(int size) {
                return new ConcernRecordList[size];
            }
        };
    }

    /**
     * List item for one broadcast, parcelled field by field in the same way as ConcernRecordList.
     */
    public static class BroadcastList implements Parcelable {

        /**
         * companyId and createCompanyId are Strings while id and createBy are ints, so the parcel
         * code pairs writeString with readString for the first two and writeInt with readInt for
         * the others.
         */
        public String companyId;
        public String companyName;
        public String content;
        public int createBy;
        public String createCompanyId;
        public String createCompanyName;
        public String createName;
        public String createTime;
        public int createType;
        public int id;
        public int isEmergency;
        public String picture;
        public int refreshId;
        public int status;
        public String title;
        public int type;
        public String typeName;

        /**
         * Builds an empty item with ints at 0 and Strings null, to be filled through the setters
         * or by direct field access.
         */
        public BroadcastList() {}

        /**
         * Reads all 17 fields in the same order writeToParcel writes them; Strings written as null
         * come back as null through readString, and ints come back as written.
         */
        public BroadcastList(Parcel in) {
            id = in.readInt();
            title = in.readString();
            type = in.readInt();
            content = in.readString();
            picture = in.readString();
            isEmergency = in.readInt();
            createTime = in.readString();
            createBy = in.readInt();
            createName = in.readString();
            createCompanyId = in.readString();
            createCompanyName = in.readString();
            typeName = in.readString();
            companyId = in.readString();
            companyName = in.readString();
            refreshId = in.readInt();
            status = in.readInt();
            createType = in.readInt();
        }

        /**
         * Rebuilds items through the Parcel constructor, and newArray gives a null-filled array of
         * the requested size.
         */
        public static final Creator<BroadcastList> CREATOR = new Creator<BroadcastList>() {
            @Override
            public BroadcastList createFromParcel(Parcel in) {
                return new BroadcastList(in);
            }

            @Override
            public BroadcastList[] newArray(int size) {
                return new BroadcastList[size];
            }
        };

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

        public int getCreateType() {
            return createType;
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

        public int getStatus() {
            return status;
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

        public void setCreateType(int createType) {
            this.createType = createType;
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

        public void setStatus(int status) {
            this.status = status;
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

        /**
         * No field holds a file descriptor, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id first and createType last, mirroring the Parcel constructor line for line;
         * inserting an int before refreshId here alone would make the constructor read that int
         * into refreshId and the real refreshId into status.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeInt(type);
            dest.writeString(content);
            dest.writeString(picture);
            dest.writeInt(isEmergency);
            dest.writeString(createTime);
            dest.writeInt(createBy);
            dest.writeString(createName);
            dest.writeString(createCompanyId);
            dest.writeString(createCompanyName);
            dest.writeString(typeName);
            dest.writeString(companyId);
            dest.writeString(companyName);
            dest.writeInt(refreshId);
            dest.writeInt(status);
            dest.writeInt(createType);
        }
    }


}
