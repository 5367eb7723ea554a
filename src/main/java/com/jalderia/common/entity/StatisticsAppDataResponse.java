/*
 * Adds nothing to BaseResponse; it only gives this reply a type of its own.
 */
package com.jalderia.common.entity;

public class StatisticsAppDataResponse extends BaseResponse {
}
