/*
 * Names one broadcast by id to fetch its details. It has the same shape as DeleteBroadcastRequest,
 * so only the type tells the two apart.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryBroadcastDetailsRequest {
    public int id;
    public QueryBroadcastDetailsRequest() {}
    public QueryBroadcastDetailsRequest(int id) { this.id = id; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
