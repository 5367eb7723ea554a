/*
 * Carries a telephone number, a type string and a message code, all null until the three-argument
 * constructor, a setter or a direct field write sets them.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

/**
 * Description:验证短信验证码
 */
public class CheckMsgCodeRequest {
    public String telephone;
    public String type;
    public String msgCode;

    public CheckMsgCodeRequest() {
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Arguments go telephone, type, msgCode, and all three are strings, so a call with them in the
     * wrong order still compiles and swaps the values.
     */
    public CheckMsgCodeRequest(String telephone, String type, String msgCode) {
        this.telephone = telephone;
        this.type = type;
        this.msgCode = msgCode;
    }
}
