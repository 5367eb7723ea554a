/*
 * Carries the residential ids used to look up buildings, as one string; the sample shows a
 * comma-separated pair.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 获取当前管理员管理小区的所有楼栋
 */

public class GetBuildingByUidRequest {

    public GetBuildingByUidRequest() {
    }

    /**
     * residentialIds : 9,11
     */

    public String residentialIds;

    /**
     * The string is stored as given; it is not split or checked here.
     */
    public GetBuildingByUidRequest(String residentialIds) {
        this.residentialIds = residentialIds;
    }

}
