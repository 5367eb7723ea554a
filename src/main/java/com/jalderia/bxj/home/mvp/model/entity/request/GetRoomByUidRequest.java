/*
 * Carries one building id. The only constructor requires it, so no empty instance can be made.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Body of POST /baseinfo/room/queryRoomListByBuildingId. */
public class GetRoomByUidRequest {
    public int buildingId;

    public GetRoomByUidRequest(int buildingId) {
        this.buildingId = buildingId;
    }
}
