// Stand-in for DingRTC com.mitabex.rtc.DingRtcEngineSubtitleManagerListener.
package com.mitabex.rtc;

public interface DingRtcEngineSubtitleManagerListener {
    void onSubtitleMessage(DingRtcEngineSubtitleTypes.DingRtcSubtitleMessage message);
    void onSubtitleServiceStatusChanged(DingRtcEngineSubtitleTypes.DingRtcSubtitleStatus status);
    void onLanguageListsUpdated();
}
