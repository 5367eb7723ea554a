/*
 * Holds one device or key entry that Gson fills from JSON, with several annotated fields mapping
 * server keys onto differently named Java fields. The same object can cross Android component
 * boundaries as a Parcelable. writeToParcel flattens every field in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR links that constructor to the
 * framework. The extra constructors fill only a few fields for entries built locally and leave the
 * rest at their defaults.
 */
package com.jalderia.bxj.base.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteKeyListEntity implements Parcelable {


   /**
    * The JSON key connect_status fills this int, while the unannotated fields further down are
    * matched by their own names.
    */
   @SerializedName("connect_status")
   public int connectStatus;
   /**
    * Read from production_name, so the Java name differs from the JSON key; renaming the field is
    * harmless, but changing the annotation value stops it being filled.
    */
   @SerializedName("production_name")
   public String communityDoorName; //名称
   @SerializedName("production_status")
   public String productionStatus;//设备状态
   /**
    * The device code arrives under the key production_sn.
    */
   @SerializedName("production_sn")
   public String deviceCode; //设备编码
   /**
    * The JSON key id is mapped to this String field.
    */
   @SerializedName("id")
   public String deviceId; //设备ID
   /**
    * residential_name and residential_id are both kept as strings, whereas building_id and roomId
    * further down are ints.
    */
   @SerializedName("residential_name")
   public String residentialName;
   @SerializedName("residential_id")
   public String residentialId;
   @SerializedName("device_status")
   public int deviceStatus;
   public String locationName; // 位置分类
   public String phone;
   /**
    * Both flags start false, so an entry made by any constructor other than the Parcel one reads
    * as false until a setter changes it.
    */
   public boolean locationFlag = false;
   public boolean keyDevice = false;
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
    * Starts as an empty string, unlike the other strings, which start null. Only the four-argument
    * constructor, the setter or a Parcel read replace it, and the Parcel read can bring back null.
    */
   public String selRoomName ="";
   public int building_id;
   public int one_button_elevator;
   public int appointment_call_ladder;

    /**
     * The accessors below read and write the public fields directly with no checks, so code may
     * also use the fields without them.
     */
    public int getAppointment_call_ladder() {
        return appointment_call_ladder;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public int getCategory() {
        return category;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public int getId() {
        return id;
    }

    public int getKey_type() {
        return key_type;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getOne_button_elevator() {
        return one_button_elevator;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getSelRoomName() {
        return selRoomName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setAppointment_call_ladder(int appointment_call_ladder) {
        this.appointment_call_ladder = appointment_call_ladder;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setOne_button_elevator(int one_button_elevator) {
        this.one_button_elevator = one_button_elevator;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setSelRoomName(String selRoomName) {
        this.selRoomName = selRoomName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must mirror exactly. A field
     * added, removed or moved here must change there at the same position, or every later read
     * picks up the wrong value or type. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.connectStatus);
        dest.writeString(this.communityDoorName);
        dest.writeString(this.productionStatus);
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceId);
        dest.writeString(this.residentialName);
        dest.writeString(this.residentialId);
        dest.writeInt(this.deviceStatus);
        dest.writeString(this.locationName);
        dest.writeString(this.phone);
        // Each flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.locationFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keyDevice ? (byte) 1 : (byte) 0);
        dest.writeString(this.classificationName);
        dest.writeInt(this.classificationId);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelStatus);
        dest.writeInt(this.channelId);
        dest.writeInt(this.key_type);
        dest.writeInt(this.roomId);
        dest.writeInt(this.id);
        dest.writeString(this.userType);
        dest.writeString(this.building_name);
        dest.writeString(this.room_name);
        dest.writeInt(this.category);
        // Written as it is, so a null set through setSelRoomName comes back as null and not as the
        // empty default.
        dest.writeString(this.selRoomName);
        dest.writeInt(this.building_id);
        dest.writeInt(this.one_button_elevator);
        dest.writeInt(this.appointment_call_ladder);
    }

    /**
     * Field initialisers still run here, so the flags are false and selRoomName is empty; Gson
     * uses this no-argument constructor when it builds an entry from JSON.
     */
    public RemoteKeyListEntity() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, overwriting the initial
     * values of locationFlag, keyDevice and selRoomName with what was stored.
     */
    public RemoteKeyListEntity(Parcel in) {
        this.connectStatus = in.readInt();
        this.communityDoorName = in.readString();
        this.productionStatus = in.readString();
        this.deviceCode = in.readString();
        this.deviceId = in.readString();
        this.residentialName = in.readString();
        this.residentialId = in.readString();
        this.deviceStatus = in.readInt();
        this.locationName = in.readString();
        this.phone = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each flag.
        this.locationFlag = in.readByte() != 0;
        this.keyDevice = in.readByte() != 0;
        this.classificationName = in.readString();
        this.classificationId = in.readInt();
        this.channelName = in.readString();
        this.channelStatus = in.readInt();
        this.channelId = in.readInt();
        this.key_type = in.readInt();
        this.roomId = in.readInt();
        this.id = in.readInt();
        this.userType = in.readString();
        this.building_name = in.readString();
        this.room_name = in.readString();
        this.category = in.readInt();
        this.selRoomName = in.readString();
        this.building_id = in.readInt();
        this.one_button_elevator = in.readInt();
        this.appointment_call_ladder = in.readInt();
    }

    /**
     * The framework finds this static field by the name CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Creator<RemoteKeyListEntity> CREATOR = new Creator<RemoteKeyListEntity>() {
        @Override
        public RemoteKeyListEntity createFromParcel(Parcel source) {
            return new RemoteKeyListEntity(source);
        }

        @Override
        public RemoteKeyListEntity[] newArray(int size) {
            return new RemoteKeyListEntity[size];
        }
    };

    /**
     * Fills only deviceId and the two residential fields; every other field keeps its default of
     * null, 0, false or, for selRoomName, the empty string.
     */
    public RemoteKeyListEntity(String deviceId, String residentialName, String residentialId) {
        this.deviceId = deviceId;
        this.residentialName = residentialName;
        this.residentialId = residentialId;
    }

    /**
     * Sets only residentialName, and every other field keeps its default.
     */
    public RemoteKeyListEntity(String residentialName) {
        this.residentialName = residentialName;
    }

    /**
     * Sets the residential name and the classification name and id, while deviceId and deviceCode
     * stay null.
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    /**
     * Sets only the classification name and id.
     */
    public RemoteKeyListEntity(String classificationName, int classificationId) {
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    /**
     * selRoomName is the third argument and comes before the int classificationId. For example,
     * new RemoteKeyListEntity("A", "Gate", "3-101", 7) sets classificationId to 7 and selRoomName
     * to "3-101".
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, String selRoomName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
        this.selRoomName = selRoomName;
    }
}
