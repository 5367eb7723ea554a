/*
 * Holds a telephone number and an int position id; with no declared constructor, the implicit one
 * leaves them null and 0 until set.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class QueryComKeysListResquest {
    public String telephone;
    public int positionId;

    public int getPositionId() {
        return positionId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
