/*
 * Carries the values of one light-pole device for an update request, with public fields, one
 * constructor that assigns all 18 of them and a getter and setter per field. Data flows one way:
 * from constructor arguments or setters into the fields, then out through getters, with no
 * conversion, validation or derived values. deviceId and templateId are distinct int fields set
 * independently, as are parentId and childId. Any relation between them is left to whoever fills
 * the request.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description: 更新灯杆设备请求参数
 */
public class UpdateLightpoleDeviceRequest {

    /**
     * childId : 0
     * deviceBatch : string
     * deviceCode : string
     * deviceId : 0
     * deviceModel : string
     * deviceName : string
     * devicePosition : string
     * deviceType : string
     * orgId : 0
     * parentId : 0
     * residentialId : 0
     * templateId : 0
     * templateName : string
     * templateType : string
     * remark : string
     * longitude : string
     * latitude : string
     * id : 0
     */

    //设备id
    public int id;
    //设备模板子类id
    public int childId;
    //设备型号编码
    public String deviceBatch;
    //设备编码
    public String deviceCode;
    //设备模板id
    public int deviceId;
    //设备型号
    public String deviceModel;
    //设备名称
    public String deviceName;
    //设备位置
    public String devicePosition;
    //设备类型
    public String deviceType;
    //使用单位ID
    public int orgId;
    //设备主类id
    public int parentId;
    //小区ID
    public int residentialId;
    //设备模板id
    public int templateId;
    //设备模板名称
    public String templateName;
    //设备模板type编码
    public String templateType;
    //备注
    public String remark;
    //经度
    public String longitude;
    //纬度
    public String latitude;

    /**
     * Parameters follow field declaration order exactly. Four consecutive ints (orgId, parentId,
     * residentialId, templateId) and several runs of Strings mean a transposed argument compiles
     * without error, so callers must match positions. No field is fixed or defaulted here; each
     * one takes exactly the argument passed, including null Strings.
     */
    public UpdateLightpoleDeviceRequest(int id, int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, int orgId, int parentId, int residentialId, int templateId, String templateName, String templateType, String remark, String longitude, String latitude) {
        this.id = id;
        this.childId = childId;
        this.deviceBatch = deviceBatch;
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.devicePosition = devicePosition;
        this.deviceType = deviceType;
        this.orgId = orgId;
        this.parentId = parentId;
        this.residentialId = residentialId;
        this.templateId = templateId;
        this.templateName = templateName;
        this.templateType = templateType;
        this.remark = remark;
        this.longitude = longitude;
        this.latitude = latitude;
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

    /**
     * deviceId is separate storage from templateId, so this getter never reflects a change made
     * through setTemplateId.
     */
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

    /**
     * Coordinates are kept as Strings and returned as given. There is no parsing, so text such as
     * "abc" or an empty string passes through unchanged.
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

    public int getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    /**
     * Replaces childId alone. parentId is not touched, so a caller changing the device's type pair
     * must set both.
     */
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

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * The last setter. templateType is a String code stored verbatim beside the numeric templateId
     * and the templateName text, and nothing here keeps the three consistent.
     */
    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
