/*
 * Carries a BaseResponse status plus a list of records, each describing a type by name,
 * organization, person, property references, work hours and status. A boolean select flag sits
 * beside these fields and is read through the JavaBean is-prefixed getter. All fields are public,
 * and the getters and setters read and write them directly.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class WorkOrderTypeResponse extends BaseResponse {

    /**
     * Records from the reply; null when absent or never set and possibly empty, so check both
     * before iterating.
     */
    public List<DataBean> data;

    /**
     * One record; as a static nested class it can be built without an outer response instance.
     */
    public static class DataBean {

        public int id;
        public int organizationId;
        public String organizationName;
        /**
         * personID is a String, unlike the int ids, and keeps its capital ID in both its getter
         * and setter names.
         */
        public String personID;
        public String personName;
        /**
         * propertyIds and propertyNames are each a single string; any split into parts is left to
         * the reader.
         */
        public String propertyIds;
        public String propertyNames;
        public String remarks;
        public String typeName;
        /**
         * Work hours as an int, 0 when unset.
         */
        public int workHour;
        public int status;
        /**
         * select defaults to false and, being a boolean, is read through isSelect rather than a
         * get prefix.
         */
        public boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getPersonID() {
            return personID;
        }

        public void setPersonID(String personID) {
            this.personID = personID;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPropertyIds() {
            return propertyIds;
        }

        public void setPropertyIds(String propertyIds) {
            this.propertyIds = propertyIds;
        }

        public String getPropertyNames() {
            return propertyNames;
        }

        public void setPropertyNames(String propertyNames) {
            this.propertyNames = propertyNames;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }


        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
