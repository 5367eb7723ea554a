/*
 * Connects the activity's views and click handlers to the inflated layout, and undoes this on
 * unbind. The constructor looks up each required view by id and assigns the four fields. It routes
 * taps on ib_back and btn_confirm_authorization to target.onClick through a debouncing listener.
 * unbind nulls the fields and detaches both listeners.
 */
package com.jalderia.bxj.key.mvp.ui.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;

public class VideoMonitoringActivity_ViewBinding implements Unbinder {
  private VideoMonitoringActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View ibBackView;
  private View confirmButtonView;

  @UiThread
  public VideoMonitoringActivity_ViewBinding(final VideoMonitoringActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvVideoMonitoring = Utils.findRequiredViewAsType(source, R.id.rv_video_monitoring, "field 'rvVideoMonitoring'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "method 'onClick'");
    confirmButtonView = view;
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
    VideoMonitoringActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvVideoMonitoring = null;
    target.etSearch = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
