/*
 * Subclasses UpdateLightpoleDeviceRequest only to add a constructor that passes 0 ahead of its own
 * arguments.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds a light pole device. Same body as the update request, with no id yet (the server assigns it). */
public class AddLightpoleDeviceRequest extends UpdateLightpoleDeviceRequest {
    public AddLightpoleDeviceRequest(int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, int orgId, int parentId, int residentialId, int templateId, String templateName, String templateType, String remark, String longitude, String latitude) {
        // The parameters run in nearly alphabetical order, followed by remark, longitude and
        // latitude, and pass through unchanged after the 0.
        super(0, childId, deviceBatch, deviceCode, deviceId, deviceModel, deviceName, devicePosition, deviceType, orgId, parentId, residentialId, templateId, templateName, templateType, remark, longitude, latitude);
    }
}
