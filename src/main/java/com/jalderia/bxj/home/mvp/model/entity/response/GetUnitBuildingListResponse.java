/*
 * Holds a two-level tree: data is a list of DataBean nodes, and each node's children list reuses
 * the same DataBean type. Only the id, the name and the checked flag have setters. Data and
 * children can be read through accessors but have no setters, though their fields are public.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/** Answer of /baseinfo/building/queryUnitBuildingList: buildings with their units as children. */
public class GetUnitBuildingListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String buildingName;
        public List<DataBean> children;
        /**
         * Starts false and changes only through setChecked or direct field access; isChecked()
         * reads it back.
         */
        public boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
