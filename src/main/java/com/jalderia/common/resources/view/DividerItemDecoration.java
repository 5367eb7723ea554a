/*
 * Puts a strip of fixed pixel height below every row. getItemOffsets reserves the strip as bottom
 * space under each item, and onDraw fills that space with the paint's colour.
 */
package com.jalderia.common.resources.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A coloured line of the given height (px) under each row of a vertical list. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    public final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one included, gets the bottom gap; no other side is offset.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the list inside its horizontal padding and runs from the child's
            // bottom edge down by height, filling exactly the reserved gap; onDraw paints beneath
            // the item views.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
