/*
 * Collects search text, filters and paging for a device list query. The constructor takes five of
 * the nine values and fills the other four with fixed defaults. Setters let a caller change any
 * field afterward, and toString renders every field as one readable line.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetDevicesRequest {

  public String queryValue;
  public int userStatus;
  public int connectStatus;
  public int parentId;
  public String type;
  public String startTime;
  public String endTime;
  public int pageIndex;
  public int pageSize;

  /**
   * parentId, userStatus, startTime and endTime are not parameters, so a caller that needs a time
   * range or another user status must call the setters after construction.
   */
  public GetDevicesRequest(String queryValue,
      int connectStatus,String type,
      int pageIndex, int pageSize) {
    this.queryValue = queryValue;
    this.connectStatus = connectStatus;
    this.type = type;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    // Defaults here are parentId 0, userStatus 1 and empty start and end times, whatever the
    // caller passes.
    this.parentId = 0;
    this.userStatus = 1;
    // Empty strings rather than null keep startTime and endTime non-null until a setter replaces
    // them.
    this.startTime = "";
    this.endTime = "";
  }

  public int getConnectStatus() {
    return connectStatus;
  }

  public String getEndTime() {
    return endTime;
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getParentId() {
    return parentId;
  }

  public String getQueryValue() {
    return queryValue;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getType() {
    return type;
  }

  public int getUserStatus() {
    return userStatus;
  }

  public void setConnectStatus(int connectStatus) {
    this.connectStatus = connectStatus;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  public void setQueryValue(String queryValue) {
    this.queryValue = queryValue;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUserStatus(int userStatus) {
    this.userStatus = userStatus;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes and ints are not, so a null type prints as
    // type='null' and an empty startTime as startTime=''.
    return "GetDevicesRequest{" +
        "queryValue='" + queryValue + '\'' +
        ", userStatus=" + userStatus +
        ", connectStatus=" + connectStatus +
        ", parentId=" + parentId +
        ", type='" + type + '\'' +
        ", startTime='" + startTime + '\'' +
        ", endTime='" + endTime + '\'' +
        ", pageIndex=" + pageIndex +
        ", pageSize=" + pageSize +
        '}';
  }
}
