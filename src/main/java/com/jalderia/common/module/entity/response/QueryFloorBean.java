/*
 * Holds the floors of one building as a list of level numbers and names. Callers read the list
 * through getData.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.util.List;

/** Floors of a building (GET /baseinfo/building/floor). */
public class QueryFloorBean extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int level;
        public String floorName;

        public int getLevel() {
            return level;
        }

        /**
         * Returns the floorName field; the answer's key is floorName, even though this getter is
         * named getName.
         */
        public String getName() {
            return floorName;
        }
    }
}
