/*
 * Carries a decision on one visitor application: its id, a status code, a property note and a
 * refusal reason. All four are set in the constructor and can be read or replaced through the
 * public fields or the getters and setters.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class DoVisitorApplyRequest {

  public int id;
  public int visitsStatus;
  public String propertyInfo;
  public String refuseCause;

  /**
   * Both strings are stored as passed, so a null stays null, and nothing here ties refuseCause to
   * any particular visitsStatus value.
   */
  public DoVisitorApplyRequest(int id, int visitsStatus,String propertyInfo,String refuseCause) {
    this.id = id;
    this.visitsStatus = visitsStatus;
    this.propertyInfo = propertyInfo;
    this.refuseCause = refuseCause;
  }

  public int getId() {
    return id;
  }

  public String getPropertyInfo() {
    return propertyInfo;
  }

  public String getRefuseCause() {
    return refuseCause;
  }

  public int getVisitsStatus() {
    return visitsStatus;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPropertyInfo(String propertyInfo) {
    this.propertyInfo = propertyInfo;
  }

  public void setRefuseCause(String refuseCause) {
    this.refuseCause = refuseCause;
  }

  public void setVisitsStatus(int visitsStatus) {
    this.visitsStatus = visitsStatus;
  }
}
