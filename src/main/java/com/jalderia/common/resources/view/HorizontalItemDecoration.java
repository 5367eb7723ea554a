/*
 * Adds right-hand space after each item except the final one, so no gap trails the end of the
 * list.
 */
package com.jalderia.common.resources.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap (in pixels) to the right of every item of a horizontal list but the last. */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // pos is negative while a view is being removed, and the last position is excluded; with 5
        // items, positions 0 to 3 get the gap.
        if (adapter != null && pos >= 0 && pos < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
