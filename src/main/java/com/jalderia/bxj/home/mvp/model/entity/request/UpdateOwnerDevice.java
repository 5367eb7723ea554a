/*
 * Carries an owner, a residentialId and the full list of devices to grant, each one a
 * DeviceListBean. It has only the default constructor and setters, so it is built empty and filled
 * field by field. The fields are public, so they can also be read directly.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import java.util.List;

/** Body of POST /owner/ownerInfo/updateOwnerPower: the devices an owner may open. */
public class UpdateOwnerDevice {
    public int ownerId;
    public int residentialId;
    /**
     * Stores the reference given to setDeviceList, not a copy, and stays null until that setter is
     * called.
     */
    public List<DeviceListBean> deviceList;

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * One device entry, declared static so it is built without an outer UpdateOwnerDevice. It
     * repeats residentialId for each device, and nothing here checks that this matches the outer
     * residentialId.
     */
    public static class DeviceListBean {
        public int childId;
        public int parentId;
        public String deviceCode;
        public int deviceId;
        public String devicePosition;
        public String deviceName;
        public String deviceType;
        public int residentialId;

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }
    }
}
