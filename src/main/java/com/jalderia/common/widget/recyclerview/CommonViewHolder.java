/*
 * Holds one row's view and finds child views by id, caching each lookup in views so later binds of
 * a recycled row skip findViewById; setText returns the holder so calls can be chained.
 */
package com.jalderia.common.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of CommonRecycleAdapter: finds (and caches) the row's views by id. */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        // The cast is unchecked, so asking for the wrong view class fails only where the result is
        // used.
        return (V) v;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }
}
