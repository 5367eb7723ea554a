/*
 * Extends BaseResponse with one device record held in data. The record keeps identifiers,
 * placement, connection state, product details and template settings side by side, each as a
 * public field with a matching getter and setter. Numeric fields are primitive ints, so any key
 * missing from the reply reads as 0 and cannot be told apart from a real 0; text fields read as
 * null instead. The bean does no checking or conversion, so callers must test for null and 0
 * before use.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** A device as the server knows it by its code: the kind (parentId), type and template. */
public class GetDeviceInfoResponse extends BaseResponse {
    public DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        public String cameraSn;
        /**
         * childId, deviceId and id are three separate ints; all three read 0 when omitted, so a 0
         * alone does not prove a value was sent.
         */
        public int childId;
        /**
         * Kept as a raw int whose states are not named here, so callers compare the number
         * themselves.
         */
        public int connectStatus;
        public String deviceBatch;
        public String deviceCode;
        public int deviceId;
        public String deviceModel;
        public String deviceName;
        public String devicePosition;
        public String deviceType;
        public String deviceTypeName;
        /**
         * Plain text with no format check; null when omitted.
         */
        public String hostIp;
        public int id;
        /**
         * An int rather than a boolean, so callers decide which values count as set.
         */
        public int isServer;
        public int orgId;
        /**
         * The device kind as a number; an omitted value reads 0, so callers branching on it see 0
         * rather than an error.
         */
        public int parentId;
        public String productName;
        /**
         * Kept as plain text; no date parsing happens here.
         */
        public String productionData;
        public int residentialId;
        public String residentialName;
        /**
         * templateId is numeric while templateIdType beside it is text, so the two are read and
         * compared with different types.
         */
        public int templateId;
        public String templateIdType;
        public String templateName;
        public String getCameraSn() { return cameraSn; }
        public void setCameraSn(String cameraSn) { this.cameraSn = cameraSn; }
        public int getChildId() { return childId; }
        public void setChildId(int childId) { this.childId = childId; }
        public int getConnectStatus() { return connectStatus; }
        public void setConnectStatus(int connectStatus) { this.connectStatus = connectStatus; }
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
        public String getHostIp() { return hostIp; }
        public void setHostIp(String hostIp) { this.hostIp = hostIp; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getIsServer() { return isServer; }
        public void setIsServer(int isServer) { this.isServer = isServer; }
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
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public int getTemplateId() { return templateId; }
        public void setTemplateId(int templateId) { this.templateId = templateId; }
        public String getTemplateIdType() { return templateIdType; }
        public void setTemplateIdType(String templateIdType) { this.templateIdType = templateIdType; }
        public String getTemplateName() { return templateName; }
        public void setTemplateName(String templateName) { this.templateName = templateName; }
    }
}
