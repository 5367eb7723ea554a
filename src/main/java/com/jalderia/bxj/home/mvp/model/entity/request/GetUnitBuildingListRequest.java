/*
 * Pairs an integer organization id with a residential id that is held as a String.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetUnitBuildingListRequest {

  public int orgId;
  /**
   * Unlike the int residentialId in the other requests here, this one is a String, so int ids must
   * be converted before they are passed.
   */
  public String residentialId;

  public GetUnitBuildingListRequest(int orgId, String residentialId) {
    this.orgId = orgId;
    this.residentialId = residentialId;
  }
}
