/*
 * Carries the residential id as a string, while other requests here carry it as an int.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Body of POST /owner/ownerType/queryResOwnerType. */
public class QueryResOwnerTypeRequest {
    public String residentialId;

    public QueryResOwnerTypeRequest(String residentialId) {
        this.residentialId = residentialId;
    }
}
