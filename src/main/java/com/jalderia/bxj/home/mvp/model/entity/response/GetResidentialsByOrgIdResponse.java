/*
 * Extends BaseResponse with a list of residentials, each given as a numeric id paired with its
 * name.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Residentials of one organisation. */
public class GetResidentialsByOrgIdResponse extends BaseResponse {
    /**
     * Null when the reply carries no list, so test it before iterating.
     */
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        /**
         * Reads 0 when omitted; the name then reads null.
         */
        public int residentialId;
        public String residentialName;
        public int getResidentialId() { return residentialId; }
        public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    }
}
