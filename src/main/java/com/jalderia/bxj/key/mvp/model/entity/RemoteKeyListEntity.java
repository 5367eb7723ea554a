/*
 * This class holds one device or key entry. Gson fills the annotated fields from server JSON, and
 * the remaining fields are set through setters or the convenience constructors. The whole object
 * can travel inside an Intent or Bundle because it is Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel stores values by
 * position, not by name. The Android framework calls CREATOR to rebuild one instance or an array
 * of them.
 */
package com.jalderia.bxj.key.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteKeyListEntity implements Parcelable {

    /**
     * The SerializedName keys differ from the Java names; for example, the JSON key
     * production_name fills communityDoorName. The Java field can be renamed without changing how
     * JSON is parsed, but the key string must keep matching what the server sends.
     */
    @SerializedName("connect_status")
    public int connectStatus;
    @SerializedName("production_name")
    public String communityDoorName;
    @SerializedName("production_status")
    public String productionStatus;
    @SerializedName("production_sn")
    public String deviceCode;
    @SerializedName("id")
    public String deviceId;
    @SerializedName("residential_name")
    public String residentialName;
    @SerializedName("residential_id")
    public String residentialId;
    @SerializedName("device_status")
    public int deviceStatus;


    /**
     * The fields from here on have no SerializedName, so Gson maps them by their Java names.
     * Several of them are also filled by the convenience constructors below.
     */
    public String locationName;
    public String phone;
    public boolean locationFlag;
    public boolean keyDevice;
    public String classificationName;
    public int classificationId;
    public String channelName;
    public int channelStatus;
    public int channelId;
    public int key_type;
    public int roomId;
    public int id;
    public String userType;
    public String building_name;
    public String room_name;
    public int category;
    /**
     * This starts as an empty string, so an instance made with the no-arg constructor, or by Gson
     * when the JSON lacks the key, has a non-null selRoomName. The four-argument constructor,
     * setSelRoomName and the Parcel constructor can still store null here.
     */
    public String selRoomName = "";
    public int building_id;
    public int one_button_elevator;


    public int appointment_call_ladder;

    public int getAppointment_call_ladder() {
        return appointment_call_ladder;
    }

    public void setAppointment_call_ladder(int appointment_call_ladder) {
        this.appointment_call_ladder = appointment_call_ladder;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    /**
     * Gson can use this constructor, as can code that fills the object through setters. Every
     * field keeps its Java default except selRoomName, which starts as the empty string.
     */
    public RemoteKeyListEntity() {

    }
    /**
     * This builds an entry that names only a device and its residential area. All other fields
     * stay at their defaults: null strings, 0 ints and false flags.
     */
    public RemoteKeyListEntity(String deviceId, String residentialName, String residentialId) {
        this.deviceId = deviceId;
        this.residentialName = residentialName;
        this.residentialId = residentialId;
    }

    public RemoteKeyListEntity(String residentialName) {
        this.residentialName = residentialName;
    }

    /**
     * The overloads differ only by parameter types. (String, int) sets the classification only,
     * while (String, String, int) also sets residentialName, so the meaning of the first String
     * changes between them.
     */
    public RemoteKeyListEntity(String classificationName, int classificationId) {
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    public RemoteKeyListEntity(String residentialName, String classificationName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }


    /**
     * The roomName argument is stored in selRoomName, not room_name. getRoom_name therefore still
     * returns null for an entry built this way.
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, String roomName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
        this.selRoomName = roomName;
    }

    public String getSelRoomName() {
        return selRoomName;
    }

    public void setSelRoomName(String selRoomName) {
        this.selRoomName = selRoomName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This reads values in exactly the order writeToParcel writes them. If the order or a type
     * differs, every later value shifts; for example, an int would be read where a string was
     * written. To add a field, put it at the same position in both methods.
     */
    public RemoteKeyListEntity(Parcel in) {
        connectStatus = in.readInt();
        communityDoorName = in.readString();
        productionStatus = in.readString();
        deviceCode = in.readString();
        deviceId = in.readString();
        residentialName = in.readString();
        residentialId = in.readString();
        deviceStatus = in.readInt();
        locationName = in.readString();
        phone = in.readString();
        // Each boolean is rebuilt from one byte. A 1 written for true reads back as true, and a 0
        // reads back as false.
        locationFlag = in.readByte() != 0;
        keyDevice = in.readByte() != 0;
        classificationName = in.readString();
        classificationId = in.readInt();
        channelName = in.readString();
        channelStatus = in.readInt();
        channelId = in.readInt();
        key_type = in.readInt();
        roomId = in.readInt();
        id = in.readInt();
        userType = in.readString();
        building_name = in.readString();
        room_name = in.readString();
        category = in.readInt();
        // A null written for selRoomName comes back as null. The empty-string initializer does not
        // help here, because this assignment overwrites it.
        selRoomName = in.readString();
        building_id = in.readInt();
        one_button_elevator = in.readInt();
        appointment_call_ladder = in.readInt();
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Android needs this static CREATOR field to unmarshal the class from an Intent or Bundle.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<RemoteKeyListEntity> CREATOR = new Creator<RemoteKeyListEntity>() {
        @Override
        public RemoteKeyListEntity createFromParcel(Parcel in) {
            return new RemoteKeyListEntity(in);
        }

        @Override
        public RemoteKeyListEntity[] newArray(int size) {
            return new RemoteKeyListEntity[size];
        }
    };

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public int getOne_button_elevator() {
        return one_button_elevator;
    }

    public void setOne_button_elevator(int one_button_elevator) {
        this.one_button_elevator = one_button_elevator;
    }

    /**
     * Returning 0 tells the framework that the parcel carries no file descriptors. Only ints,
     * strings and bytes are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the layout in the parcel. There are 28 values, from connectStatus
        // through appointment_call_ladder, and the Parcel constructor reads each one back in the
        // same order.
        dest.writeInt(connectStatus);
        dest.writeString(communityDoorName);
        dest.writeString(productionStatus);
        dest.writeString(deviceCode);
        dest.writeString(deviceId);
        dest.writeString(residentialName);
        dest.writeString(residentialId);
        dest.writeInt(deviceStatus);
        dest.writeString(locationName);
        dest.writeString(phone);
        // Each boolean is written as one byte, 1 for true and 0 for false, which matches the != 0
        // test used when reading.
        dest.writeByte((byte) (locationFlag ? 1 : 0));
        dest.writeByte((byte) (keyDevice ? 1 : 0));
        dest.writeString(classificationName);
        dest.writeInt(classificationId);
        dest.writeString(channelName);
        dest.writeInt(channelStatus);
        dest.writeInt(channelId);
        dest.writeInt(key_type);
        dest.writeInt(roomId);
        dest.writeInt(id);
        dest.writeString(userType);
        dest.writeString(building_name);
        dest.writeString(room_name);
        dest.writeInt(category);
        dest.writeString(selRoomName);
        dest.writeInt(building_id);
        dest.writeInt(one_button_elevator);
        dest.writeInt(appointment_call_ladder);
    }


}
