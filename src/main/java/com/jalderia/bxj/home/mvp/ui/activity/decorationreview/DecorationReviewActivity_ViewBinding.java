/*
 * Connects DecorationReviewActivity to its layout. The constructor finds each required view by id
 * in source and stores it in the activity's matching field. It also wires the back button, the
 * community text and the pull-down arrow to the activity's onClick through debouncing click
 * listeners. unbind undoes this by nulling every field and removing the three listeners, and it
 * may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.decorationreview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.flyco.tablayout.CommonTabLayout;

public class DecorationReviewActivity_ViewBinding implements Unbinder {
  private DecorationReviewActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewBack;

  private View viewResident;

  private View viewPulldown;

  @UiThread
  public DecorationReviewActivity_ViewBinding(final DecorationReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent from
    // source, so a layout lacking any of these views fails when binding.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_resident, "field 'tvAllResident' and method 'onClick'");
    target.tvAllResident = Utils.castView(view, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    viewResident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'ivPulldown' and method 'onClick'");
    target.ivPulldown = Utils.castView(view, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    viewPulldown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvDecorationReviewList = Utils.findRequiredViewAsType(source, R.id.rv_decoration_review_list, "field 'rvDecorationReviewList'", RecyclerView.class);
    target.icNotHouses = Utils.findRequiredViewAsType(source, R.id.ic_not_houses, "field 'icNotHouses'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationReviewActivity target = this.target;
    // target is cleared before the views are released, so a second unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlTitleBack = null;
    target.tvAllResident = null;
    target.ivPulldown = null;
    target.tabLayout = null;
    target.mSwipeRefreshLayout = null;
    target.rvDecorationReviewList = null;
    target.icNotHouses = null;
    target.tvNotData = null;
    target.rlNotData = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewResident.setOnClickListener(null);
    viewResident = null;
    viewPulldown.setOnClickListener(null);
    viewPulldown = null;
  }
}
