/*
 * Response type that extends BaseResponse and adds no fields or methods.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class AppRebootResponse extends BaseResponse {
}
