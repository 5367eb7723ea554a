/*
 * Plain request body for querying notice information by owner, type, organisation, residential
 * area and room, built either empty with setters or in one call.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryNoticeInfoEntity {

    /**
     * Under the no-argument constructor all five ints start at 0.
     */
    public int ownerId;
    public int type;
    public int orgId;
    public int residentialId;
    public int roomId;

    public QueryNoticeInfoEntity() {
    }

    public int getOrgId() {
        return orgId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Argument order is ownerId, type, orgId, residentialId, roomId; all five are ints, so a
     * misordered call compiles silently.
     */
    public QueryNoticeInfoEntity(int ownerId, int type, int orgId, int residentialId, int roomId) {
        this.ownerId = ownerId;
        this.type = type;
        this.orgId = orgId;
        this.residentialId = residentialId;
        this.roomId = roomId;
    }
}
