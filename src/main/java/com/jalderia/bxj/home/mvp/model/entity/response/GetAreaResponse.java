/*
 * Holds a list of area records, each a DataBean of public fields with matching getters and
 * setters, on top of whatever BaseResponse carries. Callers read data and walk the list. Nothing
 * here validates, sorts or copies the entries, so the list and its beans are shared by reference
 * with whoever set them.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class GetAreaResponse extends BaseResponse {

    /**
     * Stays null until assigned, so iterating it without a check throws NullPointerException when
     * no list was set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every numeric field is a boxed Integer, so an absent id, organizationId or residentialId
     * reads as null rather than 0. Unboxing such a value into an int throws NullPointerException.
     */
    public static class DataBean {

        public String areaName;
        /**
         * Times are kept as Strings with no parsing here, so their format is whatever the sender
         * used.
         */
        public String createTime;
        public Integer id;
        public String operate;
        public Integer organizationId;
        public String remarks;
        public Integer residentialId;
        public String residentialName;
        public String updateTime;

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer  getId() {
            return id;
        }

        public String getOperate() {
            return operate;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public String getRemarks() {
            return remarks;
        }

        public Integer getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResidentialId(Integer residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
