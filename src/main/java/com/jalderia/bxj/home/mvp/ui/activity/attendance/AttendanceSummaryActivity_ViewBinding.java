/*
 * Wires an AttendanceSummaryActivity to its inflated layout. The constructor looks up each
 * required view under the given root and stores it in the activity's matching field. It also gives
 * the department selector, the date selector and the back button debounced click listeners, and
 * each of these calls the activity's single onClick with the clicked view. The three clickable
 * views are also kept here so that unbind can later detach their listeners and clear every
 * activity field. The constructor must run first, and unbind may run only once.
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

public class AttendanceSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a null value here means the bindings
     * were already cleared.
     */
    public AttendanceSummaryActivity activity;
    /**
     * Clickable views are kept so unbind can detach their listeners; backView is the only
     * reference held to the back button, since the activity has no field for it.
     */
    public View selectDeptView;
    public View selectDateView;
    public View backView;

    @UiThread
    public AttendanceSummaryActivity_ViewBinding(final AttendanceSummaryActivity activity, View view) {
        this.activity = activity;
        // Each findRequiredViewAsType throws when the id is absent under the root or the view is
        // not of the given class, and the quoted text names the field in that error, so a layout
        // missing any of these ids fails here rather than later with a null field.
        activity.mTitle = Utils.findRequiredViewAsType(view, R.id.ib_title, "field 'mTitle'", TextView.class);
        activity.notDataImage = Utils.findRequiredViewAsType(view, R.id.iv_not_data, "field 'notDataImage'", ImageView.class);
        activity.notDataIext = Utils.findRequiredViewAsType(view, R.id.tv_not_data, "field 'notDataIext'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.as_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.etSearchName = Utils.findRequiredViewAsType(view, R.id.as_et_search_name, "field 'etSearchName'", IconCenterEditText.class);
        activity.rl_not_data = Utils.findRequiredViewAsType(view, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.as_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.tvSelectDept = Utils.findRequiredViewAsType(view, R.id.tv_select_dept, "field 'tvSelectDept'", TextView.class);
        activity.ivDeptPulldown = Utils.findRequiredViewAsType(view, R.id.iv_dept_pulldown, "field 'ivDeptPulldown'", ImageView.class);
        // Clickable views are fetched untyped first so the same View can be cast into the activity
        // field and also receive the listener; the description names both uses for the error
        // message.
        View view1 = Utils.findRequiredView(view, R.id.ll_select_dept, "field 'llSelectDept' and method 'onClick'");
        activity.llSelectDept = Utils.castView(view1, R.id.ll_select_dept, "field 'llSelectDept'", LinearLayout.class);
        selectDeptView = view1;
        // The debouncing listener ignores further clicks until the main thread has run after a
        // handled one, so a fast double tap reaches onClick once; the clicked view is passed
        // through unchanged.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.tvSelectDate = Utils.findRequiredViewAsType(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        activity.ivDatePulldown = Utils.findRequiredViewAsType(view, R.id.iv_date_pulldown, "field 'ivDatePulldown'", ImageView.class);
        View view2 = Utils.findRequiredView(view, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
        activity.llSelectDate = Utils.castView(view2, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        selectDateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        // The back button is bound only for its click handler, so it is looked up without a cast
        // or field assignment.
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
        // Copying to a local before the null check lets a second call fail fast with
        // IllegalStateException instead of clearing views twice.
        AttendanceSummaryActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mTitle = null;
        activity.notDataImage = null;
        activity.notDataIext = null;
        activity.mRecyclerView = null;
        activity.etSearchName = null;
        activity.rl_not_data = null;
        activity.mSwipeRefreshLayout = null;
        activity.tvSelectDept = null;
        activity.ivDeptPulldown = null;
        activity.llSelectDept = null;
        activity.tvSelectDate = null;
        activity.ivDatePulldown = null;
        activity.llSelectDate = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        selectDeptView.setOnClickListener(null);
        selectDeptView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
