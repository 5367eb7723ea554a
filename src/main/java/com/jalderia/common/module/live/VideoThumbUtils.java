/*
 * Gets a preview frame from a video file through MediaMetadataRetriever.
 */
package com.jalderia.common.module.live;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** The first frame of a recorded video, for its preview. */
public final class VideoThumbUtils {
    private VideoThumbUtils() {
    }

    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Returns the frame the retriever chooses when no time is given; a bad path or
            // unreadable file gives null through the catch.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
