/*
 * Subclasses UpdateDoorDeviceRequest only to add a constructor that passes 0 ahead of its own
 * arguments.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds a door device. Same body as the update request, with no id yet (the server assigns it). */
public class AddDoorDeviceRequest extends UpdateDoorDeviceRequest {
    public AddDoorDeviceRequest(int category, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName, int parentId, int childId, String deviceType, String productionData, int orgId, int residentialId, String templateType, List<RequestBindingData> bindingData, String devicePosition, String longitude, String latitude, String installSeq, int deviceKey, String remark, String doorA, String doorB, String doorC, String doorD) {
        // After the 0, the parameters follow the parent's order and end with the four door strings
        // doorA to doorD. Because many adjacent parameters are Strings, a swap compiles unnoticed,
        // so reorder both constructors together.
        super(0, category, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId, childId, deviceType, productionData, orgId, residentialId, templateType, bindingData, devicePosition, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
    }
}
