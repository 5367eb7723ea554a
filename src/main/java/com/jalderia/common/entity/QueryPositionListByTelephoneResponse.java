/*
 * Models the lookup of a staff member's positions by phone number. Data holds positionList, and
 * each position names its company, department, owner, user name and picture, two lift settings as
 * ints, and the residentials it covers. It extends the BaseResponse from the com.jalderia.bxj base
 * package, not the one in this package, so the envelope fields come from there. All nested types
 * are Serializable, so a position and its residential list can be passed as one object.
 */
package com.jalderia.common.entity;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

/** A staff member's positions (company, department, residentials) found by phone number. */
public class QueryPositionListByTelephoneResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<PositionList> positionList;

        public List<PositionList> getPositionList() {
            return positionList;
        }
    }

    public static class PositionList implements Serializable {
        public int positionId;
        public String positionName;
        public int companyId;
        public String companyName;
        public int deptId;
        public String deptName;
        public int ownerId;
        public String userName;
        public String picture;
        /**
         * Both lift settings are plain ints that read 0 when the JSON leaves them out, the same as
         * a value sent as 0.
         */
        public int appointmentCallLadder;
        public int oneButtonElevator;
        public List<CommunityListData> residentialList;

        public int getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPicture() {
            return picture;
        }

        public int getAppointmentCallLadder() {
            return appointmentCallLadder;
        }

        public int getOneButtonElevator() {
            return oneButtonElevator;
        }

        public List<CommunityListData> getResidentialList() {
            return residentialList;
        }
    }

    /**
     * Must stay Serializable like PositionList, because Java serialization of a position also
     * writes every element of its residentialList.
     */
    public static class CommunityListData implements Serializable {
        public int residentialId;
        public String residentialName;
        public String contactPhone;

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
