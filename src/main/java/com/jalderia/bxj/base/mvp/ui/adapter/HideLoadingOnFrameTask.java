/*
 * Posted to the UI thread by VideoInfoListener on the first-video-frame event, it hides that row's
 * loading overlay, as the audio task does.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

public class HideLoadingOnFrameTask implements Runnable {
    public final VideoInfoListener infoListener;

    public HideLoadingOnFrameTask(VideoInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void run() {
        infoListener.adapter.toggleLayoutVisibility(false, infoListener.holder.loadingView);
    }
}
