/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.jalderia.common.entity.live.bean;

public class PTZDataBean {
}
