/*
 * Request object holding one int id, set directly because there are no accessors.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class CancelWorkOrderRequest {

    public int id;

}
