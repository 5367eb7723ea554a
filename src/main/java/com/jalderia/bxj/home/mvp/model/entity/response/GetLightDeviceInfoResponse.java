/*
 * Holds the payload of a lighting device lookup. It is a BaseResponse subclass with one data field
 * carrying a DataBean of device, template, group and location attributes. As in the elevator
 * response, data has a getter but no setter, and each DataBean field is public with plain
 * accessors, so reads and writes by either route share one slot. Unset int fields read as 0 and
 * unset Strings as null.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class GetLightDeviceInfoResponse extends BaseResponse {

    /**
     * Stays null until assigned directly, and getData then returns null, so callers check it
     * before touching any DataBean member.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A separate static nested type from the elevator and monitor DataBeans even where field names
     * match, so values move between them only by copying field by field.
     */
    public static class DataBean {

        /**
         * Numeric identifiers are primitive int, so an id that was never set reads as 0 rather
         * than null.
         */
        public int id;
        public String createUser;
        public String createTime;
        public String deviceCode;
        public String deviceName;
        public String devicePosition;
        public int orgId;
        public int parentId;
        public int childId;
        public int connectStatus;
        public int templateId;
        /**
         * Among the shown beans only this one has groupId; an unset group reads as 0.
         */
        public int groupId;
        /**
         * status is a String here, unlike the int status in the elevator and monitor beans. It
         * must be compared with equals rather than ==, and a missing value is null instead of 0.
         */
        public String status;
        public String remark;
        public String deviceType;
        public int residentialId;
        public String templateName;
        /**
         * Coordinates are kept as text; convert them before any arithmetic, since parsing null or
         * non-numeric text throws.
         */
        public String latitude;
        public String longitude;
        public int deviceId;
        /**
         * deviceBatch and deviceModel are stored as free text with no format or length check.
         */
        public String deviceBatch;
        public String deviceModel;
        public int templateType;
        public String residentialName;

        /**
         * The getters return each field unchanged and do no defaulting, so a null String comes
         * back as null.
         */
        public int getId() {
            return id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getChildId() {
            return childId;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public int getTemplateId() {
            return templateId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceBatch() {
            return deviceBatch;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public int getTemplateType() {
            return templateType;
        }

        public String getResidentialName() {
            return residentialName;
        }

        /**
         * The setters assign the argument without validation; any int, and null for any String, is
         * accepted.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceBatch(String deviceBatch) {
            this.deviceBatch = deviceBatch;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        /**
         * No equals, hashCode or toString is overridden, so beans with identical fields still
         * compare unequal under equals.
         */
        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }
    }
}
