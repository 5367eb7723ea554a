/*
 * Holds the parsed list of door passwords: a code and message, then data.dataList, with one
 * DataList row per entry holding id, name, password and telephone. Only password and showHide have
 * setters, so a screen can change those two in place on a row it already holds. Every other field
 * is read through its getter.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

import java.util.List;

/** Answer of POST /organization/property/queryOpenDoorPassword: one row per owner record. */
public class QueryOpenDoorPasswordResponse {
    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Stays null until set, so a caller that iterates it must check it first.
         */
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class DataList {
        public int id;
        public String name, password, telephone;
        /**
         * Starts false on every row and changes only through setShowHide.
         */
        public boolean showHide;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getTelephone() {
            return telephone;
        }

        public boolean isShowHide() {
            return showHide;
        }

        public void setShowHide(boolean showHide) {
            this.showHide = showHide;
        }
    }
}
