/*
 * Holds the user found by a phone-number lookup. The user arrives under data and is read as the
 * nested DataBean.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** A user found by phone number (GET /user/find); data is the user, read as DataBean. */
public class QueryPropertyResponse extends BaseResponse {
    /**
     * Typed as Object, so nothing here turns it into DataBean; the caller converts it before it
     * can call getSystemType.
     */
    public Object data;

    public Object getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String phone;
        public int systemType;

        public int getSystemType() {
            return systemType;
        }
    }
}
