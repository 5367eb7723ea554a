/*
 * Request body of three strings, all stored unchanged by the constructor, with no checks for empty
 * or null values.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

/** Body of POST /user/update/old_password. */
public class UpdateAppPasswordRequest {
    public String phone, oldPassword, newPassword;

    public UpdateAppPasswordRequest(String phone, String oldPassword, String newPassword) {
        this.phone = phone;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
