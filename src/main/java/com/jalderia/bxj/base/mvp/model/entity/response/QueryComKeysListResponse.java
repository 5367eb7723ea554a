/*
 * Models a reply whose data part holds a sort string and a list of rows, each with an id,
 * production name and serial, status values, a residential name and two flags, addKey and checked.
 * The code and message fields sit beside data at the top level. Gson's SerializedName annotations
 * fix which JSON keys fill the annotated row fields, so the JSON key id lands in deviceId. Both
 * flags start false and change only through JSON keys of the same name or their setters.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryComKeysListResponse {

    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Data {

        /**
         * Kept as the raw string from the reply, so any ordering it names has to be interpreted by
         * whoever reads it.
         */
        public String sort;
        /**
         * Stays null when the JSON has no dataList key, because Gson leaves absent fields at their
         * default rather than creating an empty list.
         */
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public String getSort() {
            return sort;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

    }

    /**
     * One row of data.dataList; the getters and setters only read and write the public fields and
     * perform no checks or conversions.
     */
    public static class DataList {

        public int category;
        public String connectStatus;
        /**
         * Gson fills this from the JSON key id, so renaming the Java field leaves parsing
         * unchanged, while changing the annotation value stops the id from arriving.
         */
        @SerializedName("id")
        public int deviceId;
        public int deviceStatus;
        /**
         * The annotation repeats the field name, which keeps the JSON key fixed as productionName
         * even if the Java field is renamed; the same holds for productionSn below.
         */
        @SerializedName(value = "productionName")
        public String productionName;
        @SerializedName(value = "productionSn")
        public String productionSn;
        public String productionStatus;
        public String residentialName;
        /**
         * true :已添加钥匙
         * false : 未添加钥匙
         */
        public boolean addKey = false;
        /**
         * Has no annotation, so only a JSON key named checked or a call to setChecked moves it off
         * its initial false.
         */
        public boolean checked = false;

        public int getCategory() {
            return category;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getProductionName() {
            return productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public String getProductionStatus() {
            return productionStatus;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public boolean isAddKey() {
            return addKey;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAddKey(boolean addKey) {
            this.addKey = addKey;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public void setProductionStatus(String productionStatus) {
            this.productionStatus = productionStatus;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }
    }
}
