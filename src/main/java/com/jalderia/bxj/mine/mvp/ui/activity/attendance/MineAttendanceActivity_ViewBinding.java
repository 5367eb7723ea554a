/*
 * Connects MineAttendanceActivity's view fields to the views of its layout and sends clicks on
 * four of them to onViewClicked. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it to target. The four clickable views are also kept in fields of their
 * own so that unbind can detach their listeners. unbind may run only once: it clears target first,
 * nulls every bound field on the activity, then removes the listeners.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.attendance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.resources.widget.CircleProgressBar;

public class MineAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MineAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View ivLastMonthView;

  public View ivNextMonthView;

  public View ibBackView;

  public View btToAbnormalAttendanceView;

  /**
   * Must run on the UI thread, after the activity's layout is in place, because every lookup below
   * requires its id to be present.
   */
  @UiThread
  public MineAttendanceActivity_ViewBinding(final MineAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing; the text names both
    // field and method because this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'ivLastMonth' and method 'onViewClicked'");
    target.ivLastMonth = Utils.castView(view, R.id.iv_last_month, "field 'ivLastMonth'", ImageView.class);
    ivLastMonthView = view;
    // ButterKnife's debouncing listener folds rapid repeated taps into one; onViewClicked then
    // dispatches by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in a single step for views that have no
    // click handler.
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tvMonthName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'ivNextMonth' and method 'onViewClicked'");
    target.ivNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
    ivNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ma_calendar_ll = Utils.findRequiredViewAsType(source, R.id.ma_calendar_ll, "field 'ma_calendar_ll'", ViewGroup.class);
    target.abnormalDate = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_date, "field 'abnormalDate'", TextView.class);
    target.attendanceAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_attendance_abnormal, "field 'attendanceAbnormal'", TextView.class);
    target.leatCircle = Utils.findRequiredViewAsType(source, R.id.leat_circle, "field 'leatCircle'", CircleProgressBar.class);
    target.earlyCircle = Utils.findRequiredViewAsType(source, R.id.early_circle, "field 'earlyCircle'", CircleProgressBar.class);
    target.workCircle = Utils.findRequiredViewAsType(source, R.id.work_circle, "field 'workCircle'", CircleProgressBar.class);
    target.unpunchedCircle = Utils.findRequiredViewAsType(source, R.id.unpunched_circle, "field 'unpunchedCircle'", CircleProgressBar.class);
    target.overTimeCircle = Utils.findRequiredViewAsType(source, R.id.over_time_circle, "field 'overTimeCircle'", CircleProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_time_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'noRecord'", TextView.class);
    // ib_back has no field on the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicking this view opens the abnormal attendance screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_to_abnormal_attendance, "method 'onViewClicked'");
    btToAbnormalAttendanceView = view;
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
    // A local copy is needed because the field is cleared on the next lines.
    MineAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks the binding as spent, so a second call
    // throws above.
    this.target = null;

    target.ivLastMonth = null;
    target.tvMonthName = null;
    target.ivNextMonth = null;
    target.ma_calendar_ll = null;
    target.abnormalDate = null;
    target.attendanceAbnormal = null;
    target.leatCircle = null;
    target.earlyCircle = null;
    target.workCircle = null;
    target.unpunchedCircle = null;
    target.overTimeCircle = null;
    target.mRecyclerView = null;
    target.noRecord = null;

    // Each anonymous listener captures target, so removing it drops the views' last reference to
    // the activity from this binding.
    ivLastMonthView.setOnClickListener(null);
    ivLastMonthView = null;
    ivNextMonthView.setOnClickListener(null);
    ivNextMonthView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btToAbnormalAttendanceView.setOnClickListener(null);
    btToAbnormalAttendanceView = null;
  }
}
