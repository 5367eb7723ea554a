package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Add work order response.
 */
public class AddWorkOrderResponse extends BaseResponse {

}
