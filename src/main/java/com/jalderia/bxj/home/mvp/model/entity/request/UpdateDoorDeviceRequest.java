/*
 * Holds the full set of values for updating one door device. These cover identity and category,
 * device codes and model, template references, parent and child links, a productionData string,
 * organization scope, binding entries, position and coordinates, floor, code type, a remark and
 * four door strings, doorA to doorD. A 27-argument constructor fills every field, and each field
 * also has a getter and setter.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;

import java.util.List;

public class UpdateDoorDeviceRequest {

  public int id;
  public int category;
  public String deviceCode;
  public String deviceName;
  public String deviceModel;
  public String deviceBatch;
  public int deviceId;
  public int templateId;
  public String templateName;
  public int parentId;
  public int childId;
  public String deviceType;
  /**
   * productionData is a free String, and no format is enforced here.
   */
  public String productionData;
  /**
   * This is named orgId, while UpdateChannelDeviceRequest names the same kind of value
   * organizationId, so code that fills both must use each name.
   */
  public int orgId;
  public int residentialId;
  /**
   * templateType is a String, as in UpdateChannelDeviceRequest, and unlike the int in
   * GetTemplateRequest.
   */
  public String templateType;
  /**
   * The list is stored by reference, exactly as in the channel device request.
   */
  public List<RequestBindingData> bindingData;
  public String devicePosition;
  public String longitude;
  public String latitude;
  /**
   * codeType is an int while floor is a String, and in the constructor floor comes before
   * codeType, the opposite of the field order.
   */
  public int codeType;
  public String floor;
  public String remark;
  /**
   * The four door strings are independent, and nothing here requires any of them to be non-null or
   * distinct.
   */
  public String doorA;
  public String doorB;
  public String doorC;
  public String doorD;

  /**
   * floor, remark and doorA to doorD are all Strings, so a misordered call still compiles. Match
   * each argument to its parameter name; for example, passing doors in the order D, C, B, A would
   * store them reversed.
   */
  public UpdateDoorDeviceRequest(int id, int category,
      String deviceCode, String deviceName,
      String deviceModel, String deviceBatch, int deviceId,
      int templateId, String templateName, int parentId,
      int childId, String deviceType, String productionData,
      int orgId, int residentialId, String templateType,
      List<RequestBindingData> bindingData, String devicePosition,
      String longitude, String latitude, String floor,
      int codeType, String remark, String doorA,
      String doorB, String doorC, String doorD) {
    this.id = id;
    this.category = category;
    this.deviceCode = deviceCode;
    this.deviceName = deviceName;
    this.deviceModel = deviceModel;
    this.deviceBatch = deviceBatch;
    this.deviceId = deviceId;
    this.templateId = templateId;
    this.templateName = templateName;
    this.parentId = parentId;
    this.childId = childId;
    this.deviceType = deviceType;
    this.productionData = productionData;
    this.orgId = orgId;
    this.residentialId = residentialId;
    this.templateType = templateType;
    // The caller's list itself is kept, so mutating it after construction changes this request
    // too.
    this.bindingData = bindingData;
    this.devicePosition = devicePosition;
    this.longitude = longitude;
    this.latitude = latitude;
    this.codeType = codeType;
    this.floor = floor;
    this.remark = remark;
    this.doorA = doorA;
    this.doorB = doorB;
    this.doorC = doorC;
    this.doorD = doorD;
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<RequestBindingData> getBindingData() {
    return bindingData;
  }

  public int getCategory() {
    return category;
  }

  public int getChildId() {
    return childId;
  }

  public int getCodeType() {
    return codeType;
  }

  public String getDeviceBatch() {
    return deviceBatch;
  }

  public String getDeviceCode() {
    return deviceCode;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public String getDeviceModel() {
    return deviceModel;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getDevicePosition() {
    return devicePosition;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getDoorA() {
    return doorA;
  }

  public String getDoorB() {
    return doorB;
  }

  public String getDoorC() {
    return doorC;
  }

  public String getDoorD() {
    return doorD;
  }

  public String getFloor() {
    return floor;
  }

  public int getId() {
    return id;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public int getOrgId() {
    return orgId;
  }

  public int getParentId() {
    return parentId;
  }

  public String getProductionData() {
    return productionData;
  }

  public String getRemark() {
    return remark;
  }

  public int getResidentialId() {
    return residentialId;
  }

  public int getTemplateId() {
    return templateId;
  }

  public String getTemplateName() {
    return templateName;
  }

  public String getTemplateType() {
    return templateType;
  }

  /**
   * Replaces the list reference, and null is accepted and stored.
   */
  public void setBindingData(
      List<RequestBindingData> bindingData) {
    this.bindingData = bindingData;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setChildId(int childId) {
    this.childId = childId;
  }

  public void setCodeType(int codeType) {
    this.codeType = codeType;
  }

  public void setDeviceBatch(String deviceBatch) {
    this.deviceBatch = deviceBatch;
  }

  public void setDeviceCode(String deviceCode) {
    this.deviceCode = deviceCode;
  }

  public void setDeviceId(int deviceId) {
    this.deviceId = deviceId;
  }

  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDevicePosition(String devicePosition) {
    this.devicePosition = devicePosition;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setDoorA(String doorA) {
    this.doorA = doorA;
  }

  public void setDoorB(String doorB) {
    this.doorB = doorB;
  }

  public void setDoorC(String doorC) {
    this.doorC = doorC;
  }

  public void setDoorD(String doorD) {
    this.doorD = doorD;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setOrgId(int orgId) {
    this.orgId = orgId;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  public void setProductionData(String productionData) {
    this.productionData = productionData;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setResidentialId(int residentialId) {
    this.residentialId = residentialId;
  }

  public void setTemplateId(int templateId) {
    this.templateId = templateId;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }

  public void setTemplateType(String templateType) {
    this.templateType = templateType;
  }
}
