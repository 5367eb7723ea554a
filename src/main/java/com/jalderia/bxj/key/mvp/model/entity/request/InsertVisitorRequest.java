/*
 * Gathers visitor details as twenty-one public fields, with a getter and setter for each, listed
 * alphabetically rather than in field order. No constructor is declared, so only the implicit
 * no-arg one exists. Every int starts at 0 and every String at null until a setter or a direct
 * field write fills it. Nothing here validates, parses or links the values to one another.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class InsertVisitorRequest {

    /**
     * residentialId : 0
     * residentialName : string
     * buildingId : 0
     * buildingName : string
     * roomId : 0
     * roomName : string
     * ownerId : 0
     * visitsType : 0
     * faceUrl : string
     * carNumber : string
     * remarks : string
     * startTime : string
     * endTime : string
     * organizationId : 0
     * deptId : 0
     * telephone : string
     * openTime : string
     * closeTime : string
     * devices : string
     * openCall : 0
     * openNumber : 0
     */

    public int residentialId;
    /**
     * Each name field sits beside its id but is set separately. Nothing ties residentialName,
     * buildingName or roomName to the matching id.
     */
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    public int ownerId;
    public int visitsType;
    public String faceUrl;
    public String carNumber;
    public String remarks;
    /**
     * startTime and endTime, like openTime and closeTime below, are plain Strings. No format, and
     * no ordering between start and end, is enforced here.
     */
    public String startTime;
    public String endTime;
    public int organizationId;
    public int deptId;
    public String telephone;
    public String openTime;
    public String closeTime;
    /**
     * devices is a single String; this class does not split or parse it.
     */
    public String devices;
    /**
     * openCall and openNumber stay 0 unless set, since an int has no unset state distinct from 0.
     */
    public int openCall;
    public int openNumber;


    /**
     * Getters return the field as it stands. Because the fields are public, a value may have been
     * written directly without passing through a setter.
     */
    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDevices() {
        return devices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getOpenCall() {
        return openCall;
    }

    public int getOpenNumber() {
        return openNumber;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getVisitsType() {
        return visitsType;
    }

    /**
     * Setters store the argument unchanged, accepting null for Strings and any int, negative
     * included.
     */
    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setOpenCall(int openCall) {
        this.openCall = openCall;
    }

    public void setOpenNumber(int openNumber) {
        this.openNumber = openNumber;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVisitsType(int visitsType) {
        this.visitsType = visitsType;
    }
}
