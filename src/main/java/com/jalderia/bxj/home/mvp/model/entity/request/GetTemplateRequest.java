/*
 * Describes a template lookup by three integers: two device type ids and a template type. All
 * three are set in the constructor and can be read or changed through the public fields or the
 * accessors.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class GetTemplateRequest {

  public int deviceMaxTypeId;
  public int deviceTypeId;
  public int templateType;

  /**
   * Ints cannot be null, so an unset value is simply whatever number the caller passes, with no
   * range check.
   */
  public GetTemplateRequest(int deviceMaxTypeId, int deviceTypeId, int templateType) {
    this.deviceMaxTypeId = deviceMaxTypeId;
    this.deviceTypeId = deviceTypeId;
    this.templateType = templateType;
  }

  public int getDeviceMaxTypeId() {
    return deviceMaxTypeId;
  }

  public int getDeviceTypeId() {
    return deviceTypeId;
  }

  public int getTemplateType() {
    return templateType;
  }

  public void setDeviceMaxTypeId(int deviceMaxTypeId) {
    this.deviceMaxTypeId = deviceMaxTypeId;
  }

  public void setDeviceTypeId(int deviceTypeId) {
    this.deviceTypeId = deviceTypeId;
  }

  public void setTemplateType(int templateType) {
    this.templateType = templateType;
  }
}
