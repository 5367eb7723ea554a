/*
 * Exposes one count, data.statisCount, through getters only. The count reads 0 when the body omits
 * it, and getData returns null if data is missing.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of /owner/ownerInfo/queryOwnerInfoStatistics: the owners counted. */
public class QueryOwnerInfoStatisticsResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public int statisCount;

        public int getStatisCount() {
            return statisCount;
        }
    }
}
