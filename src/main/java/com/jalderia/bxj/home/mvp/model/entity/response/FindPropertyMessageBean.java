/*
 * Carries a reply that reports a boolean success flag and a message instead of extending
 * BaseResponse, with data pairing a total count and a record list.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

public class FindPropertyMessageBean {
    /**
     * False by default, so a reply without the flag reads as a failure.
     */
    public boolean success;
    public String message;
    public DataBean data;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        public int total;
        /**
         * Null when the reply sends no records, while total then reads 0.
         */
        public List<RecordsBean> records;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RecordsBean> getRecords() { return records; }
        public void setRecords(List<RecordsBean> records) { this.records = records; }
    }
}
