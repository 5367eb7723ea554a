/*
 * Adds no members of its own, so it carries only what BaseResponse defines.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class BatchReadPropertyMessageBean extends BaseResponse {
}
