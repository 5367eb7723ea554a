/*
 * Common envelope for server answers: a numeric code, a message text and a success flag, all
 * public and mutable, which other responses extend with their own data.
 */
package com.jalderia.common.entity;

public class BaseResponse {
    public int code;
    public String message;
    public boolean success;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
