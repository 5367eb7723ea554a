/*
 * Carries a uid, a position id and a residential id for a video access-status request. Instances
 * come from the empty constructor or the three-argument one, and the accessors only read or assign
 * each field.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/**
 * 获取视频门禁状态请求信息实体
 */

public class GetVideoStatusRequest {

    /**
     * Leaves all three ids at 0.
     */
    public GetVideoStatusRequest() {
    }

    public int getPositionId() {
        return positionId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getUid() {
        return uid;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    /**
     * All three parameters are ints, so passing them in the wrong order, for example (9, 9, 2)
     * instead of (9, 2, 9), compiles and quietly sends the wrong ids.
     */
    public GetVideoStatusRequest(int uid, int positionId, int residentialId) {
        this.uid = uid;
        this.positionId = positionId;
        this.residentialId = residentialId;
    }

    /**
     * uid : 9
     * positionId : 2
     * residentialId : 9
     */

    public int uid;
    public int positionId;
    public int residentialId;

}
