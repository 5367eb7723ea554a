/*
 * Carries one device as a plain request body: a type code, parent and child ids, device identity
 * and model, organization and residential, product details, a remark and a location. There is no
 * logic. The full constructor copies each argument into the field of the same name, and the
 * no-argument constructor leaves the fields at their defaults for the setters to fill.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Binds a screen or sound device (kind 55). */
public class AddScreenDeviceRequest {
    /**
     * type is an int here, while AddMonitorDeviceRequest keeps its type as a String.
     */
    public int type;
    public int childId;
    public String deviceBatch;
    public String deviceCode;
    /**
     * deviceId is a primitive int, so an unset id goes out as 0 rather than null, unlike the
     * Integer in AddMonitorDeviceRequest.
     */
    public int deviceId;
    public String deviceModel;
    public String deviceName;
    public String devicePosition;
    /**
     * deviceType and deviceTypeName are both Strings and are copied independently; nothing ties
     * one to the other.
     */
    public String deviceType;
    public String deviceTypeName;
    public int orgId;
    public int parentId;
    public String productName;
    public String productionData;
    public int residentialId;
    /**
     * The field is remark, singular, and longitude and latitude are Strings with no parsing.
     */
    public String remark;
    public String longitude;
    public String latitude;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getChildId() { return childId; }
    public void setChildId(int childId) { this.childId = childId; }
    public String getDeviceBatch() { return deviceBatch; }
    public void setDeviceBatch(String deviceBatch) { this.deviceBatch = deviceBatch; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public int getDeviceId() { return deviceId; }
    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDevicePosition() { return devicePosition; }
    public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getDeviceTypeName() { return deviceTypeName; }
    public void setDeviceTypeName(String deviceTypeName) { this.deviceTypeName = deviceTypeName; }
    public int getOrgId() { return orgId; }
    public void setOrgId(int orgId) { this.orgId = orgId; }
    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductionData() { return productionData; }
    public void setProductionData(String productionData) { this.productionData = productionData; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    /**
     * Leaves ints at 0 and Strings at null until the setters fill them.
     */
    public AddScreenDeviceRequest() {}
    /**
     * The parameters follow field declaration order exactly. Because many adjacent parameters are
     * Strings, a swapped pair such as deviceCode and deviceBatch compiles and is sent under the
     * wrong name.
     */
    public AddScreenDeviceRequest(int type, int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, String deviceTypeName, int orgId, int parentId, String productName, String productionData, int residentialId, String remark, String longitude, String latitude) {
        this.type = type;
        this.childId = childId;
        this.deviceBatch = deviceBatch;
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.devicePosition = devicePosition;
        this.deviceType = deviceType;
        this.deviceTypeName = deviceTypeName;
        this.orgId = orgId;
        this.parentId = parentId;
        this.productName = productName;
        this.productionData = productionData;
        this.residentialId = residentialId;
        this.remark = remark;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
