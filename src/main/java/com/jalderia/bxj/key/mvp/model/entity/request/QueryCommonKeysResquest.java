/*
 * Holds a positionId and a telephone for one query.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class QueryCommonKeysResquest {
    /**
     * positionId : 0
     * telephone : string
     */

    public int positionId;
    /**
     * No constructor is declared, so an instance starts with positionId 0 and telephone null until
     * set.
     */
    public String telephone;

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
