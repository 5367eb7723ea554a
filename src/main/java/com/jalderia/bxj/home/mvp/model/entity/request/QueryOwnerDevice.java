/*
 * Carries an owner id and residentialId. The only constructor needs both, and the fields have no
 * accessors, so later changes go straight to the public fields.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Body of POST /owner/ownerInfo/getOwnerDeviceBind. */
public class QueryOwnerDevice {
    public int ownerId;
    public int residentialId;

    public QueryOwnerDevice(int ownerId, int residentialId) {
        this.ownerId = ownerId;
        this.residentialId = residentialId;
    }
}
