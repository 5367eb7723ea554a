/*
 * Bundles filters, sorting and paging for listing the buildings of one residential, with every
 * value fixed by the single constructor and exposed as public fields.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetBuildingByResidentialRequest {

  public int orgId;
  public int residentialId;
  public int areaId;
  public String buildingName;
  public String sortField;
  public String sortOrder;
  public int pageIndex;
  public int pageSize;

  /**
   * Values are stored as given, with no range check on pageIndex or pageSize, and null strings
   * stay null.
   */
  public GetBuildingByResidentialRequest(int orgId,
      int residentialId, int areaId,
      String buildingName,
      String sortField, String sortOrder,
      int pageIndex, int pageSize) {
    this.orgId = orgId;
    this.residentialId = residentialId;
    this.areaId = areaId;
    this.buildingName = buildingName;
    this.sortField = sortField;
    this.sortOrder = sortOrder;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }
}
