/*
 * Adds only the two standard constructors to AppCompatImageView, so images are set and scaled as
 * in the base class.
 */
package com.jalderia.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image of one page of the help pager. */
public class PreViewImageView extends AppCompatImageView {
    public PreViewImageView(Context context) {
        super(context);
    }

    public PreViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
