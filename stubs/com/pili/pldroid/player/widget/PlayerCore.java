// Stand-in for the PLDroid player core shared by PLVideoTextureView and PLVideoView: it draws no
// video; it keeps the path and play state and reports the callbacks a started stream gives.
package com.pili.pldroid.player.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

final class PlayerCore {
    static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    static final int ERROR_CODE_IO_ERROR = -3;

    final Handler handler = new Handler(Looper.getMainLooper());
    AVOptions options;
    String path;
    boolean playing, looping;
    int aspectRatio;
    View bufferingIndicator;
    PLOnInfoListener info;
    PLOnErrorListener error;
    /**
     * This stub stores the completion, size-change and frame listeners but never calls them,
     * unlike the PLDroid player, which fires them during playback.
     */
    PLOnCompletionListener completion;
    PLOnBufferingUpdateListener buffering;
    PLOnVideoSizeChangedListener size;
    PLOnVideoFrameListener videoFrame;
    PLOnAudioFrameListener audioFrame;

    void start() {
        if (playing) return;
        final String p = path;
        if (TextUtils.isEmpty(p)) {
            handler.post(() -> { if (error != null) error.onError(ERROR_CODE_IO_ERROR); });
            return;
        }
        playing = true;
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.VISIBLE);
        handler.post(() -> {
            if (!playing || !p.equals(path)) return;
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.GONE);
            if (buffering != null) buffering.onBufferingUpdate(100);
            if (info != null) info.onInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
        });
    }

    void stop() {
        playing = false;
    }

    HashMap<String, String> metadata() {
        HashMap<String, String> m = new HashMap<>();
        if (path != null) m.put("url", path);
        return m;
    }
}
