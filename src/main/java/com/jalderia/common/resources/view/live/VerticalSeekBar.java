/*
 * Adds only the two standard constructors to AppCompatSeekBar; measuring, drawing and touch
 * handling are those of the base seek bar.
 */
package com.jalderia.common.resources.view.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The PTZ speed slider (a seek bar; drawn as is). */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
