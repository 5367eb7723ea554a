/*
 * Watches downward scrolls of a LinearLayoutManager list and triggers the subclass's onLoadMore
 * when the last row comes into view. It fires only if the item count has grown since the previous
 * trigger. currentPage and lastCount carry this state from one scroll event to the next. The
 * loading flag is only read here, by its getters.
 */
package com.jalderia.common.resources.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a paged list: when the list is scrolled down to its last row, onLoadMore is
 * called once with the next page number and the row count seen so far.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    /**
     * Starts at 1 and is raised before each onLoadMore call, so the first call receives 2.
     */
    public int currentPage = 1;
    public int lastCount = 0;

    public abstract void onLoadMore(int currentPage, int lastPosition);

    /** Whether a page is being loaded (the tree reads it under five names). */
    public boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadingMore() {
        return loading;
    }

    public boolean getLoadState() {
        return loading;
    }

    public boolean canLoadMore() {
        return !loading;
    }

    public boolean hasMore() {
        return !loading;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // A dy of 0 comes from layout passes and a negative dy from upward scrolls, so neither can
        // trigger a load; other layout managers are ignored.
        if (dy <= 0 || !(lm instanceof LinearLayoutManager)) return;
        int count = lm.getItemCount();
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // Example: 20 rows, last visible 19, lastCount 0 gives lastCount 20, currentPage 2 and
        // onLoadMore(2, 19); further scrolling fires nothing until the count passes 20.
        if (count > lastCount && last >= count - 1) {
            lastCount = count;
            currentPage++;
            onLoadMore(currentPage, last);
        }
    }
}
