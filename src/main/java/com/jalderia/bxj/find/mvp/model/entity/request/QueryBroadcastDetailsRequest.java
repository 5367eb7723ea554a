/*
 * Wraps the single int id sent as the request body, set by the constructor.
 */
package com.jalderia.bxj.find.mvp.model.entity.request;

/** Body of POST /property/broadcast/queryBroadcastDetails. */
public class QueryBroadcastDetailsRequest {
    public int id;

    public QueryBroadcastDetailsRequest(int id) {
        this.id = id;
    }
}
