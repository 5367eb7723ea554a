/*
 * Carries one access-control device record inside data on top of whatever BaseResponse carries.
 * The DataBean is a flat set of public fields with a getter and setter for each, plus a list of
 * ResponseBindingData entries. Nothing here converts, validates or derives any value, so every
 * status, type and template code is passed through exactly as received. data itself has a getter
 * but no setter.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/**
 * @desc 门禁设备信息Response
 */
public class GetChannelDeviceInfoResponse extends BaseResponse {

    /**
     * Null until assigned, so callers that chain getData().getX() throw NullPointerException when
     * no record was set.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {

        /**
         * getBindingData returns this list itself rather than a copy, and it is null until
         * assigned.
         */
        public List<ResponseBindingData> bindingData;

        /**
         * cameraSn is a String held alongside the channel fields, with no format or length check
         * here.
         */
        public String cameraSn;

        /**
         * 设备类型
         */
        public int category;

        /**
         * 门A二维码
         */
        public String channelDoorA;

        /**
         * 门B二维码
         */
        public String channelDoorB;

        /**
         * 门禁主机地址ip
         */
        public String channelHostIp;

        /**
         * 门内二维码
         */
        public String channelInsideQrCode;

        /**
         * 门禁详细型号
         */
        public String channelModel;

        /**
         * 门禁名称
         */
        public String channelName;

        /**
         * 地理位置
         */
        public String channelPosition;

        /**
         * 门禁二维码
         */
        public String channelQrCode;

        /**
         * 门禁状态
         */
        public int channelStatus;

        /**
         * A plain int with no comment of its own; like every int field here, it reads 0 when
         * unset, which cannot be told apart from a real 0.
         */
        public int childId;
        /**
         * 连接状态
         */
        public int connectStatus;
        /**
         * 入库时间
         */
        public String createTime;

        /**
         * createUserName and the other String fields stay null when unset, so display code must
         * handle null as well as empty text.
         */
        public String createUserName;

        /**
         * 设备当前型号
         */
        public String currentModel;
        /**
         * 设备批次
         */
        public String deviceBatch;
        /**
         * 设备编码
         */
        public String deviceCode;
        /**
         * deviceId and id are separate int fields; nothing here links them or checks that they
         * differ.
         */
        public int deviceId;

        /**
         * 设备型号
         */
        public String deviceModel;

        /**
         * 设备名称
         */
        public String deviceName;

        /**
         * 设备类型
         */
        public String deviceType;
        public int id;

        /**
         * 纬度
         */
        public String latitude;

        /**
         * 经度
         */
        public String longitude;
        /**
         * orgName is held next to organizationId, and residentialName next to residentialId;
         * nothing here keeps each name in step with its id.
         */
        public String orgName;
        /**
         * 组织机构id
         */
        public int organizationId;
        /**
         * parentId sits beside childId, but no tree structure is built from them here; both are
         * plain ints.
         */
        public int parentId;
        /**
         * 入库状态
         */
        public int productionStatus;

        /**
         * remark is singular here, unlike remarks in the building and area responses, so copying
         * data between these types needs the names mapped by hand.
         */
        public String remark;
        /**
         * 小区id
         */
        public int residentialId;
        public String residentialName;
        /**
         * 设备模版id
         */
        public int templateId;
        /**
         * 设备模版名称
         */
        public String templateName;
        /**
         * 模板类型
         */
        public int templateType;
        /**
         * updateTime, like createTime, is an unparsed String.
         */
        public String updateTime;
        /**
         * updateUserName and createUserName are kept separately, and neither setter touches the
         * other.
         */
        public String updateUserName;

        public List<ResponseBindingData> getBindingData() {
            return bindingData;
        }

        public String getCameraSn() {
            return cameraSn;
        }

        /**
         * category is an int while deviceType is a String, and both carry the same device-type
         * label, so code that switches on device type must pick one field and not mix their
         * values.
         */
        public int getCategory() {
            return category;
        }

        public String getChannelDoorA() {
            return channelDoorA;
        }

        public String getChannelDoorB() {
            return channelDoorB;
        }

        /**
         * The host address is stored as text with no format check.
         */
        public String getChannelHostIp() {
            return channelHostIp;
        }

        public String getChannelInsideQrCode() {
            return channelInsideQrCode;
        }

        public String getChannelModel() {
            return channelModel;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelPosition() {
            return channelPosition;
        }

        /**
         * channelQrCode, channelInsideQrCode, channelDoorA and channelDoorB are four separate
         * strings; the getters return each one as stored and never fall back from one to another.
         */
        public String getChannelQrCode() {
            return channelQrCode;
        }

        /**
         * channelStatus, connectStatus and productionStatus are raw int codes; this class holds no
         * mapping from codes to meanings.
         */
        public int getChannelStatus() {
            return channelStatus;
        }

        public int getChildId() {
            return childId;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        /**
         * currentModel, deviceModel and channelModel are three distinct model strings, and none is
         * derived from another.
         */
        public String getCurrentModel() {
            return currentModel;
        }

        public String getDeviceBatch() {
            return deviceBatch;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        /**
         * Returns 0 when no device id was set, since the field is a primitive int.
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

        public String getDeviceType() {
            return deviceType;
        }

        public int getId() {
            return id;
        }

        /**
         * Latitude and longitude are Strings, so map or distance code must parse them and handle
         * null or unparsable text first.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getProductionStatus() {
            return productionStatus;
        }

        public String getRemark() {
            return remark;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        /**
         * templateId, templateName and templateType are independent fields; setting one never
         * updates the others.
         */
        public int getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public int getTemplateType() {
            return templateType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        /**
         * Stores the given list reference, so later changes to that list show through
         * getBindingData.
         */
        public void setBindingData(List<ResponseBindingData> bindingData) {
            this.bindingData = bindingData;
        }

        public void setCameraSn(String cameraSn) {
            this.cameraSn = cameraSn;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setChannelDoorA(String channelDoorA) {
            this.channelDoorA = channelDoorA;
        }

        public void setChannelDoorB(String channelDoorB) {
            this.channelDoorB = channelDoorB;
        }

        public void setChannelHostIp(String channelHostIp) {
            this.channelHostIp = channelHostIp;
        }

        public void setChannelInsideQrCode(String channelInsideQrCode) {
            this.channelInsideQrCode = channelInsideQrCode;
        }

        public void setChannelModel(String channelModel) {
            this.channelModel = channelModel;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelPosition(String channelPosition) {
            this.channelPosition = channelPosition;
        }

        public void setChannelQrCode(String channelQrCode) {
            this.channelQrCode = channelQrCode;
        }

        /**
         * Accepts any int, including values that match no defined status.
         */
        public void setChannelStatus(int channelStatus) {
            this.channelStatus = channelStatus;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setCurrentModel(String currentModel) {
            this.currentModel = currentModel;
        }

        public void setDeviceBatch(String deviceBatch) {
            this.deviceBatch = deviceBatch;
        }

        /**
         * Setters assign without trimming or validation, so an empty string and null stay
         * distinct.
         */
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

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the text as given; no range check on latitude happens here.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProductionStatus(int productionStatus) {
            this.productionStatus = productionStatus;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
