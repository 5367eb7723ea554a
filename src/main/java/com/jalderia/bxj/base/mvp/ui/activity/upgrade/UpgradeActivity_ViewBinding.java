/*
 * Connects the view fields of UpgradeActivity to the views inside a given root view and routes
 * clicks on the cancel and update views to its onClick method. The constructor looks up each id
 * and stores the view in the matching field. unbind then sets every field to null and removes both
 * click listeners, and it may run only once.
 */
package com.jalderia.bxj.base.mvp.ui.activity.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;
import com.jalderia.common.view.RxProgressBar;

public class UpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  public UpgradeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view.
   */
  public View cancelView;

  public View updateView;

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the field when the id
    // is missing from the layout or has the wrong type, so a layout change that drops one of these
    // ids fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
    target.tvPackageSize = Utils.findRequiredViewAsType(source, R.id.tv_package_size, "field 'tvPackageSize'", TextView.class);
    target.tvPackageSizeValue = Utils.findRequiredViewAsType(source, R.id.tv_package_size_value, "field 'tvPackageSizeValue'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvUpdateTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_update_time_value, "field 'tvUpdateTimeValue'", TextView.class);
    target.tvUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tv_update_description, "field 'tvUpdateDescription'", TextView.class);
    target.tvUpdateDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tv_update_description_value, "field 'tvUpdateDescriptionValue'", TextView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // The cancel view is looked up once and reused for the field, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_update_schedule = Utils.findRequiredViewAsType(source, R.id.tv_update_schedule, "field 'tv_update_schedule'", TextView.class);
    target.mRoundFlikerbar = Utils.findRequiredViewAsType(source, R.id.round_flikerbar, "field 'mRoundFlikerbar'", RxProgressBar.class);
    target.ll_round_progress_bar = Utils.findRequiredViewAsType(source, R.id.ll_round_progress_bar, "field 'll_round_progress_bar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second call throws IllegalStateException, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewTitleLine = null;
    target.tvVersion = null;
    target.tvVersionValue = null;
    target.tvPackageSize = null;
    target.tvPackageSizeValue = null;
    target.tvUpdateTime = null;
    target.tvUpdateTimeValue = null;
    target.tvUpdateDescription = null;
    target.tvUpdateDescriptionValue = null;
    target.viewBottomLine = null;
    target.tvCancel = null;
    target.tvUpdate = null;
    target.tv_update_schedule = null;
    target.mRoundFlikerbar = null;
    target.ll_round_progress_bar = null;

    // Uses the saved view references rather than the target fields, which were set to null above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
