/*
 * Holds the values of one indoor device as an update request, with public fields, a constructor
 * that assigns all 20 of them and a getter and setter for each field. Location is carried both as
 * int ids (residentialId, buildingId, roomId) and as text (buildingName, roomNumber,
 * houseCallNumber). The two forms are stored side by side with no check that they agree. Nothing
 * is derived or validated: getters return whatever the constructor, a setter or a direct field
 * write last stored.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description: 更新室内设备请求参数
 */
public class UpdateIndoorDeviceRequest {

    /**
     * deviceBatch : string
     * devicePosition : string
     * deviceCode : string
     * deviceId : 0
     * deviceName : string
     * remark : string
     * orgId : 0
     * residentialId : 0
     * buildingId : 0
     * buildingName : string
     * roomId : 0
     * roomNumber : string
     * childId : 0
     * deviceModel : string
     * houseCallNumber : string
     * deviceType : string
     * parentId : 0
     * id : 0
     */
    //设备id
    public int id;
    //使用单位ID
    public int orgId;
    //设备模板ID
    public int deviceId;
    //设备编码
    public String deviceCode;
    //设备名称
    public String deviceName;
    //设备型号
    public String deviceModel;
    //设备型号编码
    public String deviceBatch;
    //父节点Type
    public int parentId;
    //子节点Type
    public int childId;
    //设备类型
    public String deviceType;
    //小区ID
    public int residentialId;
    //设备位置
    public String devicePosition;
    //楼栋id
    public int buildingId;
    //楼栋名称
    public String buildingName;
    //房间id
    public int roomId;
    //房间号
    public String roomNumber;
    //户呼分机号
    public String houseCallNumber;
    //描述
    public String remark;
    //经度
    public String longitude;
    //纬度
    public String latitude;

    /**
     * Assigns each argument to the field of the same name in declaration order. The signature
     * contains long runs of same-typed parameters, such as deviceCode, deviceName, deviceModel and
     * deviceBatch, or parentId and childId. A transposed pair therefore compiles silently, and
     * callers must follow this exact order. Unlike the elevator request, no field gets a fixed
     * value; every field, including parentId and childId, comes from the caller.
     */
    public UpdateIndoorDeviceRequest(int id, int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int residentialId, String devicePosition, int buildingId, String buildingName, int roomId, String roomNumber, String houseCallNumber, String remark, String longitude, String latitude) {
        this.id = id;
        this.orgId = orgId;
        this.deviceId = deviceId;
        this.deviceCode = deviceCode;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.deviceBatch = deviceBatch;
        this.parentId = parentId;
        this.childId = childId;
        this.deviceType = deviceType;
        this.residentialId = residentialId;
        this.devicePosition = devicePosition;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.roomId = roomId;
        this.roomNumber = roomNumber;
        this.houseCallNumber = houseCallNumber;
        this.remark = remark;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Getters and setters are listed alphabetically rather than in declaration order. Each one
     * maps to the field of the same name with no conversion.
     */
    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public int getChildId() {
        return childId;
    }

    public String getDeviceBatch() {
        return deviceBatch;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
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

    /**
     * houseCallNumber is held as a String, so a value with leading zeros such as "0101" is
     * returned intact, where an int would have dropped them.
     */
    public String getHouseCallNumber() {
        return houseCallNumber;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public int getResidentialId() {
        return residentialId;
    }

    /**
     * roomId is an int and roomNumber a String. Each has its own setter, and nothing keeps the two
     * in step when one is changed.
     */
    public int getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setDeviceBatch(String deviceBatch) {
        this.deviceBatch = deviceBatch;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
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

    /**
     * Stores the extension text as given. An empty string or null is accepted and later returned
     * unchanged by getHouseCallNumber.
     */
    public void setHouseCallNumber(String houseCallNumber) {
        this.houseCallNumber = houseCallNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * The last setter. Like the rest, it replaces the value without a check, so passing null
     * clears the room number while roomId keeps its old value.
     */
    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
