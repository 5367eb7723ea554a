/*
 * Connects a HistoryRecordActivity to its inflated layout. The constructor looks up each required
 * view under source by id, stores it in the matching activity field, and routes clicks on three of
 * those views to the activity's onClick. unbind later undoes all of this. Construction must come
 * first, and unbind may run only once, because it throws once the target is already cleared.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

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

public class HistoryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that it has already
   * run.
   */
  public HistoryRecordActivity target;

  /**
   * This field and the two below are kept only so unbind can detach the click listener from the
   * exact view it was set on.
   */
  public View ibBackView;

  public View tvAllResidentView;

  public View ivPulldownView;

  @UiThread
  public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception thrown when the id is missing from the
    // layout, so a layout without the back button fails during binding instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing wrapper ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onClick once. All three clickable views share the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_resident, "field 'tvAllResident' and method 'onClick'");
    target.tvAllResident = Utils.castView(view, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    tvAllResidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'ivPulldown' and method 'onClick'");
    target.ivPulldown = Utils.castView(view, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    ivPulldownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field receives a LinearLayout, so the layout entry for this id must be one; any other
    // view type makes the cast fail during binding.
    target.rlAllResident = Utils.findRequiredViewAsType(source, R.id.rl_all_resident, "field 'rlAllResident'", LinearLayout.class);
    target.rvComplaintAdviceList = Utils.findRequiredViewAsType(source, R.id.rv_complaint_advice_list, "field 'rvComplaintAdviceList'", RecyclerView.class);
    target.icNotData = Utils.findRequiredViewAsType(source, R.id.ic_not_data, "field 'icNotData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind call fails the null check above.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.tvAllResident = null;
    target.ivPulldown = null;
    target.mSwipeRefreshLayout = null;
    target.rlAllResident = null;
    target.rvComplaintAdviceList = null;
    target.icNotData = null;
    target.tvNotData = null;
    target.rlNotData = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvAllResidentView.setOnClickListener(null);
    tvAllResidentView = null;
    ivPulldownView.setOnClickListener(null);
    ivPulldownView = null;
  }
}
