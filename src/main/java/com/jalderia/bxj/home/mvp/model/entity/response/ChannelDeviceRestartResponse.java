package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The type Channel device restart response.
 */
public class ChannelDeviceRestartResponse extends BaseResponse {
}
