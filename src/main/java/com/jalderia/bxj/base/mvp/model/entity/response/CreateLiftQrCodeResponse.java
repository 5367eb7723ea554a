/*
 * Answer whose nested Data holds the code text, an owner id and a datetime string; getData returns
 * null when the body had no data object.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** Lift QR code made for a staff member: the code text, whose it is and when it was made. */
public class CreateLiftQrCodeResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Field name spelled as the JSON key, so renaming it stops the value from being filled.
         */
        public String sec_conten;
        public int ownerId;
        public String datetime;

        public String getSec_conten() {
            return sec_conten;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getDatetime() {
            return datetime;
        }
    }
}
