/*
 * Holds the full set of values for updating one channel device. These cover identity and category,
 * the camera and device codes, template references, parent and child links, organization scope, a
 * list of binding entries, channel position, host and name, coordinates and a remark. A single
 * 23-argument constructor fills every field, and each field also has a getter and setter beside
 * its public access.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;

import java.util.List;

public class UpdateChannelDeviceRequest {

  /**
   * id and deviceId are separate fields, each set on its own, and neither is derived from the
   * other.
   */
  public int id;
  public int category;
  /**
   * cameraSn and deviceCode are adjacent String parameters, so swapping them at a call site would
   * still compile.
   */
  public String cameraSn;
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
  public int organizationId;
  public int residentialId;
  /**
   * templateType is a String here, while GetTemplateRequest holds templateType as an int, so
   * moving a value between them needs a conversion.
   */
  public String templateType;
  /**
   * The list reference is stored as passed, not copied, so later changes to the caller's list show
   * through this request, and a null list stays null.
   */
  public List<RequestBindingData> bindingData;
  public String channelPosition;
  /**
   * The host value is a plain String with no format check here.
   */
  public String channelHostIp;
  public String channelName;
  public String remark;
  /**
   * Coordinates are Strings, so they keep whatever text form the caller gives, and no numeric
   * range check happens.
   */
  public String longitude;
  public String latitude;

  /**
   * Near the end, parameter order differs from field order: longitude and latitude come before
   * remark, while the fields list remark first. All three are Strings, so a call that follows the
   * field order still compiles but puts the remark into longitude.
   */
  public UpdateChannelDeviceRequest(int id, int category,
      String cameraSn, String deviceCode,
      String deviceName, String deviceModel, String deviceBatch,
      int deviceId, int templateId, String templateName,
      int parentId, int childId, String deviceType,
      int organizationId, int residentialId, String templateType,
      List<RequestBindingData> bindingData, String channelPosition,
      String channelHostIp,String channelName,
      String longitude,String latitude,String remark) {
    this.id = id;
    this.category = category;
    this.cameraSn = cameraSn;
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
    this.organizationId = organizationId;
    this.residentialId = residentialId;
    this.templateType = templateType;
    this.bindingData = bindingData;
    this.channelPosition = channelPosition;
    this.channelHostIp = channelHostIp;
    this.channelName = channelName;
    this.longitude = longitude;
    this.latitude = latitude;
    this.remark = remark;
  }

  /**
   * Returns the stored list itself, so a caller that modifies it changes this request.
   */
  public List<RequestBindingData> getBindingData() {
    return bindingData;
  }

  public String getCameraSn() {
    return cameraSn;
  }

  public int getCategory() {
    return category;
  }

  public String getChannelHostIp() {
    return channelHostIp;
  }

  public String getChannelName() {
    return channelName;
  }

  public String getChannelPosition() {
    return channelPosition;
  }

  public int getChildId() {
    return childId;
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

  public String getDeviceType() {
    return deviceType;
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

  public int getOrganizationId() {
    return organizationId;
  }

  public int getParentId() {
    return parentId;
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
   * Replaces the list reference outright, and passing null leaves the bindings null.
   */
  public void setBindingData(
      List<RequestBindingData> bindingData) {
    this.bindingData = bindingData;
  }

  public void setCameraSn(String cameraSn) {
    this.cameraSn = cameraSn;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setChannelHostIp(String channelHostIp) {
    this.channelHostIp = channelHostIp;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setChannelPosition(String channelPosition) {
    this.channelPosition = channelPosition;
  }

  public void setChildId(int childId) {
    this.childId = childId;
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

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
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

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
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
