/*
 * Pairs an org id with a client type as two ints in a request object. Both fields stay 0 when it
 * is built with the no-argument constructor.
 */
package com.jalderia.common.module.entity.request;

public class UpdateOrgType {

    public int orgId;
    public int clientType;

    public UpdateOrgType() {
    }

    public int getClientType() {
        return clientType;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    /**
     * Assigns both fields in one step, so no setter calls are needed afterwards.
     */
    public UpdateOrgType(int orgId,int clientType){
        this.orgId=orgId;
        this.clientType=clientType;
    }
}
