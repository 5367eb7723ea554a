package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of addRoom: code and message. */
public class AddRoomResponse extends BaseResponse {
}
