/*
 * Request object carrying ownerId and pas, both as strings. They are set by the two-argument
 * constructor or by setters, and either one stays null if it is never set.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class UpdateOwnerPassWordRequest {

    public String ownerId, pas;

    public UpdateOwnerPassWordRequest() {}

    public String getOwnerId() {
        return ownerId;
    }

    public String getPas() {
        return pas;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPas(String pas) {
        this.pas = pas;
    }

    public UpdateOwnerPassWordRequest(String ownerId, String pas) {
        this.ownerId = ownerId;
        this.pas = pas;
    }
}
