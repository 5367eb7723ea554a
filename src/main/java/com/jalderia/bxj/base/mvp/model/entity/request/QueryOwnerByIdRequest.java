/*
 * Holds a user id, room id and company id as ints, all 0 after the no-argument constructor.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class QueryOwnerByIdRequest {
    public int userId;
    public int roomId;
    public int companyId;

    public QueryOwnerByIdRequest() {
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * companyId stays 0 with this form.
     */
    public QueryOwnerByIdRequest(int userId, int roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    /**
     * Argument order is userId, roomId, companyId. For example, (5, 301, 0) builds the same values
     * as the two-argument call (5, 301).
     */
    public QueryOwnerByIdRequest(int userId, int roomId, int companyId) {
        this.userId = userId;
        this.roomId = roomId;
        this.companyId = companyId;
    }
}
