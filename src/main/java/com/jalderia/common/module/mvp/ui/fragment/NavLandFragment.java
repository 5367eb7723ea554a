/*
 * Landscape control bar of the multi-window player. All its buttons send clicks to the host player
 * activity. refreshState keeps the span count and the selected window, and enables the function
 * buttons only while a window is selected. The host can call refreshState and setLiveVisible
 * before the view exists; in that case only the values are stored, or nothing happens. When the
 * view is created, refreshState is run again from the arguments.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalderia.common.module.R;

/** The landscape controls of the player; every button goes to the player screen's onClick. */
public class NavLandFragment extends SimpleFragment {
    /**
     * btn_back must stay in this list for its click handler, and refreshState skips it by id so it
     * is never disabled.
     */
    public static final int[] BUTTONS = {R.id.btn_back, R.id.btn_land_snap, R.id.btn_land_video, R.id.btn_land_audio,
            R.id.btn_land_stream, R.id.btn_land_call, R.id.btn_land_ptz, R.id.btn_land_playback, R.id.btn_land_playback_cloud};
    public View root;
    public int spanCount = 1;
    /**
     * -1 means no window is selected.
     */
    public int selectedGlassNo = -1;

    public static NavLandFragment newInstance(Bundle bundle) {
        NavLandFragment fragment = new NavLandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_play_nav_land, container, false);
        for (int id : BUTTONS) {
            // The listener is the attached player activity. With any other host it is null, and
            // the buttons do nothing.
            root.findViewById(id).setOnClickListener(activity);
        }
        if (getArguments() != null) {
            refreshState(getArguments());
        }
        return root;
    }

    /** Span count and selected window; the function buttons work only on a selected window. */
    public void refreshState(Bundle bundle) {
        // A key missing from the bundle keeps the current value, so a partial bundle updates only
        // what it carries.
        spanCount = bundle.getInt("spanCount", spanCount);
        selectedGlassNo = bundle.getInt("selectedGlassNo", selectedGlassNo);
        if (root == null) {
            return;
        }
        for (int id : BUTTONS) {
            if (id != R.id.btn_back) {
                // For example, selectedGlassNo 0 enables every function button, and -1 disables
                // all but back.
                root.findViewById(id).setEnabled(selectedGlassNo >= 0);
            }
        }
    }

    /** The "live" mark over a single window in landscape (paused live shows no mark). */
    public void setLiveVisible(boolean visible, boolean paused) {
        if (root != null) {
            // The mark shows only when it is visible and not paused.
            root.findViewById(R.id.tv_land_live).setVisibility(visible && !paused ? View.VISIBLE : View.GONE);
        }
    }
}
