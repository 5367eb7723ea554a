/*
 * Holds the status code and message returned after an app password change; there is no payload.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** Answer of POST /user/update/old_password; code 0 = changed. */
public class UpdateAppPasswordResponse {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
