/*
 * Holds a single residentialId int.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class QueryVisitorTypeListToAppRequest {

    /**
     * There is a setter but no getter, so readers use the public field. The no-arg constructor
     * leaves it at 0.
     */
    public int residentialId;

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryVisitorTypeListToAppRequest() {

    }

    public QueryVisitorTypeListToAppRequest(int residentialId) {
        this.residentialId = residentialId;
    }
}
