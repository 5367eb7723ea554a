/*
 * A vertical LinearLayout that keeps the delegate and view holder it is given, plus a refreshing
 * flag. prepare and endRefreshing both clear the flag and isRefreshing reads it. A screen sets the
 * delegate and view holder, then calls prepare, and implements the two begin callbacks of the
 * delegate interface.
 */
package com.jalderia.common.view.pullrefresh.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the vendored BGARefreshLayout (pull down to refresh): a vertical container around
 * the list. A refresh tells the delegate, which ends it with endRefreshing once its data has
 * arrived.
 */
public class BGARefreshLayout extends LinearLayout {
    private BGARefreshLayoutDelegate delegate;
    private BGANormalRefreshViewHolder refreshViewHolder;
    private boolean refreshing;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code, so a different orientation in XML is overridden.
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    /** Readies the layout for pull-down refreshing: nothing is refreshing yet. */
    public void prepare() {
        refreshing = false;
    }

    public void endRefreshing() {
        // Calling it when nothing is refreshing just leaves the flag false.
        refreshing = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The screen that owns the layout: told when a refresh or a load of more rows begins. */
    public interface BGARefreshLayoutDelegate {
        void onRefreshBegin(BGARefreshLayout refreshLayout);

        /** Returns true when the delegate loads more rows itself. */
        boolean onLoadMoreBegin(BGARefreshLayout refreshLayout);
    }
}
