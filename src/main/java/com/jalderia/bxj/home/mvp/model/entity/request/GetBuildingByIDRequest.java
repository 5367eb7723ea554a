/*
 * Wraps a single string id for one building lookup.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetBuildingByIDRequest {

  public String id;

  /**
   * This constructor leaves id null until the public field is assigned.
   */
  public GetBuildingByIDRequest() {
  }

  public GetBuildingByIDRequest(String id) {
    this.id = id;
  }
}
