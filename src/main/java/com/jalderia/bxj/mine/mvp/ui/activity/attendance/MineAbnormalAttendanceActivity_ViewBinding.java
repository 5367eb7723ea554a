/*
 * Binds the abnormal-attendance screen's views to MineAbnormalAttendanceActivity. The constructor
 * finds each required view by id, stores it in the activity's fields, and sends clicks on the two
 * month arrows and the back button to onViewClicked. unbind releases the fields and listeners. The
 * back button is wired for clicks only, so it has no activity field to set or clear. unbind must
 * follow the constructor and may run only once: a second call throws IllegalStateException.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class MineAbnormalAttendanceActivity_ViewBinding implements Unbinder {
    public MineAbnormalAttendanceActivity target;

    /**
     * Held so that unbind can detach the listeners from the exact views they were set on.
     */
    public View ivLastMonthView;
    public View ivNextMonthView;
    public View ibBackView;

    @UiThread
    public MineAbnormalAttendanceActivity_ViewBinding(MineAbnormalAttendanceActivity target, View source) {
        this.target = target;

        View view;
        target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
        // The description names both the field and the click method, and it appears in the
        // exception thrown when the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'ivLastMonth' and method 'onViewClicked'");
        target.ivLastMonth = Utils.castView(view, R.id.iv_last_month, "field 'ivLastMonth'", ImageView.class);
        ivLastMonthView = view;
        // Debounced so that a rapid second tap on an arrow does not fire a second month switch and
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.abnormal_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
        // ib_back has only a click binding, so it is looked up without a cast or a field
        // assignment.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        ibBackView = view;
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
        MineAbnormalAttendanceActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibTitle = null;
        target.ivLastMonth = null;
        target.tvMonthName = null;
        target.ivNextMonth = null;
        target.mRecyclerView = null;
        target.rlNotData = null;

        // Listeners are removed before the view references are dropped, because after that the
        // binder can no longer reach the views.
        ivLastMonthView.setOnClickListener(null);
        ivLastMonthView = null;
        ivNextMonthView.setOnClickListener(null);
        ivNextMonthView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
