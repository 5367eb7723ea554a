/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.jalderia.common.module.entity.response;

public class UploadHealthCodeDataBean {
}
