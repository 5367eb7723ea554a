package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The type Baidu access token response.
 */
public class BaiduAccessTokenResponse extends BaseResponse {
    /**
     * Null when the reply carries no data object, so check it before calling getBaiduAccessToken.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The type Data.
     */
    public static class Data {
        /**
         * The JSON key is matched with exactly this casing. The empty default stays in place when
         * the key is absent from the reply.
         */
        @SerializedName("BaiduAccesstoken")
        public String baiduAccessToken = "";

        /**
         * Gets baidu access token.
         *
         * @return the baidu access token
         */
        public String getBaiduAccessToken() {
            return baiduAccessToken;
        }

        /**
         * Sets baidu access token.
         *
         * @param baiduAccessToken the baidu access token
         */
        public void setBaiduAccessToken(String baiduAccessToken) {
            this.baiduAccessToken = baiduAccessToken;
        }
    }
}
