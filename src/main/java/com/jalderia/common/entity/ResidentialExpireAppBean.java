/*
 * Holds a reply listing expired applications grouped by residential area. data is a list of
 * groups, each group names one area and lists its expired applications, and each application entry
 * repeats the area's id and name. A reader iterates data, then each group's expireAppList; any
 * list may be null if never set.
 */
package com.jalderia.common.entity;

import java.util.List;

public class ResidentialExpireAppBean extends BaseResponse{


    public List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        public List<ExpireAppListDTO> expireAppList;
        /**
         * Group label. Each entry inside expireAppList also carries its own residentialName, and
         * nothing here keeps the two in step.
         */
        public String residentialName;

        public List<ExpireAppListDTO> getExpireAppList() {
            return expireAppList;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setExpireAppList(List<ExpireAppListDTO> expireAppList) {
            this.expireAppList = expireAppList;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public static class ExpireAppListDTO {

            public int applicationId;
            public String applicationName;
            /**
             * The expiry moment is kept as a raw string. This class does no date parsing or format
             * check, so callers must parse it themselves.
             */
            public String expireDatetime;
            /**
             * residentialId is an int, so an entry that never received one reads as 0.
             */
            public int residentialId;
            public String residentialName;

            public int getApplicationId() {
                return applicationId;
            }

            public String getApplicationName() {
                return applicationName;
            }

            public String getExpireDatetime() {
                return expireDatetime;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public String getResidentialName() {
                return residentialName;
            }

            public void setApplicationId(int applicationId) {
                this.applicationId = applicationId;
            }

            public void setApplicationName(String applicationName) {
                this.applicationName = applicationName;
            }

            public void setExpireDatetime(String expireDatetime) {
                this.expireDatetime = expireDatetime;
            }

            public void setResidentialId(int residentialId) {
                this.residentialId = residentialId;
            }

            public void setResidentialName(String residentialName) {
                this.residentialName = residentialName;
            }
        }
    }
}
