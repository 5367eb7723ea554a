/*
 * Carries a page of history records: a top-level code and message, then data with a total and
 * rows. Each Rows entry has an id, an integer type and status, a type name, a title, content, and
 * creation and update times, all stored as received. Rows is declared beside Data, not inside it,
 * so it is named QueryHistoryRecordResponse.Rows.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

public class QueryHistoryRecordResponse {
    public int code;
    public String message;
    public Data data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        /**
         * total counts every record across pages, while rows holds only the current page.
         */
        public int total;
        public List<Rows> rows;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<Rows> getRows() { return rows; }
        public void setRows(List<Rows> rows) { this.rows = rows; }
    }
    public static class Rows {
        public int id;
        /**
         * type is the raw code and typeName its text form as sent; nothing here keeps the two
         * consistent.
         */
        public int type;
        public int status;
        public String typeName;
        public String title;
        public String content;
        /**
         * Both times are strings in whatever format the server sends; no parsing happens here.
         */
        public String createTime;
        public String updateTime;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    }
}
