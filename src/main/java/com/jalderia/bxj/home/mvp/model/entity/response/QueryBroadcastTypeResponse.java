/*
 * Lists broadcast types under data.typeList, each an id with a name, beside a top-level code and
 * message. BroadcastType sits directly under the response class, not inside Data, so callers can
 * build entries with it directly.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

public class QueryBroadcastTypeResponse {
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
        public List<BroadcastType> typeList;
        public List<BroadcastType> getTypeList() { return typeList; }
        public void setTypeList(List<BroadcastType> typeList) { this.typeList = typeList; }
    }
    public static class BroadcastType {
        public int id;
        public String typeName;
        public BroadcastType() {}
        /**
         * This constructor takes the name first and the id second, the reverse of the field order,
         * so new BroadcastType("All", 0) sets typeName to All and id to 0.
         */
        public BroadcastType(String typeName, int id) { this.typeName = typeName; this.id = id; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
