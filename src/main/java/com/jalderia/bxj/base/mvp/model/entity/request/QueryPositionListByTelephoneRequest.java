/*
 * Request body holding one telephone number, set once by the constructor.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class QueryPositionListByTelephoneRequest {
    public String telephone;

    public QueryPositionListByTelephoneRequest(String telephone) {
        this.telephone = telephone;
    }
}
