/*
 * Carries the editable values of one building, together with its organization and residential
 * scope and its parent and area ids, for an update.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class UpdateBuildingRequest {

  public int organizationId;
  public int residentialId;
  public int id;
  public int parentId;
  public int areaId;
  public String buildingName;
  /**
   * This is an int, unlike the boolean constructor argument, so assigning the public field
   * directly skips the mapping and can store any int.
   */
  public int isLiftControl;
  public String baseFloor;
  public String serialNumber;
  public String remarks;

  /**
   * With isLiftControl true the field becomes 1 and with false it becomes 0; the four trailing
   * string parameters share one type, so swapping them still compiles.
   */
  public UpdateBuildingRequest(int organizationId, int residentialId, int id,
      int parentId, int areaId, String buildingName,
      boolean isLiftControl,String baseFloor, String serialNumber,
      String remarks) {
    this.organizationId = organizationId;
    this.residentialId = residentialId;
    this.id = id;
    this.parentId = parentId;
    this.areaId = areaId;
    this.buildingName = buildingName;
    // sent as 1/0 rather than a boolean
    this.isLiftControl = isLiftControl ? 1 : 0;
    this.baseFloor = baseFloor;
    this.serialNumber = serialNumber;
    this.remarks = remarks;
  }
}
