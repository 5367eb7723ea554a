/*
 * Request body for a password change, bundling the phone, system type, code and new password given
 * to the constructor.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class UpdatePasswordRequest {
    public String telephone;
    public String systemType;
    public String code;
    public String password;

    public UpdatePasswordRequest(String telephone, String systemType, String code, String password) {
        this.telephone = telephone;
        this.systemType = systemType;
        this.code = code;
        this.password = password;
    }

}
