/*
 * Subclasses UpdateIndoorDeviceRequest only to add a constructor that passes 0 ahead of its own
 * arguments.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds an indoor device. Same body as the update request, with no id yet (the server assigns it). */
public class AddIndoorDeviceRequest extends UpdateIndoorDeviceRequest {
    public AddIndoorDeviceRequest(int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int residentialId, String devicePosition, int buildingId, String buildingName, int roomId, String roomNumber, String houseCallNumber, String remark, String longitude, String latitude) {
        // There are no template parameters here; the room is given by roomId, roomNumber and
        // houseCallNumber, and all arguments pass through in order after the 0.
        super(0, orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId, deviceType, residentialId, devicePosition, buildingId, buildingName, roomId, roomNumber, houseCallNumber, remark, longitude, latitude);
    }
}
