/*
 * Connects a GatherDetailActivity to its layout. The constructor looks up each of the seventeen
 * views the activity declares, casts each one to the expected widget type and stores it in the
 * activity. It also gives the previous-month arrow, the current-month arrow and the back button
 * debounced listeners, and each of these calls the activity's onClick with the clicked view. The
 * three clickable views are kept here so unbind can remove their listeners after nulling every
 * activity field, and unbind may run only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class GatherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; a null value means the bindings were already
     * cleared.
     */
    public GatherDetailActivity activity;
    public View lastMonthView;
    public View nextMonthView;
    /**
     * backView is the only reference to the back button, because the activity keeps no field for
     * it; unbind needs it to detach the listener.
     */
    public View backView;

    @UiThread
    public GatherDetailActivity_ViewBinding(final GatherDetailActivity activity, View view) {
        this.activity = activity;
        activity.mTitle = Utils.findRequiredViewAsType(view, R.id.ib_title, "field 'mTitle'", TextView.class);
        // The arrows are fetched as plain Views so one object serves both the typed activity field
        // and the listener; the quoted description names both uses in the exception thrown when
        // the id is missing or the type does not match.
        View view1 = Utils.findRequiredView(view, R.id.ad_last_month, "field 'adLastMonth' and method 'onClick'");
        activity.adLastMonth = Utils.castView(view1, R.id.ad_last_month, "field 'adLastMonth'", ImageView.class);
        lastMonthView = view1;
        // Debouncing ignores further clicks until the main thread has processed a handled one, so
        // a double tap on an arrow triggers one reload in onClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.adMonthName = Utils.findRequiredViewAsType(view, R.id.ad_month_name, "field 'adMonthName'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.ad_next_month, "field 'adNextMonth' and method 'onClick'");
        activity.adNextMonth = Utils.castView(view2, R.id.ad_next_month, "field 'adNextMonth'", ImageView.class);
        nextMonthView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        // The remaining views are display-only; any id missing from the layout makes construction
        // throw and name the field, rather than leaving a null field for initData to hit.
        activity.adUserFace = Utils.findRequiredViewAsType(view, R.id.ad_user_face, "field 'adUserFace'", ImageView.class);
        activity.adUserName = Utils.findRequiredViewAsType(view, R.id.ad_user_name, "field 'adUserName'", TextView.class);
        activity.adDeptName = Utils.findRequiredViewAsType(view, R.id.ad_dept_name, "field 'adDeptName'", TextView.class);
        activity.adNameLl = Utils.findRequiredViewAsType(view, R.id.ad_name_ll, "field 'adNameLl'", LinearLayout.class);
        activity.adAttendanceDay = Utils.findRequiredViewAsType(view, R.id.ad_attendance_day, "field 'adAttendanceDay'", TextView.class);
        activity.adDutyDays = Utils.findRequiredViewAsType(view, R.id.ad_duty_days, "field 'adDutyDays'", TextView.class);
        activity.adLeatCount = Utils.findRequiredViewAsType(view, R.id.ad_leat_count, "field 'adLeatCount'", TextView.class);
        activity.adEarlyCount = Utils.findRequiredViewAsType(view, R.id.ad_early_count, "field 'adEarlyCount'", TextView.class);
        activity.adWorkCount = Utils.findRequiredViewAsType(view, R.id.ad_work_count, "field 'adWorkCount'", TextView.class);
        activity.adUnpunchedCount = Utils.findRequiredViewAsType(view, R.id.ad_unpunched_count, "field 'adUnpunchedCount'", TextView.class);
        activity.adOverTimeTotal = Utils.findRequiredViewAsType(view, R.id.ad_over_time_total, "field 'adOverTimeTotal'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.ad_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.rl_not_data = Utils.findRequiredViewAsType(view, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        // Back needs only its click, so no cast or field assignment is made.
        View view3 = Utils.findRequiredView(view, R.id.ib_back, "method 'onClick'");
        backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and throwing on null makes a second unbind fail with
        // IllegalStateException instead of clearing twice.
        GatherDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.activity first is what arms that check for later calls; the activity fields
        // are then cleared so the views are no longer reachable through the activity.
        this.activity = null;
        activity.mTitle = null;
        activity.adLastMonth = null;
        activity.adMonthName = null;
        activity.adNextMonth = null;
        activity.adUserFace = null;
        activity.adUserName = null;
        activity.adDeptName = null;
        activity.adNameLl = null;
        activity.adAttendanceDay = null;
        activity.adDutyDays = null;
        activity.adLeatCount = null;
        activity.adEarlyCount = null;
        activity.adWorkCount = null;
        activity.adUnpunchedCount = null;
        activity.adOverTimeTotal = null;
        activity.mRecyclerView = null;
        activity.rl_not_data = null;

        // Each listener is removed before its view reference is dropped, since those anonymous
        // listeners capture the activity.
        lastMonthView.setOnClickListener(null);
        lastMonthView = null;
        nextMonthView.setOnClickListener(null);
        nextMonthView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
