/*
 * Extends BaseResponse with one building row, reusing GetBuildingByResidentialResponse's row type
 * so both replies share one shape.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of addBuilding and getBuildingInfo: one building row. */
public class AddBuildingResponse extends BaseResponse {
    /**
     * Stays null when the reply has no row.
     */
    public GetBuildingByResidentialResponse.DataBean.RowsBean data;

    public GetBuildingByResidentialResponse.DataBean.RowsBean getData() {
        return data;
    }
}
