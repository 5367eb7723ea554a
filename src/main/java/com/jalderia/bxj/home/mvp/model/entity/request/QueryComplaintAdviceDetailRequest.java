/*
 * Names one complaint or advice entry by id to fetch its detail. The no-arg constructor leaves id
 * at 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryComplaintAdviceDetailRequest {
    public int id;
    public QueryComplaintAdviceDetailRequest() {}
    public QueryComplaintAdviceDetailRequest(int id) { this.id = id; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
