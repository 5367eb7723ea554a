/*
 * Adds an untyped data payload to BaseResponse, so whoever reads getData() must cast it to what
 * the pushed answer holds.
 */
package com.jalderia.common.entity;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** An answer the server pushes to a screen (EventBus type 426). */
public class SendResponse extends BaseResponse {
    public Object data;

    public Object getData() {
        return data;
    }
}
