/*
 * Follows a SurfaceHolder's lifecycle: the surface is kept from creation or change until
 * destruction, and isReady, which SipEngine checks before reporting remote video sizes, is true
 * exactly while it is kept. The fields are volatile because other threads read what the holder's
 * callbacks write.
 */
package com.jalderia.service.rtc.pjsip.engine;

import android.view.Surface;
import android.view.SurfaceHolder;

/** Tracks the surface that the remote video is drawn on. */
public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    private final SurfaceHolder holder;
    private volatile Surface surface;
    /**
     * Both stay 0 until the first surfaceChanged.
     */
    private volatile int width, height;

    public VideoSurfaceCallback(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder h) {
        surface = h.getSurface();
    }

    @Override
    public void surfaceChanged(SurfaceHolder h, int format, int w, int hgt) {
        surface = h.getSurface();
        width = w;
        height = hgt;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder h) {
        surface = null;
    }

    public SurfaceHolder getHolder() { return holder; }
    public Surface getSurface() { return surface; }
    public boolean isReady() { return surface != null; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
