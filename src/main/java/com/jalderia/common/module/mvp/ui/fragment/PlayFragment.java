/*
 * Pager of the multi-window player, with one page for each window group of the host activity. The
 * adapter reads the group count from the activity every time, and each page is a WindowFragment
 * built from its index. Child pages add and remove themselves in windowFragments. Lock changes and
 * player notices fan out only to pages that are alive, and page changes are reported back to the
 * activity. After the groups change, refreshState rebuilds every page and moves to the requested
 * one.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalderia.common.module.R;

import java.util.ArrayList;
import java.util.List;

/** The player's pages of windows (one WindowFragment per page of the window groups). */
public class PlayFragment extends SimpleFragment {
    /**
     * Filled by WindowFragment.onCreate and emptied by its onDestroy, so it holds only the pages
     * the state adapter keeps alive, not every page.
     */
    public final List<WindowFragment> windowFragments = new ArrayList<>();
    public ViewPager pager;
    public FragmentStatePagerAdapter pagerAdapter;
    /**
     * Copied into each page when it is created, so pages built after setLocked start with the same
     * lock.
     */
    public boolean locked;

    public static PlayFragment newInstance(Bundle bundle) {
        PlayFragment fragment = new PlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = (ViewPager) inflater.inflate(R.layout.fragment_play, container, false);
        // Only the current page is resumed, and the pages beside it are kept at a lower lifecycle
        // state.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // While detached there are no pages.
                return activity == null ? 0 : activity.getWindowGroups().size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A page stores only its index and reads its windows from the activity when it
                // builds its view.
                return WindowFragment.newInstance(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Every page counts as changed, so notifyDataSetChanged throws away and rebuilds
                // all pages. That way a new span count or new groups always show.
                return PagerAdapter.POSITION_NONE;
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (activity != null) {
                    activity.onPageSelected(position);
                }
            }
        });
        if (activity != null) {
            // Opens on the activity's current page without animation.
            pager.setCurrentItem(activity.mWindowNo, false);
        }
        return pager;
    }

    /** After the window groups changed (span count, added or deleted channels): rebuild the pages. */
    public void refreshState(Bundle bundle) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            // Moves to onWindowNo from the bundle. Without it, the page falls back to the
            // activity's current page, or 0 when detached.
            pager.setCurrentItem(bundle.getInt("onWindowNo", activity == null ? 0 : activity.mWindowNo), false);
        }
    }

    public List<WindowFragment> getWindowFragments() {
        return windowFragments;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        for (WindowFragment f : windowFragments) {
            f.setLocked(locked);
        }
    }

    /**
     * Passes each notice to every live page, and each page redraws all its windows.
     */
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        for (WindowFragment f : windowFragments) {
            f.onNotify(what, arg1, arg2, obj);
        }
    }
}
