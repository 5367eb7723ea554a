/*
 * Holds a flat list of building records on top of whatever BaseResponse carries. Each DataBean
 * mirrors most of the building node in GetBuildingByResidentialResponse, but it has no
 * serialNumber, parentId, parentName or children, is not Parcelable, and uses boxed types
 * throughout. The accessors only read and write fields; nothing validates, copies or orders the
 * list.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class GetBuildingResponse extends BaseResponse {

    /**
     * Null until assigned, so iterating it without a check throws NullPointerException.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All numbers and the lift flag are boxed, so a value that was never set reads as null instead
     * of 0 or false. Unboxing such a value into an int or boolean throws NullPointerException.
     */
    public static class DataBean {

        public Integer areaId;
        public String areaName;
        /**
         * baseFloor and highestFloor are Strings while totalFloor is an Integer, so comparing or
         * counting floors requires parsing these two first and handling null or non-numeric text.
         */
        public String baseFloor;
        public String buildingName;
        public String createTime;
        public String highestFloor;
        public Integer id;
        /**
         * The field keeps the "is" prefix while its accessors are named getLiftControl and
         * setLiftControl.
         */
        public Boolean isLiftControl;
        public String operate;
        public Integer organizationId;
        public String remarks;
        public Integer residentialId;
        public String residentialName;
        public Integer totalFloor;
        public Integer totalRoom;
        /**
         * Times are plain Strings and are not parsed here.
         */
        public String updateTime;

        public Integer getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBaseFloor() {
            return baseFloor;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHighestFloor() {
            return highestFloor;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Returns the Boolean object as stored, so if (getLiftControl()) throws
         * NullPointerException when the value is null, whereas
         * Boolean.TRUE.equals(getLiftControl()) treats null as false without throwing.
         */
        public Boolean getLiftControl() {
            return isLiftControl;
        }

        public String getOperate() {
            return operate;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public String getRemarks() {
            return remarks;
        }

        public Integer getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public Integer getTotalFloor() {
            return totalFloor;
        }

        public Integer getTotalRoom() {
            return totalRoom;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBaseFloor(String baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHighestFloor(String highestFloor) {
            this.highestFloor = highestFloor;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLiftControl(Boolean liftControl) {
            isLiftControl = liftControl;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResidentialId(Integer residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setTotalFloor(Integer totalFloor) {
            this.totalFloor = totalFloor;
        }

        public void setTotalRoom(Integer totalRoom) {
            this.totalRoom = totalRoom;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
