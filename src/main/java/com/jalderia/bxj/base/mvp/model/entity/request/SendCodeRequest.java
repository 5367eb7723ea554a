/*
 * Request body pairing a telephone number with a system type string, both set once.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class SendCodeRequest {
    public String telephone;
    public String systemType;

    public SendCodeRequest(String telephone, String systemType) {
        this.telephone = telephone;
        this.systemType = systemType;
    }
}
