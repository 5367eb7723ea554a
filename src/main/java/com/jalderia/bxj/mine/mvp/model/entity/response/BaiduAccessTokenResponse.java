/*
 * Response wrapper that extends BaseResponse. Its Data holds a single access token string, read
 * from the capitalized JSON key given in @SerializedName.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class BaiduAccessTokenResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Starts as an empty string, so it is non-null unless it is explicitly set to null.
         */
        @SerializedName("BaiduAccesstoken")
        public String baiduAccessToken="";

        public String getBaiduAccessToken() {
            return baiduAccessToken;
        }

        public void setBaiduAccessToken(String baiduAccessToken) {
            this.baiduAccessToken = baiduAccessToken;
        }
    }

}
