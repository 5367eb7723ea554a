/*
 * Holds a device query response that extends the shared BaseResponse and adds a pass string and a
 * list of DataBean device entries. Only pass and data are declared here; any other response fields
 * come from BaseResponse. DataBean is a plain holder of device codes, ids, door strings, and int
 * status and category fields. Each has a getter and setter that store and return values with no
 * checks or conversion.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class QueryOwnerDeviceBean extends BaseResponse {

    public String pass;
    /**
     * Stays null until set. getData returns the stored list itself, so changes made to it change
     * this response.
     */
    public List<DataBean> data;

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * deviceId is held separately from parentId and childId, and nothing in the bean relates these
     * ids to each other.
     */
    public static class DataBean {
        public String deviceCode;
        public int deviceId;
        public String deviceType;
        /**
         * doorA and doorB are both Strings, not ints like the status fields, and are returned
         * exactly as assigned.
         */
        public String doorB;
        public int category;
        public int parentId;
        public String doorA;
        /**
         * connectStatus and deviceStatus are ints defaulting to 0, while productionStatus is a
         * String defaulting to null. No value of either kind is interpreted here.
         */
        public int connectStatus;
        public String productionName;
        public int deviceStatus;
        public String productionStatus;
        public int residentialId;
        public int childId;

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDoorB() {
            return doorB;
        }

        public void setDoorB(String doorB) {
            this.doorB = doorB;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getDoorA() {
            return doorA;
        }

        public void setDoorA(String doorA) {
            this.doorA = doorA;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getProductionStatus() {
            return productionStatus;
        }

        public void setProductionStatus(String productionStatus) {
            this.productionStatus = productionStatus;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public int getChildId() {
            return childId;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }
    }
}
