/*
 * Models a reply whose data part holds a list of DeviceList records, each carrying building,
 * residential and panel identifiers, status codes and several floor values kept as strings. Only
 * DeviceList implements Parcelable, so single records, not the whole reply, can be written to an
 * Android Parcel and rebuilt from one. Writing and rebuilding go through writeToParcel and the
 * Parcel constructor, which must handle the 18 fields in one shared order, while CREATOR is the
 * hook Android uses to call that constructor. The outer class and Data are plain holders with
 * getters and setters.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 通过手机号获取设备列表
 */
public class QueryElevatorDeviceByTelephoneResponse {

    public Data data;
    public int code;
    public String message;

    public Data getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Not Parcelable, so a whole list is passed on by handing over DeviceList items individually
     * rather than this wrapper.
     */
    public static class Data {
        /**
         * Stays null when the JSON lacks deviceList; a reader must check for null before
         * iterating.
         */
        public List<DeviceList> deviceList;
        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }
    }

    /**
     * Parcelable lets a record travel inside a Bundle or Intent; every field declared here is also
     * written and read by the Parcel code below, so a new field must be added to both places at
     * the same position.
     */
    public static class DeviceList implements Parcelable{
        /**
         * baseFloor 底楼
         */
        public int baseFloor;
        /**
         * connectStatus, deviceStatus and status are three separate int codes; none of them is
         * derived from another in this class.
         */
        public int connectStatus;
        public String devicePosition;
        public String elevatorName;
        public int residentialId;
        public int deviceStatus;
        public int buildingId;
        public String elevatorCode;
        public String controlPanelCode;
        public String buildingName;
        public int status;
        public String residentialName;
        public int id;
        /**
         * 自动楼层
         */
        public String autoFloor;
        /**
         * 用户添加的楼层
         */
        public String roomAutoFloor;
        /**
         * 业主默认层
         */
        public String ownerDefaultLayer;
        /**
         * 可达楼层
         */
        public String accessLayer;
        /**
         * 默认层
         */
        public String defaultLayer;

        public String getAccessLayer() {
            return accessLayer;
        }

        public String getAutoFloor() {
            return autoFloor;
        }

        public int getBaseFloor() {
            return baseFloor;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getControlPanelCode() {
            return controlPanelCode;
        }

        public String getDefaultLayer() {
            return defaultLayer;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getElevatorCode() {
            return elevatorCode;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public int getId() {
            return id;
        }

        public String getOwnerDefaultLayer() {
            return ownerDefaultLayer;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getRoomAutoFloor() {
            return roomAutoFloor;
        }

        public int getStatus() {
            return status;
        }

        public void setAccessLayer(String accessLayer) {
            this.accessLayer = accessLayer;
        }

        public void setAutoFloor(String autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setBaseFloor(int baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setControlPanelCode(String controlPanelCode) {
            this.controlPanelCode = controlPanelCode;
        }

        public void setDefaultLayer(String defaultLayer) {
            this.defaultLayer = defaultLayer;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setElevatorCode(String elevatorCode) {
            this.elevatorCode = elevatorCode;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOwnerDefaultLayer(String ownerDefaultLayer) {
            this.ownerDefaultLayer = ownerDefaultLayer;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setRoomAutoFloor(String roomAutoFloor) {
            this.roomAutoFloor = roomAutoFloor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors, which matches the ints
         * and strings written below.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed order that is not the declaration order: connectStatus first,
         * then devicePosition, elevatorName and baseFloor, and so on through defaultLayer, 18
         * values in all.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.connectStatus);
            dest.writeString(this.devicePosition);
            dest.writeString(this.elevatorName);
            // baseFloor is written fourth even though it is declared first; the Parcel constructor
            // reads it fourth too, and moving it in only one place would shift every later value
            // into the wrong field.
            dest.writeInt(this.baseFloor);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.deviceStatus);
            dest.writeInt(this.buildingId);
            dest.writeString(this.elevatorCode);
            dest.writeString(this.controlPanelCode);
            dest.writeString(this.buildingName);
            dest.writeInt(this.status);
            dest.writeString(this.residentialName);
            dest.writeInt(this.id);
            // The five floor strings go last, in the same sequence the constructor reads them;
            // null strings survive the round trip because Parcel writes and reads null strings as
            // null.
            dest.writeString(this.autoFloor);
            dest.writeString(this.roomAutoFloor);
            dest.writeString(this.ownerDefaultLayer);
            dest.writeString(this.accessLayer);
            dest.writeString(this.defaultLayer);
        }

        /**
         * The no-argument constructor is needed alongside the Parcel constructor, since declaring
         * any constructor removes Java's default one that plain creation with new DeviceList()
         * relies on.
         */
        public DeviceList() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them, for example the first
         * readInt gets connectStatus and the fourth read gets baseFloor; a mismatch in type or
         * position reads the wrong bytes rather than failing with a clear error.
         */
        public DeviceList(Parcel in) {
            this.connectStatus = in.readInt();
            this.devicePosition = in.readString();
            this.elevatorName = in.readString();
            this.baseFloor = in.readInt();
            this.residentialId = in.readInt();
            this.deviceStatus = in.readInt();
            this.buildingId = in.readInt();
            this.elevatorCode = in.readString();
            this.controlPanelCode = in.readString();
            this.buildingName = in.readString();
            this.status = in.readInt();
            this.residentialName = in.readString();
            this.id = in.readInt();
            this.autoFloor = in.readString();
            this.roomAutoFloor = in.readString();
            this.ownerDefaultLayer = in.readString();
            this.accessLayer = in.readString();
            this.defaultLayer = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when unparcelling, so the name
         * and its public static final modifiers must not change.
         */
        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, so the read order lives in one place only.
                return new DeviceList(source);
            }

            @Override
            public DeviceList[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Android fills when it
                // unparcels an array of records.
                return new DeviceList[size];
            }
        };
    }
}
