/*
 * Holds a telephone number, system type and code. It has getters but no setters, so values come
 * from the three-argument constructor or direct field writes.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class CheckCodeRequest {
    public String telephone;
    public String systemType;

    public String code;

    /**
     * Leaves all three fields null.
     */
    public CheckCodeRequest() {
    }

    public String getCode() {
        return code;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getTelephone() {
        return telephone;
    }

    public CheckCodeRequest(String telephone , String systemType, String code){
        this.telephone = telephone;
        this.systemType = systemType;
        this.code = code;
    }
}
