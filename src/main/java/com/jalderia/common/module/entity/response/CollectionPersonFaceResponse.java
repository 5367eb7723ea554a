package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Answer of POST /organization/property/collectionPersonFace. */
public class CollectionPersonFaceResponse extends BaseResponse {
}
