/*
 * Holds a list result as a code, a message and a list of DataList entries, with no total and no
 * inner wrapper. Each DataList carries identifiers and names, user and residential type codes, a
 * status, times, a reason, and owner and inviting-owner ids and names. DataList implements
 * Parcelable, so an entry can be flattened into an Android Parcel and rebuilt through its Parcel
 * constructor. That constructor and writeToParcel handle the same twenty-four fields and must keep
 * them in the same order.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryOwnerApplyListResponse{
    public int code;
    public String message;
    /**
     * The list is the payload itself, so the entry count is its size rather than a separate total;
     * a fresh instance holds null here, and getData returns the same reference it stores.
     */
    public List<DataList> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataList> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One entry; residentialId, buildingId and roomId are strings here while id is an int, so
     * matching them against the int ids of the Rows records needs conversion.
     */
    public static class DataList implements Parcelable {
        public int id;
        public String organizationId;
        public String idenNum;
        public String doType;
        public String userTypeName;
        public String devices;
        public String residentialId;
        public String residentialName;
        public String buildingId;
        public String buildingName;
        public String roomId;
        public String roomName;
        public String telephone;
        public int residentialType;
        public int userType;
        public String userName;
        public String faceUrl;
        public int status;
        public String endTime;
        public String createTime;
        public String reason;
        public String ownerId;
        public String inviteOwnerId;
        public String inviteOwnerName;

        /**
         * Reads four ints and twenty strings in the order writeToParcel writes them: id, then
         * strings through telephone, residentialType and userType, userName and faceUrl, status,
         * and the remaining strings; the sequence is the only link between the two methods.
         */
        public DataList (Parcel in) {
            id = in.readInt();
            organizationId = in.readString();
            idenNum = in.readString();
            doType = in.readString();
            userTypeName = in.readString();
            devices = in.readString();
            residentialId = in.readString();
            residentialName = in.readString();
            buildingId = in.readString();
            buildingName = in.readString();
            roomId = in.readString();
            roomName = in.readString();
            telephone = in.readString();
            // residentialType and userType are consecutive ints; swapping them on one side would
            // silently exchange their values, because both reads still succeed.
            residentialType = in.readInt();
            userType = in.readInt();
            userName = in.readString();
            faceUrl = in.readString();
            // status sits between faceUrl and endTime in the stream; moving it on one side only
            // would misalign it and every field after it.
            status = in.readInt();
            endTime = in.readString();
            createTime = in.readString();
            reason = in.readString();
            ownerId = in.readString();
            inviteOwnerId = in.readString();
            // Last field on both sides; a new field must go at the same position here and in
            // writeToParcel.
            inviteOwnerName = in.readString();
        }

        /**
         * Parcelable needs this static CREATOR; Parcel uses createFromParcel for one entry and
         * newArray when it rebuilds several.
         */
        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel in) {
                return new DataList(in);
            }

            @Override
            public DataList[] newArray(int size) {
                // Every slot of the returned array starts null.
                return new DataList[size];
            }
        };

        public int getId () {
            return id;
        }

        public String getOrganizationId () {
            return organizationId;
        }

        public String getIdenNum () {
            return idenNum;
        }

        public String getDoType () {
            return doType;
        }

        public String getUserTypeName () {
            return userTypeName;
        }

        public String getDevices () {
            return devices;
        }

        public String getResidentialId () {
            return residentialId;
        }

        public String getResidentialName () {
            return residentialName;
        }

        public String getBuildingId () {
            return buildingId;
        }

        public String getBuildingName () {
            return buildingName;
        }

        public String getRoomId () {
            return roomId;
        }

        public String getRoomName () {
            return roomName;
        }

        public String getTelephone () {
            return telephone;
        }

        public int getResidentialType () {
            return residentialType;
        }

        public int getUserType () {
            return userType;
        }

        public String getUserName () {
            return userName;
        }

        public String getFaceUrl () {
            return faceUrl;
        }

        public int getStatus () {
            return status;
        }

        public String getEndTime () {
            return endTime;
        }

        public String getCreateTime () {
            return createTime;
        }

        public String getReason () {
            return reason;
        }

        public String getOwnerId () {
            return ownerId;
        }

        public String getInviteOwnerId () {
            return inviteOwnerId;
        }

        public String getInviteOwnerName () {
            return inviteOwnerName;
        }

        /**
         * Setters assign only their own field and convert nothing, so string ids stay exactly as
         * given, including null or empty text.
         */
        public void setId (int id) {
            this.id = id;
        }

        public void setResidentialId (String residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName (String residentialName) {
            this.residentialName = residentialName;
        }

        public void setBuildingId (String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName (String buildingName) {
            this.buildingName = buildingName;
        }

        public void setRoomId (String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName (String roomName) {
            this.roomName = roomName;
        }

        public void setTelephone (String telephone) {
            this.telephone = telephone;
        }

        public void setResidentialType (int residentialType) {
            this.residentialType = residentialType;
        }

        public void setUserType (int userType) {
            this.userType = userType;
        }

        public void setUserName (String userName) {
            this.userName = userName;
        }

        public void setFaceUrl (String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setStatus (int status) {
            this.status = status;
        }

        public void setEndTime (String endTime) {
            this.endTime = endTime;
        }

        public void setCreateTime (String createTime) {
            this.createTime = createTime;
        }

        public void setReason (String reason) {
            this.reason = reason;
        }

        public void setOwnerId (String ownerId) {
            this.ownerId = ownerId;
        }

        public void setInviteOwnerId (String inviteOwnerId) {
            this.inviteOwnerId = inviteOwnerId;
        }

        public void setInviteOwnerName (String inviteOwnerName) {
            this.inviteOwnerName = inviteOwnerName;
        }

        @Override
        public int describeContents() {
            // Zero marks the content as holding no file descriptors; only ints and strings are
            // written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(organizationId);
            dest.writeString(idenNum);
            dest.writeString(doType);
            dest.writeString(userTypeName);
            dest.writeString(devices);
            dest.writeString(residentialId);
            dest.writeString(residentialName);
            dest.writeString(buildingId);
            dest.writeString(buildingName);
            dest.writeString(roomId);
            dest.writeString(roomName);
            dest.writeString(telephone);
            dest.writeInt(residentialType);
            dest.writeInt(userType);
            dest.writeString(userName);
            dest.writeString(faceUrl);
            dest.writeInt(status);
            dest.writeString(endTime);
            dest.writeString(createTime);
            dest.writeString(reason);
            dest.writeString(ownerId);
            dest.writeString(inviteOwnerId);
            dest.writeString(inviteOwnerName);
        }
    }
}
