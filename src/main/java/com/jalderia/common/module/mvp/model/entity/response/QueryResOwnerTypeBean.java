/*
 * Parses the owner types of a residential. Each type has an id, a name and four rights flags held
 * as ints. Only the id and name can be rewritten; the rights are read-only after parsing.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/** Answer of /owner/ownerType/queryResOwnerType: a residential's owner types and their rights. */
public class QueryResOwnerTypeBean extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int ownerTypeId;
        public String ownerTypeName;
        /**
         * The rights flags are plain ints compared as numbers; this class gives no names for their
         * values.
         */
        public int openDoorStatus;
        public int invitationStatus;
        public int visitorsStatus;
        /**
         * The lower-case s in remoteElevatorstatus must stay if the parser maps JSON keys by field
         * name, since renaming the field would leave it at 0.
         */
        public int remoteElevatorstatus;

        public int getOwnerTypeId() {
            return ownerTypeId;
        }

        /**
         * Rewrites the id only in this parsed copy; nothing is sent back.
         */
        public void setOwnerTypeId(int ownerTypeId) {
            this.ownerTypeId = ownerTypeId;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }

        public int getOpenDoorStatus() {
            return openDoorStatus;
        }

        public int getInvitationStatus() {
            return invitationStatus;
        }

        public int getVisitorsStatus() {
            return visitorsStatus;
        }

        public int getRemoteElevatorstatus() {
            return remoteElevatorstatus;
        }
    }
}
