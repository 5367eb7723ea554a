/*
 * Binds RoomSearchActivity to its inflated layout. The constructor looks up each required view,
 * stores it in the activity's fields, and routes clicks on the back and search views to
 * onViewClicked. unbind reverses this exactly once, nulling the fields and removing both click
 * listeners.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.ClearableEditText;

public class RoomSearchActivity_ViewBinding implements Unbinder {
  public RoomSearchActivity target;

  /**
   * Clicked views are kept here so unbind can detach their listeners.
   */
  public View viewSearch;

  public View viewBack;

  @UiThread
  public RoomSearchActivity_ViewBinding(final RoomSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    // tv_search is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    // The debouncing listener collapses rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearableEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_owner_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    // ib_back has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSearchActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTitle = null;
    target.tvSearch = null;
    target.etSearchName = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_not_data = null;

    // Removing the listeners drops their reference to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
