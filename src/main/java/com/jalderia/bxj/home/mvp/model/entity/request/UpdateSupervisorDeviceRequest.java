/*
 * Holds one gate-post device's values for an update request, with public fields, a constructor
 * that assigns all 18 and a getter and setter for each. Unlike the indoor device request,
 * residentialId, buildingId and roomId are Strings here. Those location ids are therefore passed
 * and returned as text and may be null, while the other ids stay ints. category comes from the
 * caller, in contrast to the elevator request, which always starts at 3. No method converts,
 * validates or derives a value.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description: 更新门岗设备
 */
public class UpdateSupervisorDeviceRequest {
    /**
     * deviceBatch : string
     * devicePosition : string
     * deviceCode : string
     * deviceId : 0
     * deviceName : string
     * remark : string
     * orgId : 0
     * residentialId : nan
     * buildingId : nan
     * roomId : nan
     * longitude : nan
     * latitude : nan
     * childId : 0
     * deviceModel : string
     * category : 0
     * deviceType : string
     * parentId : 0
     * id : 0
     */
    //设备id
    public int id;
    //使用单位ID
    public int orgId;
    //设备模板id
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
    //隶属分类
    public int category;
    //设备位置
    public String devicePosition;
    //描述
    public String remark;
    //小区ID
    public String residentialId;
    //楼栋id
    public String buildingId;
    //房间id
    public String roomId;
    //经度
    public String longitude;
    //纬度
    public String latitude;

    /**
     * Arguments map one-to-one onto fields in declaration order. The last seven parameters
     * (devicePosition, remark, residentialId, buildingId, roomId, longitude, latitude) are all
     * Strings, so a mix-up among them still compiles. An id such as 12 must be passed as the text
     * "12".
     */
    public UpdateSupervisorDeviceRequest(int id,int orgId,int deviceId,String deviceCode,String deviceName,String deviceModel,String deviceBatch,int parentId,int childId,String deviceType,int category,String devicePosition,String remark,String residentialId,String buildingId,String roomId,String longitude,String latitude) {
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
        this.category = category;
        this.devicePosition = devicePosition;
        this.remark = remark;
        this.residentialId = residentialId;
        this.buildingId = buildingId;
        this.roomId = roomId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Returns the building id as the String stored, not a number. Callers that need an int must
     * parse it and handle null or non-numeric text themselves.
     */
    public String getBuildingId() {
        return buildingId;
    }

    /**
     * Returns the caller-supplied category; no default value is applied.
     */
    public int getCategory() {
        return category;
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

    /**
     * Same text form as buildingId: an empty or null value is returned as is.
     */
    public String getResidentialId() {
        return residentialId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Accepts any int. Unlike the elevator request, there is no constructor default to override,
     * so this value is the one given at construction until changed here.
     */
    public void setCategory(int category) {
        this.category = category;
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

    /**
     * Accepts any String, so a numeric id must be turned into text by the caller before it is
     * stored.
     */
    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    /**
     * The final setter. Like buildingId, roomId is text and is stored without checking that it is
     * numeric.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
