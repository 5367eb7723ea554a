/*
 * Holds the payload of a monitoring device lookup. It is a BaseResponse subclass whose data field
 * carries one DataBean with device, network, activation, credential, template and binding details.
 * The DataBean is a flat set of public fields mirrored by getters and setters, and its only nested
 * structure is bindingData, a list of ResponseBindingData entries. No value is checked or
 * converted here: unset ints read as 0, unset Strings and the list as null, and callers do any
 * interpreting of codes or text.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/**
 * Contributes only the data field; everything else on the response comes from BaseResponse.
 */
public class GetMonitorDeviceInfoResponse extends BaseResponse {

    /**
     * There is no setter in this class, so the field is assigned directly. Until then it is null,
     * and so is the result of getData.
     */
    public DataBean data;

    /**
     * Hands back the stored DataBean itself, so changes made through it affect this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Static nested type with public fields plus trivial accessors; both routes read and write the
     * same state.
     */
    public static class DataBean {

        /**
         * id, orgId, parentId, childId and templateId are primitive ints, so an unset value reads
         * as 0 and cannot be told apart from a real 0.
         */
        public int id;
        public String createUser;
        public String createTime;
        public String updateUser;
        public String updateTime;
        public String deviceCode;
        public String deviceName;
        public String devicePosition;
        public int orgId;
        public String orgName;
        public int parentId;
        public int childId;
        public int connectStatus;
        public int templateId;
        /**
         * connectStatus and status are plain ints with no constants attached; any number is
         * accepted as given.
         */
        public int status;
        /**
         * This bean names its free-text field remarks, while the elevator and light beans use
         * remark, so shared display code has to call the right accessor for each type.
         */
        public String remarks;
        public String deviceModel;
        /**
         * category is a String here but an int in the elevator bean; comparing across the two
         * needs an explicit conversion.
         */
        public String category;
        public int residentialId;
        public String templateName;
        public String latitude;
        public String longitude;
        /**
         * deviceId is a String here but an int in the elevator and light beans. Converting it with
         * Integer.parseInt throws on null or non-numeric text, so check it first.
         */
        public String deviceId;
        public String deviceBatch;
        public String firmwareVersions;
        public String keyword;
        /**
         * activationTime is text like the other timestamps and is never parsed here.
         */
        public String activationTime;
        /**
         * ip, flv, mac and cameraSn are stored as plain Strings with no format check; an empty
         * string is kept as is.
         */
        public String ip;
        public String flv;
        public String mac;
        public String cameraSn;
        /**
         * An int rather than a boolean, so any number is accepted. Which values count as a server
         * is decided by callers, and an unset value is 0.
         */
        public int isServer;
        /**
         * activeStatus, upgradeStatus and usageStatus are independent ints; nothing here ties them
         * to each other or to status.
         */
        public int activeStatus;
        public String note;
        public int upgradeStatus;
        /**
         * Held as a raw String; nothing in this class parses or checks its contents.
         */
        public String extendInfo;
        /**
         * appsecret, appkey and appId are ordinary public Strings, handled no differently from any
         * other field.
         */
        public String appsecret;
        public int usageStatus;
        public String typeName;
        public String appkey;
        public String appId;
        public String type;
        public String residentialName;
        public String childName;
        /**
         * templateData is kept as raw text next to templateId and templateName; nothing keeps the
         * three consistent.
         */
        public String templateData;
        /**
         * slaveDeviceCode, serverDeviceCode and hostIp are stored independently of isServer; no
         * rule here links a code's presence to that flag.
         */
        public String slaveDeviceCode;
        public String serverDeviceCode;
        public String hostIp;
        /**
         * Null when never set, which differs from an empty list. Code that iterates the bindings
         * must handle the null case separately.
         */
        public List<ResponseBindingData> bindingData;

        /**
         * The getters return fields unchanged and apply no defaults, so nulls and zeros pass
         * straight through.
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

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public String getOrgName() {
            return orgName;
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

        public int getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getCategory() {
            return category;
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

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceBatch() {
            return deviceBatch;
        }

        public String getFirmwareVersions() {
            return firmwareVersions;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getActivationTime() {
            return activationTime;
        }

        public String getIp() {
            return ip;
        }

        public String getFlv() {
            return flv;
        }

        public String getMac() {
            return mac;
        }

        public String getCameraSn() {
            return cameraSn;
        }

        public int getIsServer() {
            return isServer;
        }

        public int getActiveStatus() {
            return activeStatus;
        }

        public String getNote() {
            return note;
        }

        public int getUpgradeStatus() {
            return upgradeStatus;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public String getAppsecret() {
            return appsecret;
        }

        public int getUsageStatus() {
            return usageStatus;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAppkey() {
            return appkey;
        }

        public String getAppId() {
            return appId;
        }

        public String getType() {
            return type;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getChildName() {
            return childName;
        }

        public String getTemplateData() {
            return templateData;
        }

        public String getSlaveDeviceCode() {
            return slaveDeviceCode;
        }

        public String getServerDeviceCode() {
            return serverDeviceCode;
        }

        public String getHostIp() {
            return hostIp;
        }

        /**
         * Returns the list object itself, so adding or removing entries through the result changes
         * this bean's bindingData.
         */
        public List<ResponseBindingData> getBindingData() {
            return bindingData;
        }

        /**
         * The setters store arguments as given, with no validation.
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

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public void setOrgName(String orgName) {
            this.orgName = orgName;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setCategory(String category) {
            this.category = category;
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

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceBatch(String deviceBatch) {
            this.deviceBatch = deviceBatch;
        }

        public void setFirmwareVersions(String firmwareVersions) {
            this.firmwareVersions = firmwareVersions;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setActivationTime(String activationTime) {
            this.activationTime = activationTime;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setCameraSn(String cameraSn) {
            this.cameraSn = cameraSn;
        }

        public void setIsServer(int isServer) {
            this.isServer = isServer;
        }

        public void setActiveStatus(int activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setUpgradeStatus(int upgradeStatus) {
            this.upgradeStatus = upgradeStatus;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public void setAppsecret(String appsecret) {
            this.appsecret = appsecret;
        }

        public void setUsageStatus(int usageStatus) {
            this.usageStatus = usageStatus;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setTemplateData(String templateData) {
            this.templateData = templateData;
        }

        public void setSlaveDeviceCode(String slaveDeviceCode) {
            this.slaveDeviceCode = slaveDeviceCode;
        }

        public void setServerDeviceCode(String serverDeviceCode) {
            this.serverDeviceCode = serverDeviceCode;
        }

        public void setHostIp(String hostIp) {
            this.hostIp = hostIp;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here. Passing null clears the bindings.
         */
        public void setBindingData(List<ResponseBindingData> bindingData) {
            this.bindingData = bindingData;
        }
    }
}
