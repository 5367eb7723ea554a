/*
 * Extends BaseResponse with one data field typed as Object; getData hands back that same field.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

public class QueryPropertyBrushRemoteResponse extends BaseResponse {
    public Object data;

    public Object getData() {
        return data;
    }
}
