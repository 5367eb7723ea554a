/*
 * Forwards subtitle control calls to native code through the engine pointer passed to the
 * constructor. It also registers the mListener bridge, and native code raises subtitle events
 * through that bridge. The constructor creates the native observer and destroy releases it, so
 * destroy must come last and at most once, because it reuses the stored observer handle.
 */
package com.mitabex.rtc;

import java.util.ArrayList;

public class RtcSubtitleManagerImpl implements DingRtcEngineSubtitleManager{

    public static final String TAG = "RtcSubtitleManagerImpl";

    public final Object mLock = new Object();
    public long mNativePtr;
    public long mNativeObserver;
    public final RtcSubtitleManagerListener mListener = new RtcSubtitleManagerListener();

    public RtcSubtitleManagerImpl(long nativePtr) {
        mNativePtr = nativePtr;
        // The returned observer handle is kept so that destroy can pass the same handle back to
        // native code for release.
        mNativeObserver = nativeCreateObserver(mNativePtr, mListener);
    }

    public void destroy() {
        // The app listener is cleared before the observer is torn down, so any callback that
        // arrives during teardown meets the bridge's null check and is dropped.
        mListener.setListener(null);
        nativeDestroyObserver(mNativePtr, mNativeObserver);
    }

    @Override
    public int setSubtitleManagerEventListener(DingRtcEngineSubtitleManagerListener listener) {
        mListener.setListener(listener);
        // Always returns 0 because only the bridge's target changes; the native observer
        // registered in the constructor stays as it is.
        return 0;
    }

    @Override
    public int enableSubtitle(boolean enable) {
        // The native result code is passed back to the caller unchanged, as are the results of the
        // other setters below.
        return nativeEnableSubtitle(mNativePtr, enable);
    }

    @Override
    public String[] getSupportedTranslateLanguages() {
        return nativeGetSupportedTranslateLanguages(mNativePtr);
    }

    @Override
    public String[] getSupportedSpeakLanguages() {
        return nativeGetSupportedSpeakLanguages(mNativePtr);
    }

    @Override
    public int setCurrentTranslateLanguages(ArrayList<String> languages) {
        return nativeSetCurrentTranslateLanguages(mNativePtr, languages);
    }

    @Override
    public int setCurrentSpeakLanguage(String language) {
        return nativeSetCurrentSpeakLanguage(mNativePtr, language);
    }

    public native long nativeCreateObserver(long nativePtr, RtcSubtitleManagerListener listener);
    public native void nativeDestroyObserver(long nativePtr, long observerPtr);
    public native int nativeEnableSubtitle(long nativePtr, boolean enable);
    public native String[] nativeGetSupportedTranslateLanguages(long nativePtr);
    public native String[] nativeGetSupportedSpeakLanguages(long nativePtr);
    public native int nativeSetCurrentTranslateLanguages(long nativePtr, ArrayList<String> languages);
    public native int nativeSetCurrentSpeakLanguage(long nativePtr, String language);
}
