/*
 * One pager page, showing its window group as a grid of cells. windowNo comes from the arguments
 * and picks the group in the host activity. onCreate joins the parent PlayFragment's list and
 * takes its lock, and onDestroy leaves that list. The grid is built once in onCreateView. Later
 * lock changes and notices only refresh the adapter and do not rebuild the cells.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.live.GlassData;
import com.jalderia.common.module.live.WindowItem;
import com.jalderia.common.module.mvp.adapter.GlassAdapter;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;

import java.util.ArrayList;
import java.util.List;

/** One page of the player: its windows in a grid of span count cells (1 or 2 x 2). */
public class WindowFragment extends SimpleFragment {
    public int windowNo;
    public RecyclerView list;
    public GlassAdapter adapter;
    public boolean locked;

    public static WindowFragment newInstance(int windowNo) {
        WindowFragment fragment = new WindowFragment();
        Bundle args = new Bundle();
        args.putInt("windowNo", windowNo);
        fragment.setArguments(args);
        return fragment;
    }

    public JVMultiPlayActivity getPlayActivity() {
        return activity;
    }

    public List<WindowItem> getWindowItems() {
        // When the groups have shrunk below this page's index, the page gets an empty list instead
        // of an index error.
        if (activity == null || windowNo >= activity.getWindowGroups().size()) {
            return new ArrayList<>();
        }
        return activity.getWindowGroups().get(windowNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowNo = getArguments() == null ? 0 : getArguments().getInt("windowNo");
        // Joining here lets the parent's setLocked and onNotify reach this page, and it starts
        // with the parent's lock state.
        if (getParentFragment() instanceof PlayFragment) {
            PlayFragment parent = (PlayFragment) getParentFragment();
            parent.windowFragments.add(this);
            locked = parent.locked;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getParentFragment() instanceof PlayFragment) {
            ((PlayFragment) getParentFragment()).windowFragments.remove(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = (RecyclerView) inflater.inflate(R.layout.fragment_play_window, container, false);
        // activity is used without a check, so this page has to be attached to the player activity
        // before its view is built.
        int span = activity.getSpanCount();
        // A span of 1 gives one column, and any other span gives two.
        int columns = span == 1 ? 1 : 2;
        int width = getResources().getDisplayMetrics().widthPixels / columns;
        // Cells share the screen width and a 240 dp height. For example, 1080 px at density 3 with
        // two columns gives 540 by 360 px cells.
        int height = (int) (240 * getResources().getDisplayMetrics().density) / columns;
        list.setLayoutManager(new GridLayoutManager(getContext(), columns));
        adapter = new GlassAdapter(this, new GlassData.Size(width, height), span);
        // A locked page builds its cells disabled.
        adapter.setEnabled(!locked);
        adapter.setSelected(true);
        List<GlassData> glasses = new ArrayList<>();
        for (WindowItem item : getWindowItems()) {
            glasses.add(new GlassData(item));
        }
        adapter.setGlasses(glasses);
        list.setAdapter(adapter);
        return list;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        if (adapter != null) {
            adapter.setEnabled(!locked);
            adapter.notifyDataSetChanged();
        }
    }

    /** A player notice (connection, key frame) for a window on this page: redraw its state. */
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        if (adapter != null && list != null) {
            // Every notice redraws every cell, whatever its values. post queues the redraw on the
            // view's UI thread.
            list.post(() -> adapter.notifyDataSetChanged());
        }
    }
}
