/*
 * Holds the status code and message returned after a door password update, with nothing beyond
 * them.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** Answer of POST /organization/property/updateOpenDoorPassword; code 0 = changed. */
public class UpdateOwnerPassWordResponse {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
