/*
 * Adds no members, so a password-update reply exposes only inherited fields.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

public class UpdatePasswordResponse extends BaseResponse {
}
