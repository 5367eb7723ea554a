/*
 * Gson-mapped base of every answer type; the text field reads either a "message" or a "msg" key,
 * and isSuccess checks only the code.
 */
package com.jalderia.bxj.base.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Common answer envelope: code 0 means success. */
public class BaseResponse implements Serializable {
    public int code;
    @SerializedName(value = "message", alternate = {"msg"})
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
