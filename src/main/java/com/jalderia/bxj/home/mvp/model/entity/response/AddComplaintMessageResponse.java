package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Add complaint message response.
 */
public class AddComplaintMessageResponse extends BaseResponse {
    /**
     * Instantiates a new Add complaint message response.
     */
    public AddComplaintMessageResponse() {
    }
}
