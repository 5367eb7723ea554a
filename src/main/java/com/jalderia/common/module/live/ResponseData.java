/*
 * Holds the standard answer of the live-video service. Gson fills the generic data from the
 * TypeToken given by LiveApiService.
 */
package com.jalderia.common.module.live;

/** The live-video service's answer envelope: code (0 = done), message and data. */
public class ResponseData<T> {
    public int code;
    public String message;
    /**
     * Null when the answer carries no data; when built with TypeToken Object, it holds generic
     * maps and lists.
     */
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
