package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of POST /owner/visitor/cancelVisitorEmpower. */
public class CancelVisitorEmpowerResponse extends BaseResponse {
}
