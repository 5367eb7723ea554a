/*
 * Parses an envelope of code, message and a list of residentials, each with its organization. Data
 * also serves as a plain picker entry.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import java.util.List;

public class GetResidentialByUidResponse {
    public int code;
    public String message;
    public List<Data> data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    /**
     * One residential row. It also holds a date-time option, so one list type can feed both
     * pickers.
     */
    public static class Data {
        public int residentialId;
        public String residentialName;
        public int orgId;
        public String orgName;
        public int dateTimeID;
        public String dateTimeName;
        /**
         * A no-argument constructor gives a reflective JSON parser a way to build rows before
         * filling their fields.
         */
        public Data() {}
        /**
         * Builds a name-only entry; residentialId and orgId stay 0, and the other strings stay
         * null.
         */
        public Data(String residentialName) { this.residentialName = residentialName; }
        /**
         * Builds a date-time choice. For example, new Data(3, name) has dateTimeID 3, while every
         * residential and organization field is left at 0 or null.
         */
        public Data(int dateTimeID, String dateTimeName) { this.dateTimeID = dateTimeID; this.dateTimeName = dateTimeName; }
        public int getResidentialId() { return residentialId; }
        public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public int getOrgId() { return orgId; }
        public void setOrgId(int orgId) { this.orgId = orgId; }
        public String getOrgName() { return orgName; }
        public void setOrgName(String orgName) { this.orgName = orgName; }
        public int getDateTimeID() { return dateTimeID; }
        public void setDateTimeID(int dateTimeID) { this.dateTimeID = dateTimeID; }
        public String getDateTimeName() { return dateTimeName; }
        public void setDateTimeName(String dateTimeName) { this.dateTimeName = dateTimeName; }
    }
}
