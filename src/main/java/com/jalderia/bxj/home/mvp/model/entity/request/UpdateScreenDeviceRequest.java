/*
 * Holds one display screen device's values for an update request, with public fields, a
 * constructor that assigns all twelve and a getter and setter for each. The device kind is a
 * single int field named type. It is not a String deviceType with parent and child ids as in the
 * other device requests shown. No field is fixed by the constructor, and no method converts,
 * validates or derives a value.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description: 修改大屏设备请求参数
 */
public class UpdateScreenDeviceRequest {

    /**
     * deviceCode : string
     * deviceModel : string
     * deviceName : string
     * devicePosition : string
     * orgId : 0
     * productName : string
     * remark : string
     * residentialId : 0
     * type : 0
     * longitude : string
     * latitude : string
     * id : 0
     */

    //设备id
    public int id;
    //设备类型
    public int type;
    //设备编码
    public String deviceCode;
    //设备型号
    public String deviceModel;
    //设备名称
    public String deviceName;
    //设备位置
    public String devicePosition;
    //使用单位ID
    public int orgId;
    //设备生产商名称
    public String productName;
    //备注
    public String remark;
    //住宅区id
    public int residentialId;
    //经度
    public String longitude;
    //纬度
    public String latitude;

    /**
     * The parameter order departs from field declaration order near the end: residentialId comes
     * before remark here, while the fields declare remark first. Swapping those two fails to
     * compile because one is an int and the other a String. However, deviceCode, deviceModel,
     * deviceName and devicePosition are four adjacent Strings and would swap silently, and
     * longitude and latitude are adjacent Strings too.
     */
    public UpdateScreenDeviceRequest(int id, int type, String deviceCode, String deviceModel, String deviceName, String devicePosition, int orgId, String productName, int residentialId, String remark, String longitude, String latitude) {
        this.id = id;
        this.type = type;
        this.deviceCode = deviceCode;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.devicePosition = devicePosition;
        this.orgId = orgId;
        this.productName = productName;
        this.remark = remark;
        this.residentialId = residentialId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDeviceCode() {
        return deviceCode;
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

    public int getId() {
        return id;
    }

    /**
     * Returns the latitude text as stored. It is never parsed, so null or non-numeric text comes
     * back unchanged.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public int getResidentialId() {
        return residentialId;
    }

    /**
     * type is an int passed straight through; no set of allowed values is enforced here.
     */
    public int getType() {
        return type;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    /**
     * Replaces type with any int, including 0 or a negative number, without a check.
     */
    public void setType(int type) {
        this.type = type;
    }
}
