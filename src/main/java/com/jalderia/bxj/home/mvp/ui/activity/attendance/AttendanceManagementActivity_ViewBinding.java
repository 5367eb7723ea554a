/*
 * Connects AttendanceManagementActivity to its layout. The constructor looks up each required view
 * by id in source, casts it into the activity's public fields and attaches debounced click
 * listeners to seven views, all of which forward to target.onClick. The clickable views are kept
 * so unbind can detach their listeners. unbind nulls the activity's fields and refuses a second
 * call.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.widget.progresschart.ProgressCircleChart;
import com.github.mikephil.charting.charts.LineChart;

public class AttendanceManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public AttendanceManagementActivity target;

  /**
   * This and the other View fields are kept only so unbind can remove the listeners it attached.
   */
  public View viewBack;

  public View viewMoreAttendance;

  public View viewAttendanceRecord;

  public View viewAmCount;

  public View viewUnpunchedCount;

  public View viewEarlyCount;

  public View viewWorkCount;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from source or has the wrong type.
   * The quoted field or method text names the culprit in that error.
   */
  @UiThread
  public AttendanceManagementActivity_ViewBinding(final AttendanceManagementActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    target.mProgressCircleChart = Utils.findRequiredViewAsType(source, R.id.am_progressCircleChart, "field 'mProgressCircleChart'", ProgressCircleChart.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.am_lineChart, "field 'mLineChart'", LineChart.class);
    target.amYesterday = Utils.findRequiredViewAsType(source, R.id.am_yesterday, "field 'amYesterday'", TextView.class);
    target.amLeatCount = Utils.findRequiredViewAsType(source, R.id.am_leat_count, "field 'amLeatCount'", TextView.class);
    target.amUnpunchedCount = Utils.findRequiredViewAsType(source, R.id.am_unpunched_count, "field 'amUnpunchedCount'", TextView.class);
    target.amEarlyCount = Utils.findRequiredViewAsType(source, R.id.am_early_count, "field 'amEarlyCount'", TextView.class);
    target.amWorkCount = Utils.findRequiredViewAsType(source, R.id.am_work_count, "field 'amWorkCount'", TextView.class);
    target.amLastMonth = Utils.findRequiredViewAsType(source, R.id.am_last_month, "field 'amLastMonth'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.am_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable runs on the
    // main thread, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.am_btn_more_attendance, "method 'onClick'");
    viewMoreAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.am_bt_attendance_record, "method 'onClick'");
    viewAttendanceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_count, "method 'onClick'");
    viewAmCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unpunched_count, "method 'onClick'");
    viewUnpunchedCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_early_count, "method 'onClick'");
    viewEarlyCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_count, "method 'onClick'");
    viewWorkCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a second unbind fails at the check
    // instead of nulling fields twice.
    AttendanceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressCircleChart = null;
    target.mLineChart = null;
    target.amYesterday = null;
    target.amLeatCount = null;
    target.amUnpunchedCount = null;
    target.amEarlyCount = null;
    target.amWorkCount = null;
    target.amLastMonth = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity, so the views no longer reach
    // it after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMoreAttendance.setOnClickListener(null);
    viewMoreAttendance = null;
    viewAttendanceRecord.setOnClickListener(null);
    viewAttendanceRecord = null;
    viewAmCount.setOnClickListener(null);
    viewAmCount = null;
    viewUnpunchedCount.setOnClickListener(null);
    viewUnpunchedCount = null;
    viewEarlyCount.setOnClickListener(null);
    viewEarlyCount = null;
    viewWorkCount.setOnClickListener(null);
    viewWorkCount = null;
  }
}
