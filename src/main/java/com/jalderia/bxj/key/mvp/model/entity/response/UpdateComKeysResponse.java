package com.jalderia.bxj.key.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** Answer of the key module's UpdateComKeysResponse call: code (0 = done) and message. */
public class UpdateComKeysResponse extends BaseResponse {
}
