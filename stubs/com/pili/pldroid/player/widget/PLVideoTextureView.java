// Stand-in for PLDroid player com.pili.pldroid.player.widget.PLVideoTextureView (a plain TextureView; see PlayerCore).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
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

public class PLVideoTextureView extends TextureView {
    private final PlayerCore core = new PlayerCore();

    public PLVideoTextureView(Context context) { super(context); }
    public PLVideoTextureView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAVOptions(AVOptions options) { core.options = options; }
    public void setVideoPath(String path) { core.stop(); core.path = path; }
    public void setDisplayAspectRatio(int ratio) { core.aspectRatio = ratio; }
    public void setLooping(boolean looping) { core.looping = looping; }
    public void setBufferingIndicator(View view) { core.bufferingIndicator = view; }
    /**
     * This stub ignores the volume, unlike the PLDroid player, which sets the left and right
     * playback volume.
     */
    public void setVolume(float left, float right) {}
    public void start() { core.start(); }
    public void pause() { core.stop(); }
    public void stopPlayback() { core.stop(); }
    public boolean isPlaying() { return core.playing; }
    public HashMap<String, String> getMetadata() { return core.metadata(); }
    public String getResponseInfo() { return core.path == null ? "" : core.path; }
    public void setOnInfoListener(PLOnInfoListener l) { core.info = l; }
    public void setOnErrorListener(PLOnErrorListener l) { core.error = l; }
    public void setOnCompletionListener(PLOnCompletionListener l) { core.completion = l; }
    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) { core.buffering = l; }
    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener l) { core.size = l; }
    public void setOnVideoFrameListener(PLOnVideoFrameListener l) { core.videoFrame = l; }
    public void setOnAudioFrameListener(PLOnAudioFrameListener l) { core.audioFrame = l; }
}
