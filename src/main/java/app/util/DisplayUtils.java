/*
 * Converts dp values to pixels using the app context's display density, and stretches a bitmap to
 * a given width and height.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class DisplayUtils {

	public static int dp2px(float dp) {
		return dpToPixels(dp);
	}

	/**
	 * 把传入的dp数字转换成像素
	 * 
	 * @param dp
	 * @return 像素值
	 */
	public static int dpToPixels(float dp) {
		final float scale = AppContextHolder.getAppContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
		// density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
		return (int) (dp * scale + 0.5f);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int screenWidth, int screenHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Each axis gets its own factor, so the aspect ratio changes unless both ratios match: a
		// 100x50 bitmap scaled to 200x200 uses factors 2 and 4.
		float scaleWidth = (float) screenWidth / width;
		float scaleHeight = (float) screenHeight / height;
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

}
