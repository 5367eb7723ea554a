/*
 * Carries an event id, the acting user and a new status.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class UpdateEventStatusEntity {
    public int id;
    /**
     * userId is a String here, while the other requests in this package use int user ids, so an
     * int id must be converted before it is set.
     */
    public String userId;
    public int status;
    public UpdateEventStatusEntity() {}
    public UpdateEventStatusEntity(int id, String userId, int status) { this.id = id; this.userId = userId; this.status = status; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
