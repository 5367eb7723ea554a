/*
 * Extends BaseResponse with a list of floor entries, each giving an id, a floor name, an optional
 * level and a building id.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/** Answer of GET /baseinfo/building/floor: the floors of a building. */
public class GetFloorResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String floorName;
        /**
         * An Integer, unlike the other numbers, so getLevel returns null until a value is
         * assigned, and unboxing that into an int throws NullPointerException; setLevel takes a
         * plain int, so nothing set through it is ever null.
         */
        public Integer level;
        public int buildingId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }
    }
}
