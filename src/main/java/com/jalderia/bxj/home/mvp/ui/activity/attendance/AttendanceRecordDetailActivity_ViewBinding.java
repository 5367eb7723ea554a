/*
 * Connects AttendanceRecordDetailActivity to its layout. The constructor looks up each required
 * view in the source view, stores it in the activity's public fields, and routes back-button
 * clicks to the activity's onClick; unbind reverses all of this. The constructor must run on the
 * UI thread before the activity uses those fields, and unbind may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class AttendanceRecordDetailActivity_ViewBinding implements Unbinder {
    public AttendanceRecordDetailActivity target;

    public View backView;

    @UiThread
    public AttendanceRecordDetailActivity_ViewBinding(AttendanceRecordDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view is absent or of another type; the quoted text
        // names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'mTitle'", TextView.class);
        target.ardUserFace = Utils.findRequiredViewAsType(source, R.id.ard_user_face, "field 'ardUserFace'", ImageView.class);
        target.ardUserName = Utils.findRequiredViewAsType(source, R.id.ard_user_name, "field 'ardUserName'", TextView.class);
        target.ardDeptName = Utils.findRequiredViewAsType(source, R.id.ard_dept_name, "field 'ardDeptName'", TextView.class);
        target.ardAttendanceDate = Utils.findRequiredViewAsType(source, R.id.ard_attendance_date, "field 'ardAttendanceDate'", TextView.class);
        target.ardNameLl = Utils.findRequiredViewAsType(source, R.id.ard_name_ll, "field 'ardNameLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ard_recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        backView = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        // The debouncing listener ignores a second click posted before the first is handled, so
        // rapid taps do not call goBack twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AttendanceRecordDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing later
        // on null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.ardUserFace = null;
        target.ardUserName = null;
        target.ardDeptName = null;
        target.ardAttendanceDate = null;
        target.ardNameLl = null;
        target.mRecyclerView = null;

        // The listener holds a reference to the target, so clearing it releases the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
