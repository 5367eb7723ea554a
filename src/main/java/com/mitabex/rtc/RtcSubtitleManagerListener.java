/*
 * Receives subtitle callbacks from native code, turns their raw arguments into typed objects and
 * passes them to the app listener. All of this runs under one lock, so swapping the listener and
 * delivering a callback never overlap.
 */
package com.mitabex.rtc;

import org.webrtc.mozi.CalledByNative;

public class RtcSubtitleManagerListener {
    public final Object mLock = new Object();
    public DingRtcEngineSubtitleManagerListener mListener;

    public void setListener(DingRtcEngineSubtitleManagerListener listener) {
        // Because of the shared lock, once setListener(null) returns, no callback can reach the
        // old listener.
        synchronized (mLock) {
            mListener = listener;
        }
    }

    @CalledByNative
    private void onSubtitleMessage(String uid, String text, long sequence,
            boolean isFinal, boolean isZhInput, String language, long taskTime, long vocabularyId) {
        synchronized (mLock) {
            // Without a listener the event is dropped, and no message object is built.
            if (mListener != null) {
                final DingRtcEngineSubtitleTypes.DingRtcSubtitleMessage message =
                        new DingRtcEngineSubtitleTypes.DingRtcSubtitleMessage(
                                uid, text, sequence, isFinal, isZhInput, language, taskTime, vocabularyId);
                mListener.onSubtitleMessage(message);
            }
        }
    }

    @CalledByNative
    private void onSubtitleServiceStatusChanged(int status) {
        synchronized (mLock) {
            if (mListener != null) {
                final DingRtcEngineSubtitleTypes.DingRtcSubtitleStatus newStatus =
                        DingRtcEngineSubtitleTypes.DingRtcSubtitleStatus.fromValue(status);
                mListener.onSubtitleServiceStatusChanged(newStatus);
            }
        }
    }

    @CalledByNative
    private void onLanguageListsUpdated() {
        synchronized (mLock) {
            if (mListener != null) {
                mListener.onLanguageListsUpdated();
            }
        }
    }

}
