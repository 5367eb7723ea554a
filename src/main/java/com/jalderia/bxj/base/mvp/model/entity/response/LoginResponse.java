package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** Sign-in answer handed from screen to screen in a call (extra login_response). */
public class LoginResponse extends BaseResponse {
}
