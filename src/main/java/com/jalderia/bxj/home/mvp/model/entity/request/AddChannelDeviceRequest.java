/*
 * Subclasses UpdateChannelDeviceRequest only to add a constructor that supplies 0 as the leading
 * argument.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds a channel device. Same body as the update request, with no id yet (the server assigns it). */
public class AddChannelDeviceRequest extends UpdateChannelDeviceRequest {
    public AddChannelDeviceRequest(int category, String cameraSn, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName, int parentId, int childId, String deviceType, int organizationId, int residentialId, String templateType, List<RequestBindingData> bindingData, String channelPosition, String channelHostIp, String channelName, String longitude, String latitude, String remark) {
        // After that 0, the arguments pass through in their own order. With so many adjacent
        // String and int parameters, a swapped pair still compiles and goes out under the wrong
        // field, so keep this list aligned with the parent constructor.
        super(0, category, cameraSn, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId, childId, deviceType, organizationId, residentialId, templateType, bindingData, channelPosition, channelHostIp, channelName, longitude, latitude, remark);
    }
}
