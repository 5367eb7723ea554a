/*
 * A two-field request body set once in the constructor: the id of the grant and the uid of the
 * owner who issued it.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Body of POST /owner/visitor/cancelVisitorEmpower: the grant and its issuer. */
public class CancelVisitorEmpowerRequest {
    public int id;
    public String visitsOwnerUid;

    public CancelVisitorEmpowerRequest(int id, String visitsOwnerUid) {
        this.id = id;
        this.visitsOwnerUid = visitsOwnerUid;
    }
}
