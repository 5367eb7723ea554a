/*
 * Holds the context and the load-more setting, both fixed at construction; BGARefreshLayout stores
 * an instance through setRefreshViewHolder.
 */
package com.jalderia.common.view.pullrefresh.refreshlayout;

import android.content.Context;

/** Stand-in for the vendored BGANormalRefreshViewHolder: the refresh header's settings. */
public class BGANormalRefreshViewHolder {
    public final Context context;
    public final boolean loadingMoreEnabled;

    public BGANormalRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
