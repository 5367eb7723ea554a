/*
 * NestedScrollView that never intercepts touches, so child views receive every gesture.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 不拦截子View触摸事件的NestedScrollView
 */

public class BaseScrollView extends NestedScrollView {
    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Because this always returns false, a drag starting over a child is delivered to that child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

}
