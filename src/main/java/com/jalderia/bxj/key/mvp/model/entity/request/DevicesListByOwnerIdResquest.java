/*
 * Holds an ownerId and a residentialId as ints, filled through the two-arg constructor or the
 * setters.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class DevicesListByOwnerIdResquest {

    /**
     * Ints default to 0, so the no-arg constructor leaves both at 0 until they are set. The public
     * fields can also be written directly.
     */
    public int ownerId;
    public int residentialId;


    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public DevicesListByOwnerIdResquest(int ownerId, int residentialId) {
        this.ownerId = ownerId;
        this.residentialId = residentialId;
    }

    public DevicesListByOwnerIdResquest() {
    }
}
