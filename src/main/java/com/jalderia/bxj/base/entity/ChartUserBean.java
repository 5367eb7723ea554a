/*
 * Plain holder of two view fields, filled and read elsewhere.
 */
package com.jalderia.bxj.base.entity;

import android.view.View;

/** One call participant's video surfaces (camera and screen). */
public class ChartUserBean {
    public View mCameraSurface;
    public View mScreenSurface;
}
