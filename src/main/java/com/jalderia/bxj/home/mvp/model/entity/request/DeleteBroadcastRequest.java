/*
 * Names one broadcast by its id for deletion. The no-arg constructor leaves id at 0, and nothing
 * here rejects that value.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class DeleteBroadcastRequest {
    public int id;
    public DeleteBroadcastRequest() {}
    public DeleteBroadcastRequest(int id) { this.id = id; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
