// Stand-in for DingRTC com.mitabex.rtc.DingRtcEngineSubtitleManager (interface of the subtitle API).
package com.mitabex.rtc;

import java.util.ArrayList;

public interface DingRtcEngineSubtitleManager {
    int setSubtitleManagerEventListener(DingRtcEngineSubtitleManagerListener listener);
    int enableSubtitle(boolean enable);
    String[] getSupportedTranslateLanguages();
    String[] getSupportedSpeakLanguages();
    int setCurrentTranslateLanguages(ArrayList<String> languages);
    int setCurrentSpeakLanguage(String language);
}
