/*
 * Holds telephone, buildingId, roomId and positionId, with constructors that fill either the first
 * two fields or all four.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class QueryElevatorDeviceByTelephoneRequest {

    public String telephone;
    public int buildingId;
    public int roomId;
    public int positionId;

    /**
     * Leaves telephone null and all three ints at 0.
     */
    public QueryElevatorDeviceByTelephoneRequest() {
    }

    /**
     * roomId and positionId keep their default of 0 here, so a reader cannot tell an unset value
     * from a real 0.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
    }

    /**
     * Three ints follow the telephone, in the order buildingId, roomId, positionId. Swapping them
     * compiles without error.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId, int roomId, int positionId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
        this.roomId = roomId;
        this.positionId = positionId;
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
}
