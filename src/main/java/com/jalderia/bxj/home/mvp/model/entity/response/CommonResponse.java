package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Plain answer: code and message only. */
public class CommonResponse extends BaseResponse {
}
