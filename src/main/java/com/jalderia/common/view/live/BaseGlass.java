/*
 * A RecyclerView view holder that wraps one window's view in the player grid and offers a
 * size-change method.
 */
package com.jalderia.common.view.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.module.live.GlassData;

/** One window ("glass") of the multi-window player grid. */
public class BaseGlass extends RecyclerView.ViewHolder {
    public BaseGlass(View itemView) {
        super(itemView);
    }

    public void changeGlassSize(GlassData.Size size) {
    }
}
