/*
 * Holds type, residentialId, propertyId, positionId, telephone and comkeys, with three
 * constructors that supply none, two or all six values.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class UpdateComKeysRequest {
    /**
     * type : 0
     * residentialId : 0
     * propertyId : 0
     * positionId : 0
     * telephone : string
     * comkeys : string
     */

    public int type;
    public int residentialId;
    public int propertyId;
    public int positionId;
    /**
     * telephone and comkeys are the only Strings. Both stay null unless a constructor or setter
     * fills them.
     */
    public String telephone;
    public String comkeys;

    /**
     * Leaves every int at 0 and both Strings null.
     */
    public UpdateComKeysRequest() {
    }

    /**
     * Only the Strings are set here. type, residentialId, propertyId and positionId stay 0, which
     * reads the same as an explicit 0.
     */
    public UpdateComKeysRequest(String telephone, String comkeys) {
        this.telephone = telephone;
        this.comkeys = comkeys;
    }

    /**
     * Four ints precede the two Strings, in the order type, residentialId, propertyId, positionId.
     * A swapped pair of either kind compiles and is stored as given.
     */
    public UpdateComKeysRequest(int type, int residentialId, int propertyId, int positionId, String telephone, String comkeys) {
        this.type = type;
        this.residentialId = residentialId;
        this.propertyId = propertyId;
        this.positionId = positionId;
        this.telephone = telephone;
        this.comkeys = comkeys;
    }

    public String getComkeys() {
        return comkeys;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public void setComkeys(String comkeys) {
        this.comkeys = comkeys;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
