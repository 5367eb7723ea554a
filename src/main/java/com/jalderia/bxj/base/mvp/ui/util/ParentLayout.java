/*
 * Layout that leaves taps and sideways moves to its children but takes over the touch stream once
 * it becomes a mostly vertical drag, keeping the down point so an outside touch listener can
 * measure the drag.
 */
package com.jalderia.bxj.base.mvp.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class ParentLayout extends RelativeLayout {
    public float downX;
    public float downY;
    /**
     * Scaled drag threshold in pixels, read by every constructor.
     */
    public int touchSlop;

    public ParentLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ParentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any event reaching this handler is consumed rather than passed up to the parent.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();// 获取按下的坐标点
                return false;//不拦截(一次)

            case MotionEvent.ACTION_MOVE:
                // Example: down at (100, 300) and a move to (120, 250) give moveX 20 and moveY 50;
                // with a slop of 24 this move is intercepted, and the children receive a cancel.
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(ev.getY() - downY);
                String msg = "onInterceptTouchEvent: " + moveX + "==" + moveY + "==" + touchSlop;
                //只要垂直位移大于最小touchSlop才去拦截事件
                if (moveY > touchSlop && moveY > moveX) {
                    return true;//拦截(一次)
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
