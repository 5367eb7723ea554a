/*
 * Binds the upgrade screen's views into the fields of AppGradeActivity and routes clicks on the
 * cancel and update buttons to its onClick. The constructor looks up every view by id under the
 * given root view. Butterknife's findRequiredView fails with an IllegalStateException naming the
 * field if an id is missing from the inflated layout. unbind reverses this: it clears every field
 * and detaches both click listeners. It may run only once per binding.
 */
package com.jalderia.common.module.mvp.ui.activity.upgrade;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;

public class AppGradeActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields; setting it to null marks the binding as
     * cleared.
     */
    public AppGradeActivity target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    public View cancelView;
    public View updateView;

    /**
     * Must run on the main thread after the layout is set, with source being the root view that
     * holds every id below.
     */
    @UiThread
    public AppGradeActivity_ViewBinding(final AppGradeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tvDownloadStatus'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
        target.tvPackageSize = Utils.findRequiredViewAsType(source, R.id.tv_package_size, "field 'tvPackageSize'", TextView.class);
        target.tvPackageSizeValue = Utils.findRequiredViewAsType(source, R.id.tv_package_size_value, "field 'tvPackageSizeValue'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvUpdateTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_update_time_value, "field 'tvUpdateTimeValue'", TextView.class);
        target.tvUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tv_update_description, "field 'tvUpdateDescription'", TextView.class);
        target.tvUpdateDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tv_update_description_value, "field 'tvUpdateDescriptionValue'", TextView.class);
        target.tvUpdateSchedule = Utils.findRequiredViewAsType(source, R.id.tv_update_schedule, "field 'tvUpdateSchedule'", TextView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        // The cancel view is looked up once and then used twice, cast for the field and kept raw
        // for the listener. The description names both uses so that a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap on cancel or update
        // reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons go to the same handler, which must tell them apart by the clicked
                // view.
                target.onClick(clickedView);
            }
        });
        target.viewUpdateLine = Utils.findRequiredView(source, R.id.view_update_line, "field 'viewUpdateLine'");
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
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
        // The binding is read into a local and this.target is nulled before any clearing, so a
        // second unbind call hits the null check and throws instead of clearing twice.
        AppGradeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.viewTitleLine = null;
        target.tvDownloadStatus = null;
        target.tvVersion = null;
        target.tvVersionValue = null;
        target.tvPackageSize = null;
        target.tvPackageSizeValue = null;
        target.tvUpdateTime = null;
        target.tvUpdateTimeValue = null;
        target.tvUpdateDescription = null;
        target.tvUpdateDescriptionValue = null;
        target.tvUpdateSchedule = null;
        target.mProgressbar = null;
        target.viewBottomLine = null;
        target.tvCancel = null;
        target.viewUpdateLine = null;
        target.tvUpdate = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, alive after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
