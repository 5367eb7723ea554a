/*
 * Binds BuildingSearchActivity's views for Butter Knife. The constructor finds each required view
 * in the source layout, stores it in the activity's field and routes clicks on the search and back
 * buttons to onViewClicked. It keeps the target activity and the two clicked views so that unbind
 * can null the activity's fields and remove the listeners. The constructor has to run before the
 * activity's initData touches those fields.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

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

public class BuildingSearchActivity_ViewBinding implements Unbinder {
  public BuildingSearchActivity target;

  /**
   * Kept only so unbind can detach its click listener. ibBackView is kept for the same reason.
   */
  public View tvSearchView;

  public View ibBackView;

  @UiThread
  public BuildingSearchActivity_ViewBinding(final BuildingSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    // The search view is both stored in a field and given a click handler, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearableEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_owner_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    // The back button gets a click handler only and no activity field.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ibTitle = null;
    target.tvSearch = null;
    target.etSearchName = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_not_data = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
