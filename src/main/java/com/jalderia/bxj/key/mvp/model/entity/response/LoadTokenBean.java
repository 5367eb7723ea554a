/*
 * Holds a token response: the inherited BaseVideoResponse fields plus a data object with an access
 * token string and an integer expire value.
 */
package com.jalderia.bxj.key.mvp.model.entity.response;

import com.jalderia.common.entity.BaseVideoResponse;

public class LoadTokenBean extends BaseVideoResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int expire;
        public String accessToken;

        public String getAccessToken() {
            return accessToken;
        }

        public int getExpire() {
            return expire;
        }
    }
}
