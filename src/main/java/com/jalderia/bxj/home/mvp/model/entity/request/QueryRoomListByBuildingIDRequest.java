/*
 * Carries scope, a text filter, sorting and paging for listing the rooms of one building.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryRoomListByBuildingIDRequest {

  public int institutionId;
  public int residentialId;
  public int buildingId;
  /**
   * areaId has no constructor parameter and stays 0 unless the public field is set.
   */
  public int areaId = 0;
  public String sortField;
  public String sortOrder;
  /**
   * The constructor always overwrites this empty-string default, so passing null leaves queryValue
   * null.
   */
  public String queryValue = "";
  public int pageIndex;
  public int pageSize;

  public QueryRoomListByBuildingIDRequest(int institutionId, int residentialId, int buildingId,
      String queryValue,
      String sortField, String sortOrder,
      int pageIndex, int pageSize) {
    this.institutionId = institutionId;
    this.residentialId = residentialId;
    this.buildingId = buildingId;
    this.queryValue = queryValue;
    this.sortField = sortField;
    this.sortOrder = sortOrder;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }
}
