/*
 * Holds the payload of an elevator device lookup. It is a BaseResponse subclass whose one data
 * field carries a single DataBean of device, elevator, building, template, control panel and
 * location attributes. Callers read it through getData, then through either the DataBean getters
 * or its public fields, which reach the same storage. Nothing here validates or converts a value:
 * each int field starts at 0 and each String at null until something assigns it.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Adds only the data field to BaseResponse; everything else a caller reads on the response is
 * inherited from the superclass.
 */
public class GetElevatorDeviceInfoResponse extends BaseResponse {

    /**
     * Public, and this class has no setter for it, so it is filled by assigning the field
     * directly. It stays null when nothing assigns it; getData then returns null, so callers must
     * check before reading any DataBean member.
     */
    public DataBean data;

    /**
     * Returns the stored reference, not a copy, so a change made through the result is seen by
     * everyone holding this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so a DataBean can be created and used without an enclosing response. Each
     * field is public and also has a getter and setter that only read or write it, so field access
     * and accessor calls can be used interchangeably.
     */
    public static class DataBean {

        /**
         * Identifiers here are primitive int. An id that was never set reads as 0, so 0 cannot be
         * told apart from an absent value.
         */
        public int id;
        public String elevatorName;
        public int buildingId;
        public String elevatorCode;
        public int deviceId;
        public String deviceCode;
        /**
         * Declared as an int here, while the monitor bean declares its category as a String, so
         * code handling both device kinds must treat the two separately.
         */
        public int category;
        public String buildingName;
        public int childId;
        /**
         * ip and hostIp are plain Strings with no format check; any text, including an empty
         * string, is kept as given.
         */
        public String ip;
        public String deviceName;
        /**
         * deviceStatus, connectStatus, elevatorStatus and status are independent ints with no
         * constants or range checks. Any int is accepted, and what each number means is decided
         * outside this class.
         */
        public int deviceStatus;
        public String devicePosition;
        public String deviceType;
        public int connectStatus;
        public int elevatorStatus;
        public String hostDeviceCode;
        public String hostIp;
        public int parentId;
        public int status;
        public int templateId;
        /**
         * The control panel fields are free-form Strings; controlPanelDate in particular is text,
         * not a date type, so nothing here parses or checks it.
         */
        public String controlPanelModel;
        public String controlPanelCode;
        public String remark;
        public int residentialId;
        /**
         * Both timestamps are kept as Strings and never parsed. Sorting them orders by character,
         * which matches time order only if every value uses the same fixed-width format.
         */
        public String updateTime;
        public String createTime;
        public String templateName;
        public String residentialName;
        public int orgId;
        public String controlPanelDate;
        public String orgName;
        /**
         * Coordinates are Strings and must be parsed before any arithmetic; Double.parseDouble
         * throws on null or non-numeric text, so a bean whose coordinates were never set needs a
         * check first.
         */
        public String latitude;
        public String createUser;
        public String longitude;
        public String controlPanelBatch;
        public String updateUser;
        /**
         * templateId, templateName and templateType are separate fields, and nothing keeps them
         * consistent with one another.
         */
        public int templateType;

        /**
         * The getters follow field order and return each value unchanged: primitives by value,
         * Strings by reference.
         */
        public int getId() {
            return id;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getElevatorCode() {
            return elevatorCode;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getCategory() {
            return category;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getChildId() {
            return childId;
        }

        public String getIp() {
            return ip;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public int getElevatorStatus() {
            return elevatorStatus;
        }

        public String getHostDeviceCode() {
            return hostDeviceCode;
        }

        public String getHostIp() {
            return hostIp;
        }

        public int getParentId() {
            return parentId;
        }

        public int getStatus() {
            return status;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getControlPanelModel() {
            return controlPanelModel;
        }

        public String getControlPanelCode() {
            return controlPanelCode;
        }

        public String getRemark() {
            return remark;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getControlPanelDate() {
            return controlPanelDate;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getControlPanelBatch() {
            return controlPanelBatch;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public int getTemplateType() {
            return templateType;
        }

        /**
         * The setters store the argument exactly as given, with no null, range or format checks.
         * Passing null to a String setter simply clears that field.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setElevatorCode(String elevatorCode) {
            this.elevatorCode = elevatorCode;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setElevatorStatus(int elevatorStatus) {
            this.elevatorStatus = elevatorStatus;
        }

        public void setHostDeviceCode(String hostDeviceCode) {
            this.hostDeviceCode = hostDeviceCode;
        }

        public void setHostIp(String hostIp) {
            this.hostIp = hostIp;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setControlPanelModel(String controlPanelModel) {
            this.controlPanelModel = controlPanelModel;
        }

        public void setControlPanelCode(String controlPanelCode) {
            this.controlPanelCode = controlPanelCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setControlPanelDate(String controlPanelDate) {
            this.controlPanelDate = controlPanelDate;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setControlPanelBatch(String controlPanelBatch) {
            this.controlPanelBatch = controlPanelBatch;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Last accessor of the bean. The class does not override equals, hashCode or toString, so
         * two DataBeans with equal fields are still unequal under equals and print as the default
         * object string.
         */
        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }
    }
}
