/*
 * Envelope for video platform replies, Serializable so it can be stored or passed whole.
 */
package com.jalderia.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Envelope of the video platform's answers: code (0 = done) and message. */
public class BaseVideoResponse implements Serializable {
    public int code;
    /**
     * Gson fills message from either a message or a msg key, so both spellings land in the same
     * field.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
