/*
 * Wraps a single int user id, which is 0 unless passed to the one-argument constructor or written
 * directly.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class GetJurisdictionByUidRequest {

    public int userId;

    public GetJurisdictionByUidRequest() {
    }

    public int getUserId() {
        return userId;
    }

    public GetJurisdictionByUidRequest(int userId) {
        this.userId = userId;
    }
}
