/*
 * Two integer type codes, 1 and 2, kept as non-final statics.
 */
package com.jalderia.common.base.constance.live;

public class DevGBType {
	public static int CLOUDSEE = 1;
	public static int GB = 2;
}
