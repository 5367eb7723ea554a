/*
 * Builds the body for binding a supervisor device by reusing every field of
 * UpdateSupervisorDeviceRequest. Its one constructor forwards all seventeen arguments unchanged
 * and in order.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds a supervisor device. Same body as the update request, with no id yet (the server assigns it). */
public class AddSupervisorDeviceRequest extends UpdateSupervisorDeviceRequest {
    /**
     * Arguments follow the parent constructor's order after its first slot, which is fixed at 0.
     * Here residentialId, buildingId and roomId are Strings, while AddVisitorDeviceRequest takes
     * an int residentialId, so a value moving between the two needs converting.
     */
    public AddSupervisorDeviceRequest(int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int category, String devicePosition, String remark, String residentialId, String buildingId, String roomId, String longitude, String latitude) {
        super(0, orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId, deviceType, category, devicePosition, remark, residentialId, buildingId, roomId, longitude, latitude);
    }
}
