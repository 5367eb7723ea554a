/*
 * Shows one banner image at a time. setItems copies the list, shows the start item and schedules
 * the next runnable on the main-thread handler; next advances cyclically and reschedules itself.
 * show loads the image and tells the page listener. A tap reports the current position to both
 * listeners, and detaching cancels the cycle.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerItem;

/** Banners shown one at a time, moving on every interval; a tap reports the shown position. */
public class CarouselView extends FrameLayout {
    /**
     * Gets the same position on a tap as OnPageItemClickListener.onPageItemClick; both listeners
     * may be set at once.
     */
    public interface OnCarouselClickListener {
        void onCarouselClick(int pos);
    }

    public interface OnPageItemClickListener {
        void onPageItemClick(int position);

        /** The shown page changed: whether touch is locked, and its image URL (or ""). */
        void onPageUpdate(boolean touchLock, String url);
    }

    private final ImageView image;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BannerItem> items = new ArrayList<>();
    private int position;
    private int interval;
    private OnPageItemClickListener pageListener;
    private OnCarouselClickListener carouselListener;
    /**
     * Re-posts itself after each step, so one setItems starts a cycle that only removeCallbacks
     * stops; with 3 items the positions run 0, 1, 2, 0.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // An emptied list ends the cycle, because nothing is re-posted.
            if (!items.isEmpty()) {
                show((position + 1) % items.size());
                handler.postDelayed(this, interval);
            }
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no items, position keeps its last value, starting at 0, and that value is still
        // reported.
        setOnClickListener(v -> {
            if (pageListener != null) {
                pageListener.onPageItemClick(position);
            }
            if (carouselListener != null) {
                carouselListener.onCarouselClick(position);
            }
        });
    }

    /** Shows the items from startIndex, moving on every intervalMs (0: never). */
    public void setItems(List<BannerItem> list, int intervalMs, int startIndex) {
        // Cancelling first stops a second call from leaving two cycles running, which would
        // advance at double rate.
        handler.removeCallbacks(next);
        items.clear();
        if (list != null) {
            // The items are copied into the view's own list, so later changes to the caller's list
            // have no effect; a null list empties the carousel.
            items.addAll(list);
        }
        interval = intervalMs;
        if (!items.isEmpty()) {
            // The start index is clamped: with 3 items, 7 shows item 2 and -1 shows item 0.
            show(Math.max(0, Math.min(startIndex, items.size() - 1)));
            // An interval of 0 or less shows the start item and never moves on.
            if (interval > 0) {
                handler.postDelayed(next, interval);
            }
        }
    }

    /** Replaces the items, keeping the interval. */
    public void updateItems(List<BannerItem> list) {
        // Restarts from item 0 and restarts the timer with the current interval.
        setItems(list, interval, 0);
    }

    public void setOnPageItemClickListener(OnPageItemClickListener listener) {
        this.pageListener = listener;
    }

    public void setOnCarouselClickListener(OnCarouselClickListener listener) {
        this.carouselListener = listener;
    }

    private void show(int index) {
        position = index;
        BannerItem item = items.get(index);
        // A URL is preferred over a resource id. When an item has neither, the image is cleared so
        // the previous banner does not stay on screen.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(getContext()).load(item.getImageUrl()).into(image);
        } else if (item.getImageRes() != 0) {
            image.setImageResource(item.getImageRes());
        } else {
            image.setImageDrawable(null);
        }
        if (pageListener != null) {
            // touchLock is always reported as false, and a null URL is passed as "".
            pageListener.onPageUpdate(false, item.getImageUrl() == null ? "" : item.getImageUrl());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The cycle stops when the view is detached. Reattaching does not restart it; only another
        // setItems does.
        handler.removeCallbacks(next);
    }
}
