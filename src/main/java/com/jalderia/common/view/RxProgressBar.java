/*
 * A horizontal bar with a maximum of 100. It takes float progress values, and finishLoad fills the
 * bar completely.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Download progress bar of the upgrade screen (0..100).
 */
public class RxProgressBar extends ProgressBar {
    public RxProgressBar(Context context) {
        this(context, null);
    }

    public RxProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is passed as defStyleAttr, so the view draws as a bar and not a
        // spinner, even when inflated from XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgress(float progress) {
        // The cast truncates: 99.9 shows as 99.
        setProgress((int) progress);
    }

    /** The download finished: the bar shows full. */
    public void finishLoad() {
        setProgress(getMax());
    }
}
