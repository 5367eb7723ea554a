/*
 * Gives list adapters a generic base with no behavior of its own, plus a nested decoration that
 * reserves room for a divider drawable to the right of and below each child, then paints it.
 * getItemOffsets makes the gap and onDraw fills the same gap. Both are sized from the drawable's
 * intrinsic width and height.
 */
package com.jalderia.common.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the hand-written list adapters (view holder chosen by the subclass). */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Draws a divider after every item, on its right and below it (list or grid). */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;

        public DividerGridItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only the attached children are visited, so drawing cost follows the number of items
            // on screen rather than the list length.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int right = child.getRight() + lp.rightMargin;
                int bottom = child.getBottom() + lp.bottomMargin;
                // The bottom strip runs from the left margin edge to one divider width past the
                // right margin, so it also fills the corner below the right strip. For example, a
                // child spanning x 0 to 100 with a 2 px divider gives a bottom strip from 0 to
                // 102.
                divider.setBounds(child.getLeft() - lp.leftMargin, bottom, right + divider.getIntrinsicWidth(), bottom + divider.getIntrinsicHeight());
                divider.draw(c);
                divider.setBounds(right, child.getTop() - lp.topMargin, right + divider.getIntrinsicWidth(), bottom);
                divider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets the right and bottom inset, the last one included, so a gap one
            // divider wide also follows the final row and column.
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }
}
