/*
 * Adds nothing to the base response, so callers read only its common fields.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

public class QuickCallLadderByUserIdResponse extends BaseResponse {
}
