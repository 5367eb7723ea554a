/*
 * Extends BaseResponse with a list of organisations, each given as a numeric id and a name.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Organisations of the current user. */
public class GetOrgIdListResponse extends BaseResponse {
    /**
     * Null when the reply has no list.
     */
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        /**
         * Reads 0 when omitted, while orgName then reads null.
         */
        public int orgId;
        public String orgName;
        public int getOrgId() { return orgId; }
        public void setOrgId(int orgId) { this.orgId = orgId; }
        public String getOrgName() { return orgName; }
        public void setOrgName(String orgName) { this.orgName = orgName; }
    }
}
