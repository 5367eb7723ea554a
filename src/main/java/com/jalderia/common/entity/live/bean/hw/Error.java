/*
 * Carries one integer error code; both hw result classes use it for their error field.
 */
package com.jalderia.common.entity.live.bean.hw;

public class Error {

    public int errorcode;
}
