/*
 * Wraps a single BroadcastDetailsMap under data, next to a top-level integer code and message. It
 * does not extend BaseResponse, and the map type is imported from the common module.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.module.entity.response.BroadcastDetailsMap;

public class QueryBroadcastDetailsResponse {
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
         * Null when the body omits it; nothing here supplies a default.
         */
        public BroadcastDetailsMap broadcastDetailsMap;
        public BroadcastDetailsMap getBroadcastDetailsMap() { return broadcastDetailsMap; }
        public void setBroadcastDetailsMap(BroadcastDetailsMap broadcastDetailsMap) { this.broadcastDetailsMap = broadcastDetailsMap; }
    }
}
