/*
 * Adds only the two standard constructors to AppCompatTextView; letter spacing is set through the
 * inherited TextView methods.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose letter spacing the door-password rows set (TextView.setLetterSpacing). */
public class SpacingTextView extends AppCompatTextView {
    public SpacingTextView(Context context) {
        super(context);
    }

    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
