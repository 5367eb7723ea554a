/*
 * Adds a nested Data payload to BaseResponse. Both of its strings are only readable, and getData
 * returns null when no payload was set.
 */
package com.jalderia.bxj.key.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** Answer of insertVisitorByProperty: data.status ("404" = not issued) and the licence code made. */
public class InsertVisitorResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String status;
        public String licenceCode;

        public String getStatus() {
            return status;
        }

        public String getLicenceCode() {
            return licenceCode;
        }
    }
}
