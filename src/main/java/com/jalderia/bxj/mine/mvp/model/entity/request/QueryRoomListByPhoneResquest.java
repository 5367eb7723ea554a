/*
 * Request object with one public telephone string, set directly.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

public class QueryRoomListByPhoneResquest {

    public String telephone;
}
