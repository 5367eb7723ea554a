package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/**
 * The type Get owner count response.
 */
public class GetOwnerCountResponse extends BaseResponse {

    /**
     * Null when the reply has no data object.
     */
    public DataBean data;

    /**
     * Gets data.
     *
     * @return the data
     */
    public DataBean getData() {
        return data;
    }



    /**
     * The type Data bean.
     */
    public static class DataBean {
        /**
         * totalOwner and totalRoom are taken as sent; nothing here sums them from owners or rooms.
         * Both read 0 when their keys are missing.
         */
        public int totalOwner;
        public int totalRoom;
        /**
         * Each entry carries a buildingId and buildingName along with counts. Either list is null
         * when its key is absent.
         */
        public List<OwnersBean> owners;
        public List<RoomsBean> rooms;

        /**
         * Gets owners.
         *
         * @return the owners
         */
        public List<OwnersBean> getOwners() {
            return owners;
        }

        /**
         * Gets rooms.
         *
         * @return the rooms
         */
        public List<RoomsBean> getRooms() {
            return rooms;
        }

        /**
         * Gets total owner.
         *
         * @return the total owner
         */
        public int getTotalOwner() {
            return totalOwner;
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
         * The type Owners bean.
         */
        public static class OwnersBean {
            public int ownerSum;
            public int familySum;
            public int tenantSum;
            public int vistorSum;
            public int otherSum;
            /**
             * Read as sent. Nothing checks it against ownerSum, familySum, tenantSum, vistorSum
             * and otherSum.
             */
            public int total;
            public int buildingId;
            public String buildingName;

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
             * Gets family sum.
             *
             * @return the family sum
             */
            public int getFamilySum() {
                return familySum;
            }

            /**
             * Gets other sum.
             *
             * @return the other sum
             */
            public int getOtherSum() {
                return otherSum;
            }

            /**
             * Gets owner sum.
             *
             * @return the owner sum
             */
            public int getOwnerSum() {
                return ownerSum;
            }

            /**
             * Gets tenant sum.
             *
             * @return the tenant sum
             */
            public int getTenantSum() {
                return tenantSum;
            }

            /**
             * Gets total.
             *
             * @return the total
             */
            public int getTotal() {
                return total;
            }

            /**
             * Gets vistor sum.
             *
             * @return the vistor sum
             */
            public int getVistorSum() {
                return vistorSum;
            }

        }

        /**
         * The type Rooms bean.
         */
        public static class RoomsBean {
            /**
             * roomSum and total are separate keys, and neither is computed from the other here.
             */
            public int roomSum;
            public int total;
            public int buildingId;
            public String buildingName;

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
             * Gets room sum.
             *
             * @return the room sum
             */
            public int getRoomSum() {
                return roomSum;
            }

            /**
             * Gets total.
             *
             * @return the total
             */
            public int getTotal() {
                return total;
            }

        }
    }

}
