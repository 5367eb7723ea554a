/*
 * Holds the values of one elevator device as an update request, with public fields, a constructor
 * that fills every field and a getter and setter for each. The constructor takes every field
 * except category as an argument and fixes category to 3. A freshly built request therefore always
 * carries 3 until setCategory or a direct write to the public field changes it. Because the fields
 * are public, the accessors are only one of two ways in, and neither way converts, validates or
 * derives any value. Data simply goes in through the constructor or setters and comes back out
 * unchanged.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description: 更新电梯设备请求参数
 */
public class UpdateElevatorDeviceRequest {

    /**
     * id : 0
     * category : 3
     * controlPanelCode : string
     * controlPanelModel : string
     * controlPanelBatch : string
     * deviceId : 0
     * templateId : 0
     * templateName : string
     * parentId : 0
     * childId : 0
     * deviceType : string
     * controlPanelDate : string
     * orgId : 0
     * residentialId : 0
     * templateType : string
     * devicePosition : string
     * longitude : string
     * latitude : string
     * buildingId : 0
     * buildingName : string
     * elevatorCode : string
     * elevatorName : string
     * hostIp : string
     * ip : string
     * hostDeviceCode : string
     * deviceCode : string
     * remark : string
     */

    //设备id
    public int id;
    //隶属类别
    public int category;
    //控制柜编码
    public String controlPanelCode;
    //设备名
    public String deviceName;
    //控制柜型号
    public String controlPanelModel;
    //控制柜型号批次
    public String controlPanelBatch;
    //电梯的设备id
    public int deviceId;
    //所属设备模板id
    public int templateId;
    //当前设备对应的模板名称
    public String templateName;
    //父节点Type
    public int parentId;
    //子节点Type
    public int childId;
    //设备类型
    public String deviceType;
    //控制柜出厂日期
    public String controlPanelDate;
    //使用单位ID
    public int orgId;
    //小区ID
    public int residentialId;
    //设备模板编码
    public String templateType;
    //安装位置
    public String devicePosition;
    //经度
    public String longitude;
    //纬度
    public String latitude;
    //楼栋id
    public int buildingId;
    //楼栋名称
    public String buildingName;
    //设备编码
    public String elevatorCode;
    //设备名称
    public String elevatorName;
    //所属控制器ip
    public String hostIp;
    //电梯IP
    public String ip;
    //主节点编码
    public String hostDeviceCode;
    //电梯编码
    public String deviceCode;
    //设备描述
    public String remark;

    /**
     * Copies each of the 27 arguments into the field of the same name, in field declaration order
     * with category skipped. Many parameters sit in runs of the same type. Examples are deviceId
     * then templateId, parentId then childId, orgId then residentialId, and long runs of Strings
     * such as elevatorCode, elevatorName, hostIp, ip. A swapped pair therefore still compiles but
     * stores values under the wrong names, so callers must follow this positional order exactly.
     * Null Strings are stored as null, and ids, coordinates and IP text get no range or format
     * check.
     */
    public UpdateElevatorDeviceRequest(int id, String controlPanelCode,String deviceName, String controlPanelModel, String controlPanelBatch, int deviceId, int templateId, String templateName, int parentId, int childId, String deviceType, String controlPanelDate, int orgId, int residentialId, String templateType, String devicePosition, String longitude, String latitude, int buildingId, String buildingName, String elevatorCode, String elevatorName, String hostIp, String ip, String hostDeviceCode, String deviceCode, String remark) {
        this.id = id;
        // category is not a parameter, so every instance starts at 3 whatever the caller passes.
        // Only a later setCategory call or a direct field write changes it.
        this.category = 3;
        this.controlPanelCode = controlPanelCode;
        this.deviceName = deviceName;
        this.controlPanelModel = controlPanelModel;
        this.controlPanelBatch = controlPanelBatch;
        this.deviceId = deviceId;
        this.templateId = templateId;
        this.templateName = templateName;
        this.parentId = parentId;
        this.childId = childId;
        this.deviceType = deviceType;
        this.controlPanelDate = controlPanelDate;
        this.orgId = orgId;
        this.residentialId = residentialId;
        this.templateType = templateType;
        this.devicePosition = devicePosition;
        this.longitude = longitude;
        this.latitude = latitude;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.elevatorCode = elevatorCode;
        this.elevatorName = elevatorName;
        this.hostIp = hostIp;
        this.ip = ip;
        this.hostDeviceCode = hostDeviceCode;
        this.deviceCode = deviceCode;
        this.remark = remark;
    }


    /**
     * Getters return the field's current value, so they reflect any setter call or public-field
     * write made after construction. Getters and setters are arranged alphabetically rather than
     * in declaration order.
     */
    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Returns 3 unless setCategory or a direct assignment has replaced the value the constructor
     * fixed.
     */
    public int getCategory() {
        return category;
    }

    public int getChildId() {
        return childId;
    }

    public String getControlPanelBatch() {
        return controlPanelBatch;
    }

    public String getControlPanelCode() {
        return controlPanelCode;
    }

    public String getControlPanelDate() {
        return controlPanelDate;
    }

    public String getControlPanelModel() {
        return controlPanelModel;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDeviceId() {
        return deviceId;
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

    public String getElevatorCode() {
        return elevatorCode;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getHostDeviceCode() {
        return hostDeviceCode;
    }

    public String getHostIp() {
        return hostIp;
    }

    /**
     * id and deviceId are separate fields, so reading one never yields the other.
     */
    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Latitude and longitude are Strings and come back exactly as stored, with no numeric parsing
     * or range check. For example, "30.5" stays "30.5", and an empty string or null passes through
     * unchanged.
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

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * The only method that changes the category of 3 fixed by the constructor, apart from writing
     * the public field. Any int is accepted.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setControlPanelBatch(String controlPanelBatch) {
        this.controlPanelBatch = controlPanelBatch;
    }

    public void setControlPanelCode(String controlPanelCode) {
        this.controlPanelCode = controlPanelCode;
    }

    public void setControlPanelDate(String controlPanelDate) {
        this.controlPanelDate = controlPanelDate;
    }

    public void setControlPanelModel(String controlPanelModel) {
        this.controlPanelModel = controlPanelModel;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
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

    public void setElevatorCode(String elevatorCode) {
        this.elevatorCode = elevatorCode;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setHostDeviceCode(String hostDeviceCode) {
        this.hostDeviceCode = hostDeviceCode;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    /**
     * Changing id leaves deviceId, elevatorCode and deviceCode untouched; nothing keeps these
     * identifiers in step.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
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

    /**
     * templateId, templateName and templateType each have their own setter. Updating one does not
     * adjust the other two, so the caller keeps them consistent.
     */
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * The last setter. Like the others, it overwrites the value without any check, so passing null
     * clears the template code.
     */
    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
