/*
 * Extends BaseResponse with a list of devices, each reduced to its code, IP address and name.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** The devices of one building. */
public class GetDeviceListByBuildingIdResponse extends BaseResponse {
    /**
     * Null when the reply has no list; an empty list means the server answered with none.
     */
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        public String deviceCode;
        /**
         * Plain text, with no address parsing or check.
         */
        public String deviceIp;
        public String deviceName;
        public String getDeviceCode() { return deviceCode; }
        public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
        public String getDeviceIp() { return deviceIp; }
        public void setDeviceIp(String deviceIp) { this.deviceIp = deviceIp; }
        public String getDeviceName() { return deviceName; }
        public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    }
}
