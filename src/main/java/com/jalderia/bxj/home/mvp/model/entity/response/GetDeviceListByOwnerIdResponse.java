/*
 * Extends BaseResponse with a device list where each entry gives only its code, type text and
 * numeric parentId.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** The devices the current user may manage. */
public class GetDeviceListByOwnerIdResponse extends BaseResponse {
    /**
     * Null when omitted, so test it before iterating.
     */
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        public String deviceCode;
        public String deviceType;
        /**
         * An int, so an entry missing this key reads 0 rather than null.
         */
        public int parentId;
        public String getDeviceCode() { return deviceCode; }
        public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
        public String getDeviceType() { return deviceType; }
        public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
        public int getParentId() { return parentId; }
        public void setParentId(int parentId) { this.parentId = parentId; }
    }
}
