/*
 * Holds a flat list of devices, each entry just a device code and its position. Data is the list
 * itself rather than a wrapper object, so getData returns it directly and may be null.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Visitor entry/exit devices of one residential. */
public class GetVisitorDeviceListResponse extends BaseResponse {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        public String deviceCode;
        public String devicePosition;
        public String getDeviceCode() { return deviceCode; }
        public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
        public String getDevicePosition() { return devicePosition; }
        public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
    }
}
