/*
 * Extends BaseResponse with a list of entries, each naming a device by code and position together
 * with the organisation and residential it belongs to, by both id and name.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Monitor servers a camera can be bound to. */
public class GetListMonitorBindResponse extends BaseResponse {
    /**
     * Null when the reply carries no list, so test it before iterating.
     */
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        public String deviceCode;
        public String devicePosition;
        /**
         * orgId and residentialId are ints that read 0 when omitted, while their name fields read
         * null, so a missing pair shows as 0 and null.
         */
        public int orgId;
        public String orgName;
        public int residentialId;
        public String residentialName;
        public String getDeviceCode() { return deviceCode; }
        public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
        public String getDevicePosition() { return devicePosition; }
        public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
        public int getOrgId() { return orgId; }
        public void setOrgId(int orgId) { this.orgId = orgId; }
        public String getOrgName() { return orgName; }
        public void setOrgName(String orgName) { this.orgName = orgName; }
        public int getResidentialId() { return residentialId; }
        public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    }
}
