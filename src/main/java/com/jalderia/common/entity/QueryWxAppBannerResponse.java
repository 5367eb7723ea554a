/*
 * Adds to the BaseResponse envelope a data list of banner entries, each holding one image string;
 * the list stays null when the JSON leaves it out.
 */
package com.jalderia.common.entity;

import java.util.List;

/** The residential's banner images. */
public class QueryWxAppBannerResponse extends BaseResponse {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public String image;

        public String getImage() {
            return image;
        }
    }
}
