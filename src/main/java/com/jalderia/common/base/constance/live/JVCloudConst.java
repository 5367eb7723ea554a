/*
 * Holds a minimum recording length, 5000, and a default speed, 120.
 */
package com.jalderia.common.base.constance.live;

public class JVCloudConst {
	// 录视频最小时间
	public static int RECORD_VIDEO_MIN_LENGTH = 5000;

	//yt 默认的移动速度120
	public final static int YT_DEFAULT_SPEED = 120;
}
