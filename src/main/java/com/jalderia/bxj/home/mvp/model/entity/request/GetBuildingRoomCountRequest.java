/*
 * Pairs an organization id with a residential id as the input for a building and room count.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetBuildingRoomCountRequest {

  public int orgId;
  public int residentialId;

  public GetBuildingRoomCountRequest(int orgId, int residentialId) {
    this.orgId = orgId;
    this.residentialId = residentialId;
  }
}
