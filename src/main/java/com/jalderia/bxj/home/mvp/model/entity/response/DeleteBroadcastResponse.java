package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Delete broadcast response.
 */
public class DeleteBroadcastResponse extends BaseResponse {
}
