/*
 * Posted to the UI thread by VideoInfoListener on the first-audio-frame event, it hides that row's
 * loading overlay.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

public class HideLoadingOnAudioTask implements Runnable {
    public final VideoInfoListener infoListener;

    public HideLoadingOnAudioTask(VideoInfoListener infoListener) {
        this.infoListener = infoListener;
    }


    @Override
    public void run() {
        infoListener.adapter.toggleLayoutVisibility(false, infoListener.holder.loadingView);
    }
}
