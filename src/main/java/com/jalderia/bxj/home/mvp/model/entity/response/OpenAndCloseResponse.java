/*
 * Adds no fields, carrying only what BaseResponse defines.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class OpenAndCloseResponse extends BaseResponse {
}
