/*
 * Adapts an int array of drawable ids into image views for a split picker. The view at the
 * selected index is marked selected.
 */
package com.jalderia.common.module.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** The split choices (1 or 4 windows) of the player, as icons; the chosen one is selected. */
public class SpanAdapter extends BaseAdapter {
    public final Context context;
    public int[] icons = new int[0];
    /**
     * Holds one index into icons; an index that is out of range marks no view as selected.
     */
    public int selectedIndex;

    public SpanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Neither setter calls notifyDataSetChanged, so the caller has to do that for the grid to
     * redraw.
     */
    public void setIcons(int[] icons) { this.icons = icons; }
    public void setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; }

    @Override
    public int getCount() { return icons.length; }

    @Override
    public Object getItem(int position) { return icons[position]; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is already an ImageView, and creates a new one
        // otherwise.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setImageResource(icons[position]);
        // Sets the selected state on every bind, so a recycled view never keeps another row's
        // selection.
        view.setSelected(position == selectedIndex);
        return view;
    }
}
