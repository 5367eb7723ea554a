// Stand-in for Tencent X5 WebSettings (see WebView): the system WebView's settings.
package com.tencent.smtt.sdk;

public class WebSettings {
    /**
     * Settings always reach the system WebView's own settings, never an X5 kernel's.
     */
    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setSupportZoom(boolean support) {
        system.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        system.setBuiltInZoomControls(enabled);
    }
}
