/*
 * Carries two counts, buildingTotal and roomTotal, inside data on top of whatever BaseResponse
 * carries; data has a getter but no setter.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class GetBuildingRoomCountResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive ints, so a missing count reads as 0 rather than null.
         */
        public int buildingTotal;
        public int roomTotal;

        public int getBuildingTotal() {
            return buildingTotal;
        }

        public int getRoomTotal() {
            return roomTotal;
        }

        public void setBuildingTotal(int buildingTotal) {
            this.buildingTotal = buildingTotal;
        }

        public void setRoomTotal(int roomTotal) {
            this.roomTotal = roomTotal;
        }
    }
}
