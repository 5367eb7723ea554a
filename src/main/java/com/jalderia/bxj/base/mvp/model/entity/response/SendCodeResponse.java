/*
 * Adds no members, so a send-code reply exposes only inherited fields.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

public class SendCodeResponse extends BaseResponse {
}
