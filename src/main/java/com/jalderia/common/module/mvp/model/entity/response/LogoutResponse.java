package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of DELETE /logout. */
public class LogoutResponse extends BaseResponse {
}
