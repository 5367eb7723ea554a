/*
 * Holds a work order update's result: a success flag besides the code and message, defaulting to
 * false, 0 and null.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** Answer of POST /property/workOrder/update. */
public class UpdateWorkOrderResponse {
    public boolean success;
    public int code;
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
