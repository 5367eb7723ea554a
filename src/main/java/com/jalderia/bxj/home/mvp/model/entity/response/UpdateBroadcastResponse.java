/*
 * Gives one call its own response type while reusing BaseResponse's fields unchanged.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class UpdateBroadcastResponse extends BaseResponse {
}
