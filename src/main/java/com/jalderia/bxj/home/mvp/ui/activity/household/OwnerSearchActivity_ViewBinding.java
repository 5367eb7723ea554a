/*
 * Connects OwnerSearchActivity's annotated fields to views found in the inflated layout and sends
 * taps on the back and cancel/search views to onViewClicked. The constructor fills the fields and
 * attaches the listeners, and unbind undoes both and may run only once.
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
import com.jalderia.common.resources.widget.IconCenterEditText;

public class OwnerSearchActivity_ViewBinding implements Unbinder {
  public OwnerSearchActivity target;

  public View cancelSearchView;

  public View backView;

  @UiThread
  public OwnerSearchActivity_ViewBinding(OwnerSearchActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if the layout lacks the id or the view has another type,
    // so the layout and the field types must match.
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    // The cancel view is both the tvSearch field and a click source, so a single lookup feeds
    // both, and the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvSearch'", TextView.class);
    cancelSearchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate searches or
    // page closes from one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", IconCenterEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_owner_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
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
    OwnerSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTitle = null;
    target.tvSearch = null;
    target.etSearchName = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_not_data = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
