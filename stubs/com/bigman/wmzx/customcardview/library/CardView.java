// Stand-in for com.bigman.wmzx:customcardview (a rounded card layout); only a FrameLayout here.
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
