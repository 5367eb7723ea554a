/*
 * Extends BaseResponse with one device record holding the shared identity, placement and
 * connection fields plus a product name and a remark. Every value is a public field with a
 * matching getter and setter, passed through with no checks. Numeric fields are primitive ints and
 * read 0 when a key is omitted, while text fields read null.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** A screen or sound device (kind 55). */
public class GetScreenSoundMonitorDeviceInfoResponse extends BaseResponse {
    /**
     * Null when the reply holds no record; test it before reading fields.
     */
    public DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * childId, deviceId and id are separate numbers that each read 0 when missing.
         */
        public int childId;
        /**
         * A raw int whose states are not named here; 0 when absent.
         */
        public int connectStatus;
        public String deviceBatch;
        /**
         * Text, so any leading zeros in a code are kept.
         */
        public String deviceCode;
        public int deviceId;
        public String deviceModel;
        public String deviceName;
        public String devicePosition;
        public String deviceType;
        public int id;
        public int orgId;
        /**
         * The device kind as a number; an omitted value reads 0.
         */
        public int parentId;
        /**
         * residentialId is an int and residentialName text; a missing pair shows as 0 and null.
         */
        public int residentialId;
        public String residentialName;
        /**
         * Coordinates are text, so callers parse them before arithmetic and handle null or
         * malformed values.
         */
        public String longitude;
        public String latitude;
        /**
         * Plain text, null when omitted.
         */
        public String productName;
        /**
         * Free text with no length or content check.
         */
        public String remark;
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
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getOrgId() { return orgId; }
        public void setOrgId(int orgId) { this.orgId = orgId; }
        public int getParentId() { return parentId; }
        public void setParentId(int parentId) { this.parentId = parentId; }
        public int getResidentialId() { return residentialId; }
        public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public String getLongitude() { return longitude; }
        public void setLongitude(String longitude) { this.longitude = longitude; }
        public String getLatitude() { return latitude; }
        public void setLatitude(String latitude) { this.latitude = latitude; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }
}
