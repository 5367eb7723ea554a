package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

/**
 * The type Get building by uid response.
 */
public class GetBuildingByUidResponse {
    /**
     * This class does not extend BaseResponse. It declares its own code, pass and message, and it
     * holds a list rather than a single object under data.
     */
    public int code;
    public String pass;
    public String message;
    /**
     * Null when the key is absent or sent as null. An empty JSON array gives an empty list.
     */
    public List<DataBean> data;

    public int getCode() {
        return this.code;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPass() {
        return this.pass;
    }


    /**
     * The type Data bean.
     */
    public static class DataBean {
        public String operate;
        public int buildingId;
        public String organizationId;
        public int residentialId;
        /**
         * baseFloor and highestFloor are kept as the strings sent. totalFloor is an int, so the
         * server must send a number or numeric string there, or parsing of the whole reply fails.
         */
        public String baseFloor;
        /**
         * Gson matches the JSON key isLiftControl by this field name. Renaming the field breaks
         * the mapping even though the getter keeps its name.
         */
        public boolean isLiftControl;
        public String buildingName;
        /**
         * id and buildingId are separate keys, and setBuildingId changes only buildingId.
         */
        public int id;
        public String areaName;
        public String highestFloor;
        public int totalFloor;
        public String createTime;
        public String areaId;
        public String remarks;
        public int totalRoom;
        public String residentialName;
        public String updateTime;

        /**
         * Gets area id.
         *
         * @return the area id
         */
        public String getAreaId() {
            return areaId;
        }

        /**
         * Gets area name.
         *
         * @return the area name
         */
        public String getAreaName() {
            return areaName;
        }

        /**
         * Gets base floor.
         *
         * @return the base floor
         */
        public String getBaseFloor() {
            return baseFloor;
        }

        /**
         * Gets building id.
         *
         * @return the building id
         */
        public int getBuildingId() {
            return buildingId;
        }

        /**
         * Gets building name.
         *
         * @return the building name
         */
        public String getBuildingName() {
            return buildingName;
        }

        /**
         * Gets create time.
         *
         * @return the create time
         */
        public String getCreateTime() {
            return createTime;
        }

        /**
         * Gets highest floor.
         *
         * @return the highest floor
         */
        public String getHighestFloor() {
            return highestFloor;
        }

        /**
         * Gets id.
         *
         * @return the id
         */
        public int getId() {
            return id;
        }

        /**
         * Gets operate.
         *
         * @return the operate
         */
        public String getOperate() {
            return operate;
        }

        /**
         * Gets organization id.
         *
         * @return the organization id
         */
        public String getOrganizationId() {
            return organizationId;
        }

        /**
         * Gets remarks.
         *
         * @return the remarks
         */
        public String getRemarks() {
            return remarks;
        }

        /**
         * Gets residential id.
         *
         * @return the residential id
         */
        public int getResidentialId() {
            return residentialId;
        }

        /**
         * Gets residential name.
         *
         * @return the residential name
         */
        public String getResidentialName() {
            return residentialName;
        }

        /**
         * Gets total floor.
         *
         * @return the total floor
         */
        public int getTotalFloor() {
            return totalFloor;
        }

        /**
         * Gets total room.
         *
         * @return the total room
         */
        public int getTotalRoom() {
            return totalRoom;
        }

        /**
         * Gets update time.
         *
         * @return the update time
         */
        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Is lift control boolean.
         *
         * @return the boolean
         */
        public boolean isLiftControl() {
            return isLiftControl;
        }

        /**
         * Sets building id.
         *
         * @param buildingId the building id
         */
        public void setBuildingId(int buildingId) {
            // Only buildingId, buildingName and id have setters. Every other field changes only
            // through parsing or direct access to the public field.
            this.buildingId = buildingId;
        }

        /**
         * Sets building name.
         *
         * @param buildingName the building name
         */
        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setId(int id) {
            this.id = id;
        }


    }


}
