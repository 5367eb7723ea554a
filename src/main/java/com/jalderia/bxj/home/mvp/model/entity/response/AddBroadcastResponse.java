/*
 * Holds a reply's int code and message itself rather than through BaseResponse; each is reachable
 * as a public field or by accessor.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

public class AddBroadcastResponse {
    public int code;
    public String message;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
