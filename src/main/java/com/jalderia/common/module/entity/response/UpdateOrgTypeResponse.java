/*
 * Extends BaseResponse with a pass string and a list of Data rows, each row carrying a record's
 * id, names and audit fields. All accessors read or assign fields directly, and the class does no
 * parsing or checking.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class UpdateOrgTypeResponse extends BaseResponse {

    public String pass;
    /**
     * The list is null until assigned. getData returns this same list reference rather than a
     * copy, so a caller that modifies the returned list also modifies the response.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public String getPass() {
        return pass;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * A static nested row type, so rows can exist without an outer response instance.
     */
    public static class Data {

        public int id;
        /**
         * clientType is a String here while UpdateOrgType sends clientType as an int, so matching
         * a row against a request value needs an explicit conversion, for example
         * String.valueOf(2) equals "2".
         */
        public String clientType;
        public String originalName;
        public String currentName;
        public int typeId;
        public String createUser;
        public String createTime;
        public String updateUser;
        public String updateTime;


        public String getClientType() {
            return clientType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCurrentName() {
            return currentName;
        }

        public int getId() {
            return id;
        }

        public String getOriginalName() {
            return originalName;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCurrentName(String currentName) {
            this.currentName = currentName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

    }


}
