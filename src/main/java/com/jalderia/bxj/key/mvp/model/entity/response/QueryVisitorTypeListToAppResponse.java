/*
 * Response for the visitor-type list: BaseResponse plus data, which wraps a list of DataList rows,
 * one per visitor type. The getters return the stored fields as they are, so callers must check
 * data and dataList for null themselves.
 */
package com.jalderia.bxj.key.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.util.List;

/** Visitor types of a residential: default open count code, validity code and call notice. */
public class QueryVisitorTypeListToAppResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    /**
     * Declared beside Data rather than inside it, so it is referenced as
     * QueryVisitorTypeListToAppResponse.DataList.
     */
    public static class DataList {
        public int id;
        public String visitsTypeName;
        /** 1-5 = two..ten times, 99 = custom, 999 = unlimited. */
        public int openNumber;
        /** 1-6 = one day..one month, 99 = custom. */
        public int visitsTime;
        /**
         * Read-only, like the two codes above; only id and name have setters.
         */
        public int openCall;

        public int getId() {
            return id;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVisitsTypeName(String visitsTypeName) {
            this.visitsTypeName = visitsTypeName;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public int getVisitsTime() {
            return visitsTime;
        }

        public int getOpenCall() {
            return openCall;
        }
    }
}
