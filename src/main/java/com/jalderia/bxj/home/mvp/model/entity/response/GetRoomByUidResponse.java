/*
 * Holds a room lookup reply with its own code and message, not a BaseResponse, plus a list of
 * DataList room records. Every field is public and also has a plain getter and setter, so values
 * can be changed either way and no setter checks its input. Floor values are kept as strings while
 * ids and status codes are ints, exactly as parsed.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

/**
 * The type Get Room by uid response.
 */
public class GetRoomByUidResponse {
    /**
     * code and message sit on this class directly, so callers read the reply status here rather
     * than through a shared base type.
     */
    public int code;
    public String message;
    /**
     * Stays null until parsing or setData assigns it; getData returns the same list reference, so
     * changes to it show up here.
     */
    public List<DataList> data;

    public int getCode() {
        return this.code;
    }

    public List<DataList> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataList> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The type DataList
     */
    public static class DataList {
        /**
         * autoFloor, baseFloor, highestFloor and floorPower are strings, so any numeric comparison
         * needs the caller to parse them first.
         */
        public String autoFloor;
        public String baseFloor;
        public int buildingId;
        public String floorPower;
        public String highestFloor;
        public String houseCallNumber;
        public int organizationId;
        public int residentialId;
        public int roomId;
        public String roomName;
        public String roomNumber;
        /**
         * roomParentId links a room record to another id; this class does not resolve or check it.
         */
        public int roomParentId;
        public int roomType;
        public int unitStatus;

        /**
         * Each getter returns its field as stored, with no default for a missing value: null for
         * strings and 0 for ints.
         */
        public String getAutoFloor() {
            return autoFloor;
        }

        public String getBaseFloor() {
            return baseFloor;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getFloorPower() {
            return floorPower;
        }

        public String getHighestFloor() {
            return highestFloor;
        }

        public String getHouseCallNumber() {
            return houseCallNumber;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public int getRoomParentId() {
            return roomParentId;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getUnitStatus() {
            return unitStatus;
        }

        /**
         * Setters assign without validation, so an empty or null value replaces the parsed one as
         * is.
         */
        public void setAutoFloor(String autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setBaseFloor(String baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setFloorPower(String floorPower) {
            this.floorPower = floorPower;
        }

        public void setHighestFloor(String highestFloor) {
            this.highestFloor = highestFloor;
        }

        public void setHouseCallNumber(String houseCallNumber) {
            this.houseCallNumber = houseCallNumber;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setRoomParentId(int roomParentId) {
            this.roomParentId = roomParentId;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        /**
         * unitStatus is a raw int; this class gives no meaning to its values.
         */
        public void setUnitStatus(int unitStatus) {
            this.unitStatus = unitStatus;
        }
    }
}
