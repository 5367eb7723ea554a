/*
 * Carries the fields of a new building or unit, copied from the constructor as given, except for
 * the lift-control flag.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Body of POST /baseinfo/building/addBuilding: a building, or a unit when parentId is set. */
public class AddBuildingRequest {
    public int residentialId;
    public String buildingName;
    public int parentId;
    public int isLiftControl;
    public String baseFloor;
    public String serialNumber;
    public String remarks;

    public AddBuildingRequest(int residentialId, String buildingName, int parentId, boolean isLiftControl,
                              String baseFloor, String serialNumber, String remarks) {
        this.residentialId = residentialId;
        this.buildingName = buildingName;
        this.parentId = parentId;
        // The boolean becomes the int the body carries: true sends 1 and false sends 0.
        this.isLiftControl = isLiftControl ? 1 : 0;
        this.baseFloor = baseFloor;
        this.serialNumber = serialNumber;
        this.remarks = remarks;
    }
}
