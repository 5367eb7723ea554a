/*
 * Adds nothing to View, so it draws only its background and size as set in the layout.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain separator line; its colour and size come from the layout. */
public class SolidView extends View {
    public SolidView(Context context) {
        super(context);
    }

    public SolidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
