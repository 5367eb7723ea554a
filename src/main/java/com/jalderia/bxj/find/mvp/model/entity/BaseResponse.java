/*
 * Holds the code, message and success flag of a reply with no payload; the fields are public and
 * read through plain getters, with no setters.
 */
package com.jalderia.bxj.find.mvp.model.entity;

/** code/message/success of an answer with no data. */
public class BaseResponse {
    public int code;
    public String message;
    public boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
