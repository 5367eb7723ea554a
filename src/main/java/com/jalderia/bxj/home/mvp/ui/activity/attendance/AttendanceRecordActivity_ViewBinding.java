/*
 * Binds the activity's layout views to its fields by id with ButterKnife's helpers, and routes
 * clicks on the department, status and date bars and the back button to the activity's onClick.
 * Each view is looked up as required, so a missing or wrongly typed view fails at bind time with
 * the quoted field name in the message. The four clickable views are also kept here so that unbind
 * can detach their listeners before clearing the activity's fields, and unbind may succeed only
 * once per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.view.View;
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
import com.jalderia.common.resources.widget.IconCenterEditText;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding that has already been released.
   */
  private AttendanceRecordActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View deptLayoutView;
  private View statusLayoutView;
  private View dateLayoutView;
  private View backView;

  @UiThread
  public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both its field cast and a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'mTitle'", TextView.class);
    target.notDataImage = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'notDataImage'", ImageView.class);
    target.notDataIext = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'notDataIext'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ar_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.ar_et_search_name, "field 'etSearchName'", IconCenterEditText.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ar_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSelectDept = Utils.findRequiredViewAsType(source, R.id.tv_select_dept, "field 'tvSelectDept'", TextView.class);
    target.ivDeptPulldown = Utils.findRequiredViewAsType(source, R.id.iv_dept_pulldown, "field 'ivDeptPulldown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_dept, "field 'llSelectDept' and method 'onClick'");
    target.llSelectDept = Utils.castView(view, R.id.ll_select_dept, "field 'llSelectDept'", LinearLayout.class);
    deptLayoutView = view;
    // The debouncing listener delivers a burst of rapid taps as a single click, so a double tap
    // does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivStatusPulldown = Utils.findRequiredViewAsType(source, R.id.iv_status_pulldown, "field 'ivStatusPulldown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_status, "field 'llSelectStatus' and method 'onClick'");
    target.llSelectStatus = Utils.castView(view, R.id.ll_select_status, "field 'llSelectStatus'", LinearLayout.class);
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.ivDatePulldown = Utils.findRequiredViewAsType(source, R.id.iv_date_pulldown, "field 'ivDatePulldown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordActivity target = this.target;
    // A second call fails here instead of working on views whose references were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held after unbinding.
    target.mTitle = null;
    target.notDataImage = null;
    target.notDataIext = null;
    target.mRecyclerView = null;
    target.etSearchName = null;
    target.rl_not_data = null;
    target.mSwipeRefreshLayout = null;
    target.tvSelectDept = null;
    target.ivDeptPulldown = null;
    target.llSelectDept = null;
    target.tvSelectStatus = null;
    target.ivStatusPulldown = null;
    target.llSelectStatus = null;
    target.tvSelectDate = null;
    target.ivDatePulldown = null;
    target.llSelectDate = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    deptLayoutView.setOnClickListener(null);
    deptLayoutView = null;
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
