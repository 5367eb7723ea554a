/*
 * Response model for the staff login call. It adds, to the code, message and success fields from
 * BaseResponse, a data block holding a version number and an info block with the staff member's
 * phone, owner id, owner name and user id.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

/** GET /organization/property/appLoginLog: the signed-in staff member's account data. */
public class AppLoginConfigResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable on its own, unlike the outer response, whose BaseResponse parent is not. When
     * Java serialization is needed, pass this bean rather than the whole response.
     */
    public static class DataBean implements Serializable {
        public int version;
        public InfoBean info;

        public int getVersion() {
            return version;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            public String telephone;
            public int ownerId;
            public String ownerName;
            public int userId;

            public String getTelephone() {
                return telephone;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
