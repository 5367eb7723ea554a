/*
 * Extends BaseResponse with one device record that adds an organisation name, a category and a
 * list of bindings to the shared identity, placement and connection fields. Each binding names a
 * residential, building and room by text only, with no ids. Every value is a public field with a
 * matching getter and setter, passed through unchanged; ints read 0 and text or lists read null
 * when a key is omitted.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** A supervisor device (a8-b1) with its bindings. */
public class GetSuperVisorDeviceInfoResponse extends BaseResponse {
    /**
     * Null when the reply holds no record, so check it before reading any field.
     */
    public DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * childId, deviceId and id are separate numbers; each reads 0 when missing.
         */
        public int childId;
        public int connectStatus;
        public String deviceBatch;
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
         * Held as text here, whereas the other device beans hold residentialId as an int, so
         * comparing across them needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        public String residentialId;
        public String residentialName;
        /**
         * Coordinates are text; callers parse them before arithmetic and handle null or malformed
         * values.
         */
        public String longitude;
        public String latitude;
        public String orgName;
        /**
         * A raw int with no named values here; 0 when omitted.
         */
        public int category;
        /**
         * Null when the reply sends no bindings, and possibly empty; loops must handle both.
         */
        public List<Binding> bindingList;
        /**
         * Free text, null when omitted.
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
        public String getResidentialId() { return residentialId; }
        public void setResidentialId(String residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public String getLongitude() { return longitude; }
        public void setLongitude(String longitude) { this.longitude = longitude; }
        public String getLatitude() { return latitude; }
        public void setLatitude(String latitude) { this.latitude = latitude; }
        public String getOrgName() { return orgName; }
        public void setOrgName(String orgName) { this.orgName = orgName; }
        public int getCategory() { return category; }
        public void setCategory(int category) { this.category = category; }
        public List<Binding> getBindingList() { return bindingList; }
        public void setBindingList(List<Binding> bindingList) { this.bindingList = bindingList; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        /**
         * One bound place, named by residential, building and room text; any part the reply omits
         * reads null, so display code must not assume all three are present.
         */
        public static class Binding {
            public String buildingName;
            public String residentialName;
            public String roomNumber;
            public String getBuildingName() { return buildingName; }
            public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
            public String getResidentialName() { return residentialName; }
            public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
            public String getRoomNumber() { return roomNumber; }
            public void setRoomNumber(String roomNumber) { this.roomNumber = roomNumber; }
        }
    }
}
