package com.jalderia.bxj.mine.mvp.model.entity.response;

import com.jalderia.bxj.find.mvp.model.entity.BaseResponse;

/**
 * Des:取消工单
 */
public class CancelWorkOrderResponse extends BaseResponse {
}
