/*
 * Message codes offset from BASE_ID 0x1000, so WHAT_REMOTE_DOWNLOAD_FILE is 0x1003; the screen-on
 * code is one above screen-off, at 0x1211.
 */
package com.jalderia.common.base.constance.live;

public class SelfConsts {
	
	public static final int BASE_ID = 0x1000;
	public static final int WHAT_REMOTE_DOWNLOAD_FILE = BASE_ID+0x03;
	public static final int WHAT_REMOTE_PLAY_AT_INDEX = BASE_ID+0x0D;
	
	public static final int WHAT_PLAY_DISPLAY_NAV_BTN = BASE_ID+0x105;
	
	/**屏幕离开该手机时候，应该发生的消息*/
	public static final int WHAT_ON_SCREEN_OFF = BASE_ID+0x210;
	/**屏幕处于该手机时候，应该发生的消息*/
	public static final int WHAT_ON_SCREEN_ON = WHAT_ON_SCREEN_OFF+1;
	/**重新获取URL*/
	public static final int GET_URL_AGAIN = BASE_ID+0x300;

}
