/*
 * Carries a user id and a position id for looking up residential areas. The constructor sets both,
 * and the accessors only read or assign them.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 根据uid获取小区
 */

public class GetResidentialByUidRequest {
    /**
     * uid : 2
     * positionId : 2
     */

    public int uid;
    public int positionId;

    /**
     * Both parameters are ints, so passing them in swapped order compiles silently.
     */
    public GetResidentialByUidRequest(int uid, int positionId) {
        this.uid = uid;
        this.positionId = positionId;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getUid() {
        return uid;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
