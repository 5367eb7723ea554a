package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type App open door response.
 */
public class AppOpenDoorResponse extends BaseResponse {
    /**
     * Instantiates a new App open door response.
     */
    public AppOpenDoorResponse(){}
}
