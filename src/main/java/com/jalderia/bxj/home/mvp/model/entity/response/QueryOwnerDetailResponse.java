/*
 * Holds a response envelope of an int code, a message and one Data payload. Data carries owner,
 * room and building text fields, several int flags and counts, and two lists of Device entries.
 * Every class here is a plain holder: public fields with matching getters and setters, no
 * validation and no defaults, so unset ints read 0 and unset references read null. Device alone
 * implements Parcelable. It writes its nine fields in a fixed order that its Parcel constructor
 * reads back in the same order, so Device objects, unlike the outer response and Data, can be
 * carried through a Parcel.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryOwnerDetailResponse {

    /**
     * code is stored exactly as received and nothing here checks it against data or message, so
     * deciding what a given code means is left to the caller.
     */
    public int code;
    /**
     * Stays null until something assigns it, so getData() returns null when no payload was set.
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
     * Each field is public as well as reachable through its accessors, so a write through either
     * path changes the same value. The list getters return the stored List itself, so edits to a
     * returned list act on this object.
     */
    public static class Data {
        public String buildingName;
        /**
         * Each int field here defaults to 0 when never set, and the class gives no meaning to any
         * particular value.
         */
        public int buttonElevator;
        public int callLadder;
        /**
         * deviceList and roomDeviceList share the Device type but are held apart; nothing here
         * merges, copies or deduplicates entries between them.
         */
        public List<Device> deviceList;
        /**
         * endTime and startTime are kept as raw Strings; no parsing or ordering check between them
         * happens in this class.
         */
        public String endTime;
        public String faceUrl;
        public int familyInvite;
        public int id;
        public String idenNumber;
        public int invitationStatus;
        public String ownerName;
        public int remoteOpen;
        public String residentialName;
        public List<Device> roomDeviceList;
        public String roomName;
        public String startTime;
        public String telephone;
        public String userName;
        public int userSum;
        public String userType;
        public int visitorInvite;

        public String getBuildingName() {
            return buildingName;
        }

        public int getButtonElevator() {
            return buttonElevator;
        }

        public int getCallLadder() {
            return callLadder;
        }

        public List<Device> getDeviceList() {
            return deviceList;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getFamilyInvite() {
            return familyInvite;
        }

        public int getId() {
            return id;
        }

        public String getIdenNumber() {
            return idenNumber;
        }

        public int getInvitationStatus() {
            return invitationStatus;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getRemoteOpen() {
            return remoteOpen;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public List<Device> getRoomDeviceList() {
            return roomDeviceList;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserSum() {
            return userSum;
        }

        public String getUserType() {
            return userType;
        }

        public int getVisitorInvite() {
            return visitorInvite;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setButtonElevator(int buttonElevator) {
            this.buttonElevator = buttonElevator;
        }

        public void setCallLadder(int callLadder) {
            this.callLadder = callLadder;
        }

        public void setDeviceList(List<Device> deviceList) {
            this.deviceList = deviceList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setFamilyInvite(int familyInvite) {
            this.familyInvite = familyInvite;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdenNumber(String idenNumber) {
            this.idenNumber = idenNumber;
        }

        public void setInvitationStatus(int invitationStatus) {
            this.invitationStatus = invitationStatus;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setRemoteOpen(int remoteOpen) {
            this.remoteOpen = remoteOpen;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setRoomDeviceList(List<Device> roomDeviceList) {
            this.roomDeviceList = roomDeviceList;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserSum(int userSum) {
            this.userSum = userSum;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVisitorInvite(int visitorInvite) {
            this.visitorInvite = visitorInvite;
        }
    }

    /**
     * 设备实体
     */
    public static class Device implements Parcelable{
        /**
         * childId, parentId and residentialId are plain ints, and nothing in Device checks how one
         * device relates to another.
         */
        public int childId;
        public String deviceCode;
        public String deviceName;
        public String devicePosition;
        public String deviceType;
        public int id;
        public int parentId;
        public int residentialId;

        //是否被选中
        public boolean isChecked;

        /**
         * isChecked is selection state kept alongside the received fields. It is written into the
         * Parcel as one byte, so a selection survives a Parcel round trip. No constructor that
         * takes arguments sets it, so those devices start unselected.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getChildId() {
            return childId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        @Override
        public int describeContents() {
            // Returning 0 reports that no written field is a special object such as a file
            // descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is a contract with Device(Parcel): id, deviceName, isChecked,
            // deviceType, devicePosition, deviceCode, childId, parentId, residentialId. Adding,
            // removing or reordering a field on one side only shifts every later read onto the
            // wrong value.
            dest.writeInt(this.id);
            dest.writeString(this.deviceName);
            // The boolean goes in as one byte, 1 for true and 0 for false. The reader maps any
            // non-zero byte back to true.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeString(this.deviceType);
            dest.writeString(this.devicePosition);
            dest.writeString(this.deviceCode);
            dest.writeInt(this.childId);
            dest.writeInt(this.parentId);
            dest.writeInt(this.residentialId);
        }

        /**
         * Leaves every int at 0, every String null and isChecked false.
         */
        public Device() {
        }

        /**
         * Fills only id and deviceName. For example, Device(5, name) leaves deviceType,
         * devicePosition, deviceCode and the three other ids at their defaults.
         */
        public Device(int id,String deviceName) {
            this.id = id;
            this.deviceName = deviceName;
        }

        public Device(int id, String deviceName, String deviceType, String devicePosition, String deviceCode, int childId, int parentId, int residentialId) {
            this.id = id;
            this.deviceName = deviceName;
            this.deviceType = deviceType;
            this.devicePosition = devicePosition;
            this.deviceCode = deviceCode;
            this.childId = childId;
            this.parentId = parentId;
            this.residentialId = residentialId;
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. Parcel values carry no
         * names, so position alone decides which field receives each value.
         */
        public Device(Parcel in) {
            this.id = in.readInt();
            this.deviceName = in.readString();
            this.isChecked = in.readByte() != 0;
            this.deviceType = in.readString();
            this.devicePosition = in.readString();
            this.deviceCode = in.readString();
            this.childId = in.readInt();
            this.parentId = in.readInt();
            this.residentialId = in.readInt();
        }

        /**
         * Android looks up this static CREATOR by name to rebuild Device objects from a Parcel,
         * including Devices nested in lists. newArray only allocates an array of the requested
         * size, filled with nulls.
         */
        public static final Creator<Device> CREATOR = new Creator<Device>() {
            @Override
            public Device createFromParcel(Parcel source) {
                return new Device(source);
            }

            @Override
            public Device[] newArray(int size) {
                return new Device[size];
            }
        };
    }
}
