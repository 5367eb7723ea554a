/*
 * Holds a telephone number and three int ids for building, room and position.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class QueryElevatorDeviceByTelephoneRequest {
    public String telephone;
    public int buildingId;
    public int roomId;
    public int positionId;

    public QueryElevatorDeviceByTelephoneRequest() {
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Sets only telephone and buildingId, so roomId and positionId stay 0.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
    }

    /**
     * The three ints come in the order buildingId, roomId, positionId; passing them in another
     * order compiles but mixes up the ids.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId, int roomId, int positionId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
        this.roomId = roomId;
        this.positionId = positionId;
    }
}
