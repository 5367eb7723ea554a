/*
 * Holds one control panel code string, given at construction and replaceable through the setter or
 * the public field.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * @Description : 获取电梯设备所属数据信息 请求参数
 */

public class GetElevatorDeviceInfoRequest {

  public String controlPanelCode;

  /**
   * The code is stored as passed, and a null or empty value is not rejected.
   */
  public GetElevatorDeviceInfoRequest(String controlPanelCode) {
    this.controlPanelCode = controlPanelCode;
  }

  public String getControlPanelCode() {
    return controlPanelCode;
  }

  public void setControlPanelCode(String controlPanelCode) {
    this.controlPanelCode = controlPanelCode;
  }
}
