/*
 * Single-field request body; the constructor stores the phone as given.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

/** Body of POST /organization/property/queryOpenDoorPassword. */
public class QueryOpenDoorPasswordRequest {
    public String phone;

    public QueryOpenDoorPasswordRequest(String phone) {
        this.phone = phone;
    }
}
