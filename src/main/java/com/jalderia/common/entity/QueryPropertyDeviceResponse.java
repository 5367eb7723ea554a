/*
 * Models the doors and lifts a staff member holds keys for. Data carries a sort string and
 * dataList, and each DataListBean describes one device with its ids, codes, building, door and
 * lift details, status ints and two boolean flags. The device bean is Parcelable by hand: the
 * Parcel constructor and writeToParcel walk the same 24 fields in the same order, with ints as
 * ints, strings as strings and booleans as single bytes. The fields added after deviceName, for
 * lift floors and video channels, fall outside that walk, so only copies that never pass through a
 * Parcel keep them.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.util.List;

/** Doors and lifts a staff member holds keys for, with the order they chose (sort). */
public class QueryPropertyDeviceResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean itself is not Parcelable; only its list entries are, so only entries, not the whole
     * block, can go into a Parcel.
     */
    public static class DataBean {
        /**
         * Returned exactly as received; nothing in DataBean reorders dataList by it.
         */
        public String sort;
        public List<DataListBean> dataList;

        public String getSort() {
            return sort;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Mutable per-device record: every parcelled field has a setter, so an instance can be
         * edited after parsing.
         */
        public static class DataListBean implements Parcelable {
            public int id;
            public int childId;
            public int deviceId;
            public String deviceCode;
            public String devicePosition;
            public int deviceStatus;
            public String deviceType;
            /**
             * Both flags have setters and are carried through a parcel, so changes made before an
             * entry is passed on survive the trip.
             */
            public boolean addKey;
            public boolean checked;
            public int buildingId;
            public String buildingName;
            public int category;
            public int connectStatus;
            public String controlPanelCode;
            public String doorA;
            public String doorB;
            public String elevatorName;
            public int elevatorStatus;
            public int ownerId;
            public int residentialId;
            /**
             * A missing id stays at 0, which the class does not tell apart from a real id of 0.
             */
            public int parentId;
            public int twoDoorType;
            public String productionName;
            public String deviceName;
            // key: lift floors ("3,5,8") and default floor; video: camera type, expanded row and its channels (not parcelled)
            public String autoFloor;
            public String defaultLayer;
            public int cameraType;
            public boolean checkedChildVideo;
            /**
             * Neither parcel method touches this list, so a rebuilt copy has it null until
             * setChildVideoList is called.
             */
            public java.util.List<com.jalderia.common.entity.DeviceDetailBean.VideoChannelsBean> childVideoList;

            public String getAutoFloor() { return autoFloor; }
            public String getDefaultLayer() { return defaultLayer; }
            public int getCameraType() { return cameraType; }
            /**
             * Together with setChildVideoList, this is the only setter among the fields added
             * after deviceName; autoFloor, defaultLayer and cameraType can only be changed through
             * their public fields.
             */
            public boolean isCheckedChildVideo() { return checkedChildVideo; }
            public void setCheckedChildVideo(boolean checkedChildVideo) { this.checkedChildVideo = checkedChildVideo; }
            public java.util.List<com.jalderia.common.entity.DeviceDetailBean.VideoChannelsBean> getChildVideoList() { return childVideoList; }
            public void setChildVideoList(java.util.List<com.jalderia.common.entity.DeviceDetailBean.VideoChannelsBean> childVideoList) { this.childVideoList = childVideoList; }

            /**
             * Declaring the Parcel constructor removes the implicit default one, so this
             * constructor is needed for new DataListBean() and for filling fields one by one.
             */
            public DataListBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes: three ints, two strings, an int, a
             * string, two bytes, and so on. Inserting or reordering a field in only one of the two
             * methods shifts every later read.
             */
            protected DataListBean(Parcel in) {
                id = in.readInt();
                childId = in.readInt();
                deviceId = in.readInt();
                deviceCode = in.readString();
                devicePosition = in.readString();
                deviceStatus = in.readInt();
                deviceType = in.readString();
                // Any byte other than 0 counts as true, so the 1 written for true comes back as
                // true.
                addKey = in.readByte() != 0;
                checked = in.readByte() != 0;
                buildingId = in.readInt();
                buildingName = in.readString();
                category = in.readInt();
                connectStatus = in.readInt();
                controlPanelCode = in.readString();
                doorA = in.readString();
                doorB = in.readString();
                elevatorName = in.readString();
                elevatorStatus = in.readInt();
                ownerId = in.readInt();
                residentialId = in.readInt();
                parentId = in.readInt();
                twoDoorType = in.readInt();
                productionName = in.readString();
                // Reading stops here, so autoFloor, defaultLayer, cameraType, checkedChildVideo
                // and childVideoList keep null, 0 or false.
                deviceName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the 24 fields in the constructor's order; add any new field at the same
                // place in both methods at once.
                dest.writeInt(id);
                dest.writeInt(childId);
                dest.writeInt(deviceId);
                dest.writeString(deviceCode);
                dest.writeString(devicePosition);
                dest.writeInt(deviceStatus);
                dest.writeString(deviceType);
                // Each flag goes out as one byte, 1 for true and 0 for false, which the != 0 test
                // on read turns back into a boolean.
                dest.writeByte((byte) (addKey ? 1 : 0));
                dest.writeByte((byte) (checked ? 1 : 0));
                dest.writeInt(buildingId);
                dest.writeString(buildingName);
                dest.writeInt(category);
                dest.writeInt(connectStatus);
                dest.writeString(controlPanelCode);
                dest.writeString(doorA);
                dest.writeString(doorB);
                dest.writeString(elevatorName);
                dest.writeInt(elevatorStatus);
                dest.writeInt(ownerId);
                dest.writeInt(residentialId);
                dest.writeInt(parentId);
                dest.writeInt(twoDoorType);
                dest.writeString(productionName);
                dest.writeString(deviceName);
            }

            @Override
            public int describeContents() {
                // 0 because none of the written fields is a file descriptor.
                return 0;
            }

            /**
             * Android looks up this public static CREATOR by name to rebuild single entries and,
             * through newArray, arrays of them.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel in) {
                    return new DataListBean(in);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    // Only allocates the array; its slots stay null until they are filled.
                    return new DataListBean[size];
                }
            };

            /**
             * The plain accessors that follow neither check nor convert, so ids and status codes
             * pass through exactly as set or parsed.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getChildId() {
                return childId;
            }

            public void setChildId(int childId) {
                this.childId = childId;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getDevicePosition() {
                return devicePosition;
            }

            public void setDevicePosition(String devicePosition) {
                this.devicePosition = devicePosition;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public boolean isAddKey() {
                return addKey;
            }

            public void setAddKey(boolean addKey) {
                this.addKey = addKey;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes only this entry; nothing here updates other entries or the parent list, so
             * any rule about how many entries are checked must be kept by the caller.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getConnectStatus() {
                return connectStatus;
            }

            public void setConnectStatus(int connectStatus) {
                this.connectStatus = connectStatus;
            }

            public String getControlPanelCode() {
                return controlPanelCode;
            }

            public void setControlPanelCode(String controlPanelCode) {
                this.controlPanelCode = controlPanelCode;
            }

            public String getDoorA() {
                return doorA;
            }

            public void setDoorA(String doorA) {
                this.doorA = doorA;
            }

            public String getDoorB() {
                return doorB;
            }

            public void setDoorB(String doorB) {
                this.doorB = doorB;
            }

            public String getElevatorName() {
                return elevatorName;
            }

            public void setElevatorName(String elevatorName) {
                this.elevatorName = elevatorName;
            }

            public int getElevatorStatus() {
                return elevatorStatus;
            }

            public void setElevatorStatus(int elevatorStatus) {
                this.elevatorStatus = elevatorStatus;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(int ownerId) {
                this.ownerId = ownerId;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public void setResidentialId(int residentialId) {
                this.residentialId = residentialId;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public int getTwoDoorType() {
                return twoDoorType;
            }

            public void setTwoDoorType(int twoDoorType) {
                this.twoDoorType = twoDoorType;
            }

            public String getProductionName() {
                return productionName;
            }

            public void setProductionName(String productionName) {
                this.productionName = productionName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

        }
    }
}
