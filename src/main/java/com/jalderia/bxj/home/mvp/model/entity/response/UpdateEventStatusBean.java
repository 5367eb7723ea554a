/*
 * Bare response for an event status update: whether it succeeded and the server's message, exposed
 * by fields and accessors.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

public class UpdateEventStatusBean {
    public boolean success;
    public String message;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
