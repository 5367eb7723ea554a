/*
 * Scopes an owner statistics query to one organization, residential and building.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryOwnerInfoStatisticsRequest {

    public int organizationId;
    public int residentialId;
    public int buildingId;
    public int roomId;

    public QueryOwnerInfoStatisticsRequest(int organizationId, int residentialId, int buildingId) {
        this.organizationId = organizationId;
        this.residentialId = residentialId;
        this.buildingId = buildingId;
        // roomId has no constructor parameter and is always set to 0 here, so the public field is
        // the only way to change it.
        this.roomId = 0;
    }
}
