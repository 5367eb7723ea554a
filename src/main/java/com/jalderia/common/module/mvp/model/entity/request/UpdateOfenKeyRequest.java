/*
 * Plain request body carrying key count, property, residential area, status, telephone and type;
 * it declares no constructor, so Java's default one leaves every int at 0 and telephone null until
 * the setters are called.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class UpdateOfenKeyRequest {

    /**
     * Five of the six fields are ints; only telephone is a String.
     */
    public int comkeys;
    public int propertyId;
    public int residentialId;
    public int status;
    public String telephone;
    public int type;

    public int getComkeys() {
        return comkeys;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public void setComkeys(int comkeys) {
        this.comkeys = comkeys;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
