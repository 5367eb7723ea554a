/*
 * Holds the payload of a room query. It is a BaseResponse subclass whose data field is a list of
 * DataBean rows, each describing one room with its building, residential, organisation and floor
 * details. Unlike the device responses, data has both a getter and a setter, and every numeric
 * DataBean field is a boxed Integer, so an unset number reads as null rather than 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class GetRoomResponse extends BaseResponse {

    /**
     * A null list and an empty list are different states; callers that iterate must check for null
     * first.
     */
    public List<DataBean> data;

    /**
     * Returns the list itself, not a copy, so edits through the result change this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference unchanged; null is accepted and makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One room row. All fields are public, and the accessors only read or write them.
     */
    public static class DataBean {

        /**
         * Integer fields stay null until set. Unboxing one into an int, for example passing
         * getRoomId() where an int is expected, throws NullPointerException when it is null.
         */
        public Integer type;
        public String buildingName;
        public Integer residentialId;
        public Integer buildingId;
        public String updateTime;
        public String createTime;
        /**
         * Held as text, so it is compared with equals and not numerically.
         */
        public String houseCallNumber;
        /**
         * autoFloor is an Integer while baseFloor is a String; nothing here relates or converts
         * the two.
         */
        public Integer autoFloor;
        public Integer organizationId;
        public String baseFloor;
        public Integer institutionId;
        /**
         * type and roomType are separate fields with no link enforced between them.
         */
        public Integer roomType;
        public Integer roomId;
        public String roomName;
        public String roomNumber;
        public Integer unitStatus;
        /**
         * roomParentId is just a stored number; nothing here checks that it matches another row's
         * roomId.
         */
        public Integer roomParentId;
        public String createUser;

        /**
         * The getters appear in alphabetical order rather than field order, and they return the
         * boxed value, null included.
         */
        public Integer getAutoFloor() {
            return autoFloor;
        }

        public String getBaseFloor() {
            return baseFloor;
        }

        public Integer getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getHouseCallNumber() {
            return houseCallNumber;
        }

        public Integer getInstitutionId() {
            return institutionId;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public Integer getResidentialId() {
            return residentialId;
        }

        public Integer getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public Integer getRoomParentId() {
            return roomParentId;
        }

        public Integer getRoomType() {
            return roomType;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUnitStatus() {
            return unitStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * The setters accept null for every field and store each argument as given.
         */
        public void setAutoFloor(Integer autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setBaseFloor(String baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setBuildingId(Integer buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setHouseCallNumber(String houseCallNumber) {
            this.houseCallNumber = houseCallNumber;
        }

        public void setInstitutionId(Integer institutionId) {
            this.institutionId = institutionId;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setResidentialId(Integer residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(Integer roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setRoomParentId(Integer roomParentId) {
            this.roomParentId = roomParentId;
        }

        public void setRoomType(Integer roomType) {
            this.roomType = roomType;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUnitStatus(Integer unitStatus) {
            this.unitStatus = unitStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }
}
