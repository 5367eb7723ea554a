/*
 * Holds a result-style triple of int code, text message and an untyped data object, each with a
 * getter and setter; whoever reads data must cast it.
 */
package com.jalderia.common.entity.live.bean;

/** What the player hands the video SDK to start an intercom: code, message and the stream data. */
public class PlayerIntercomBean {
    public int code;
    public String msg;
    public Object data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
}
