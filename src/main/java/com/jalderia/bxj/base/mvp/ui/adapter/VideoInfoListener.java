/*
 * Handles player info events for one VideoListAdapter row. It logs every event, and on the first
 * rendered video or audio frame it posts a task that hides the row's loading overlay. It holds
 * both the adapter and the holder so those tasks can reach the log tag and the overlay.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.util.Log;

import com.pili.pldroid.player.PLOnInfoListener;

import org.webrtc.ali.ThreadUtils;

public class VideoInfoListener implements PLOnInfoListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.ViewHolder holder;

    public VideoInfoListener(VideoListAdapter adapter, VideoListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onInfo(int what, int extra) {
        String logTag = VideoListAdapter.getLogTag(adapter);
        Log.i(logTag, "OnInfo, what = " + what + ", extra = " + extra + "====palystatus===");
        switch (what) {
            // first video frame rendered
            case 3:
                // The task goes through runOnUiThread, so the view change runs on the UI thread
                // whichever thread delivers this callback.
                ThreadUtils.runOnUiThread(new HideLoadingOnFrameTask(this));
                break;
            // first audio frame rendered
            case 10002:
                // For this event, extra is logged as the render time in milliseconds.
                Log.i(logTag, "First audio render time: " + extra + "ms");
                ThreadUtils.runOnUiThread(new HideLoadingOnAudioTask(this));
                break;
            case 200:
                Log.i(logTag, "Connected !");
                break;
        }
    }
}
