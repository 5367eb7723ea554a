/*
 * Pads every cell by space pixels on all four sides, so neighbouring cells end up twice that far
 * apart and outer cells that far from the edge: space 8 gives 16 between cells and 8 at the
 * border.
 */
package com.jalderia.common.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps (px) around the cells of a grid list. */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
