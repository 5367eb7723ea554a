/*
 * Holds the body for binding or updating a visitor device: the device's own code, name, position
 * and coordinates, plus its entry and exit devices as two String lists. Fields are public and also
 * have accessors. A caller fills it either through the full constructor or through the no-arg one
 * plus setters.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import java.util.List;

/** Binds or updates a visitor device (kind 14) with its entry and exit devices. */
public class AddVisitorDeviceRequest {
    public int orgId;
    public int residentialId;
    public String deviceCode;
    public String deviceName;
    public String devicePosition;
    /**
     * inList and outList keep the list references they are given, not copies, so changing a list
     * after handing it over changes this body. After the no-arg constructor both stay null until
     * set.
     */
    public List<String> inList;
    public List<String> outList;
    /**
     * The field is named remarks here, while the supervisor constructor takes remark.
     */
    public String remarks;
    public String longitude;
    public String latitude;
    public int getOrgId() { return orgId; }
    public void setOrgId(int orgId) { this.orgId = orgId; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDevicePosition() { return devicePosition; }
    public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
    public List<String> getInList() { return inList; }
    public void setInList(List<String> inList) { this.inList = inList; }
    public List<String> getOutList() { return outList; }
    public void setOutList(List<String> outList) { this.outList = outList; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public AddVisitorDeviceRequest() {}
    /**
     * This takes ten positional arguments with several Strings side by side (deviceCode,
     * deviceName, devicePosition, then remarks, longitude, latitude), so swapping two of them
     * still compiles.
     */
    public AddVisitorDeviceRequest(int orgId, int residentialId, String deviceCode, String deviceName, String devicePosition, List<String> inList, List<String> outList, String remarks, String longitude, String latitude) {
        this.orgId = orgId;
        this.residentialId = residentialId;
        this.deviceCode = deviceCode;
        this.deviceName = deviceName;
        this.devicePosition = devicePosition;
        this.inList = inList;
        this.outList = outList;
        this.remarks = remarks;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
