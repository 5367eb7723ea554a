package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Examine Owner apply response.
 */
public class ExamineOwnerApplyResponse extends BaseResponse {
    /**
     * Instantiates a new Examine Owner Apply response.
     */
    public ExamineOwnerApplyResponse(){}
}
