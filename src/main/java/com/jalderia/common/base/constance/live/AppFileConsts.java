/*
 * Holds fixed storage paths: the app folder under the external storage root and its log, capture,
 * video, ad and welcome subfolders. It also holds file suffixes, a date format pattern and integer
 * codes for WiFi setup modes. All paths are computed once, when the class is loaded.
 */
package com.jalderia.common.base.constance.live;

import android.os.Environment;

import java.io.File;

public class AppFileConsts {
	public static final boolean DEBUG_STATE = false;
	public static final String APP_NAME = "bsgSnapVideoImage";

	/**SD卡文件路径成员变量*/
	public static String SD_CARD_PATH = Environment.getExternalStorageDirectory().getPath()+File.separator;
	/**
	 * Built from SD_CARD_PATH at class load; SD_CARD_PATH is not final, but assigning it later
	 * does not change the paths derived here.
	 */
	public static final String APP_PATH = SD_CARD_PATH+APP_NAME+File.separator;
	public static final String LOG_PATH = APP_PATH+"log"+File.separator;
	public static final String CAPTURE_PATH = APP_PATH+"capture"+File.separator;
	public static final String VIDEO_PATH = APP_PATH+"video"+File.separator;
	public static final String AD_PATH = APP_PATH+".ad"+ File.separator;
	public static final String WELCOME_IMG_PATH = APP_PATH + "welcome" + File.separator;

	/**
	 * A relative path, not placed under APP_PATH.
	 */
	public static final String CAPTURE_SOUND_FILE = "capture"+File.separator+"capture.wav";
	public static final String SD_CARD_ALBUM_PATH = Environment.getExternalStorageDirectory().getPath()+ File.separator;

	public static final String CAMERA_MD5_END = "-SOOVVI";
	/**录像和截图文件名后缀*/
	public static final String VIDEO_MP4_KIND=".mp4";
	public static final String IMAGE_JPG_KIND = ".jpg";
	/**
	 * Pads the year to four digits and the month and day to two, so (7, 3, 9) formats as
	 * "0007-03-09".
	 */
	public static final String FORMATTER_REMOTE_DATE = "%04d-%02d-%02d";
	
	/**
	 * WiFi setup mode codes run from -1 to 6, with no gaps.
	 */
	public static final int WIFI_SET_BY_EL = -1;
	public static final int WIFI_SET_BY_AP = 0;
	public static final int WIFI_SET_BY_SMART = 1;

	public static final int WIFI_SET_BY_WAVE = 2;
	public static final int WIFI_SET_BY_SCREEN= 3;
	public static final int WIFI_SET_BY_OMNI= 4;
	public static final int WIFI_SET_BY_LINE= 5;
	public static final int WIFI_SET_BY_QR = 6;
}
