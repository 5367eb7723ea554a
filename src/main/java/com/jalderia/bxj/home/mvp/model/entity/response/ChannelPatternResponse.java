package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Channel pattern response.
 */
public class ChannelPatternResponse extends BaseResponse {
}
