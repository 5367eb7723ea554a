/*
 * Subclasses UpdateElevatorDeviceRequest only to add a constructor that passes 0 ahead of its own
 * arguments.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds an elevator device. Same body as the update request, with no id yet (the server assigns it). */
public class AddElevatorDeviceRequest extends UpdateElevatorDeviceRequest {
    public AddElevatorDeviceRequest(String controlPanelCode, String deviceName, String controlPanelModel, String controlPanelBatch, int deviceId, int templateId, String templateName, int parentId, int childId, String deviceType, String controlPanelDate, int orgId, int residentialId, String templateType, String devicePosition, String longitude, String latitude, int buildingId, String buildingName, String elevatorCode, String elevatorName, String hostIp, String ip, String hostDeviceCode, String deviceCode, String remark) {
        // Unlike the channel and door variants, there is no category or bindingData parameter; the
        // control panel code, model, batch and date come early, and the host and device codes come
        // last. Every argument goes straight through in order, so a swapped String pair compiles
        // unnoticed.
        super(0, controlPanelCode, deviceName, controlPanelModel, controlPanelBatch, deviceId, templateId, templateName, parentId, childId, deviceType, controlPanelDate, orgId, residentialId, templateType, devicePosition, longitude, latitude, buildingId, buildingName, elevatorCode, elevatorName, hostIp, ip, hostDeviceCode, deviceCode, remark);
    }
}
