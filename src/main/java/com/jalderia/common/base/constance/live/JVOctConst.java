/*
 * Integer codes for two stream qualities and two connection modes; both pairs use 0 and 1.
 */
package com.jalderia.common.base.constance.live;

public class JVOctConst {
	public final static int STREAM_HD = 0;
	public final static int STREAM_SD = 1;
	public final static int RTMP = 1;
	public final static int P2PJVMP = 0;
}
