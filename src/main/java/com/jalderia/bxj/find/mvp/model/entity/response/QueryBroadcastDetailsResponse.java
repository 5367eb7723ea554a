/*
 * Holds the code, the message and a nested Data whose only content is one BroadcastDetailsMap,
 * each exposed through a plain getter.
 */
package com.jalderia.bxj.find.mvp.model.entity.response;

import com.jalderia.common.module.entity.response.BroadcastDetailsMap;

/** Answer of POST /property/broadcast/queryBroadcastDetails. */
public class QueryBroadcastDetailsResponse {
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

    /**
     * data stays null until it is assigned, so callers reaching getData().getBroadcastDetailsMap()
     * must check data for null first.
     */
    public static class Data {
        public BroadcastDetailsMap broadcastDetailsMap;

        public BroadcastDetailsMap getBroadcastDetailsMap() {
            return broadcastDetailsMap;
        }
    }
}
