/*
 * Holds a telephone number and a system type, both starting as empty strings rather than null.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class AuthCodeRequest {

    /**
     * With these defaults, a no-argument instance holds null only if a setter or the two-argument
     * constructor is given null.
     */
    public String telephone = "";
    public String systemType = "";

    public String getSystemType() {
        return systemType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public AuthCodeRequest() {
    }

    public AuthCodeRequest(String telephone, String systemType) {
        this.telephone = telephone;
        this.systemType = systemType;
    }
}
