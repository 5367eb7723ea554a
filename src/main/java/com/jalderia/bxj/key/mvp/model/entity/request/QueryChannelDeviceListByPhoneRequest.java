/*
 * Pairs a telephone String with a residentialId int, set through the two-arg constructor or the
 * setters.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class QueryChannelDeviceListByPhoneRequest {

    public String telephone;
    public int residentialId;

    /**
     * Leaves telephone null and residentialId 0 until they are set.
     */
    public QueryChannelDeviceListByPhoneRequest() {
    }

    /**
     * Stores both values as given, with no check for a null or empty telephone.
     */
    public QueryChannelDeviceListByPhoneRequest(String telephone, int residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
