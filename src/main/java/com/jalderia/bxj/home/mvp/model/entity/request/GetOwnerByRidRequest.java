/*
 * Carries the filters and paging values for an owner lookup: organization, user, building,
 * residential, room and position ids, a query value, a name-or-phone filter, and a page index and
 * size. The one constructor sets ten of the thirteen fields. ownerType, startTime and endTime are
 * not parameters, so they keep their defaults of 0, "" and "" unless assigned later.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 根据未审核的ID获取
 */

public class GetOwnerByRidRequest {

    /**
     * Field initializers run before this body, so userNameOrTel first gets "" and is then
     * overwritten by the argument. Passing null therefore leaves it null, not "".
     */
    public GetOwnerByRidRequest(int organizationId, int uid, int buildingId, int residentialId, int roomId, int positionId, String queryValue, String userNameOrTel, int pageIndex, int pageSize) {
        this.organizationId = organizationId;
        this.uid = uid;
        this.buildingId = buildingId;
        this.residentialId = residentialId;
        this.roomId = roomId;
        this.positionId = positionId;
        this.queryValue = queryValue;
        this.userNameOrTel = userNameOrTel;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int organizationId;
    public int uid;
    /**
     * ownerType has no constructor parameter or accessor; it is set only through the public field.
     */
    public int ownerType;
    public int buildingId;
    public int residentialId;
    public int roomId;
    public int positionId;
    public java.lang.String userNameOrTel = "";
    /**
     * startTime and endTime default to "" rather than null and have no accessors; they are changed
     * only through the public fields.
     */
    public java.lang.String startTime = "";
    public java.lang.String endTime = "";
    public java.lang.String queryValue;
    public int pageIndex;
    public int pageSize;

    public int getBuildingId() {
        return buildingId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPositionId() {
        return positionId;
    }

    public java.lang.String getQueryValue() {
        return queryValue;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUid() {
        return uid;
    }

    public java.lang.String getUserNameOrTel() {
        return userNameOrTel;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setQueryValue(java.lang.String queryValue) {
        this.queryValue = queryValue;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserNameOrTel(java.lang.String userNameOrTel) {
        this.userNameOrTel = userNameOrTel;
    }
}
