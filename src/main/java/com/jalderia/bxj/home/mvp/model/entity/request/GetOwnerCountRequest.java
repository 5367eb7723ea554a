/*
 * Carries one residential id, as a String, for an owner-count request.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 入驻小区统计
 */

public class GetOwnerCountRequest {
    /**
     * residentialId : 7
     */

    public String residentialId;

    public GetOwnerCountRequest(String residentialId) {
        this.residentialId = residentialId;
    }
}
