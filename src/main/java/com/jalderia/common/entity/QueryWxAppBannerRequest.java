/*
 * Request body built in one step from a residential id and an app type code; both fields stay
 * public and mutable.
 */
package com.jalderia.common.entity;

/** Banners of a residential for one app type. */
public class QueryWxAppBannerRequest {
    public int residentialId;
    public int type;

    public QueryWxAppBannerRequest(int residentialId, int type) {
        this.residentialId = residentialId;
        this.type = type;
    }
}
