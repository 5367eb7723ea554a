/*
 * Connects BuildingManagementActivity's fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view in source by id, failing if a required view is
 * missing or has another type, and assigns it to the matching target field. Four views (back,
 * search, add and sort) also get a DebouncingOnClickListener. They are kept in their own fields so
 * unbind can detach them. unbind clears target and every bound field, then removes those
 * listeners, and a second call throws.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

public class BuildingManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  public BuildingManagementActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's own fields are nulled.
   */
  public View viewIbBack;

  public View viewRlSearch;

  public View viewIbAdd;

  public View viewLlOrderItem;

  @UiThread
  public BuildingManagementActivity_ViewBinding(final BuildingManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups use R.id, the same ids onViewClicked compares against, while the activity's
    // annotations use R2.id.
    target.tvTotalHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_total_house_count, "field 'tvTotalHouseCount'", TextView.class);
    target.tvTotalPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_total_person_count, "field 'tvTotalPersonCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_household, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the raw View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Passes the click to target.onViewClicked, which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", TextView.class);
    viewIbAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_item, "field 'll_order_item' and method 'onViewClicked'");
    target.ll_order_item = Utils.castView(view, R.id.ll_order_item, "field 'll_order_item'", ViewGroup.class);
    viewLlOrderItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingManagementActivity target = this.target;
    // Copying target to a local and nulling the field before anything else makes a repeated unbind
    // fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalHouseCount = null;
    target.tvTotalPersonCount = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rl_not_data = null;
    target.ivNotData = null;
    target.tvNotData = null;
    target.ibBack = null;
    target.ibTitle = null;
    target.rl_search = null;
    target.ibAdd = null;
    target.ll_order_item = null;
    target.tvOrderItem = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewIbAdd.setOnClickListener(null);
    viewIbAdd = null;
    viewLlOrderItem.setOnClickListener(null);
    viewLlOrderItem = null;
  }
}
