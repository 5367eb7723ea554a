/*
 * Connects MonitoringVideoActivity to its layout. Six views are looked up by id into the
 * activity's fields. Three of them (back button, residential label and pull-down arrow) also get
 * click listeners that forward to the activity's onClick, which dispatches on the view id. Those
 * three views are kept here so unbind can remove their listeners; unbind nulls the activity fields
 * and may be called only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.view.View;
import android.widget.ImageButton;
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

public class MonitoringVideoActivity_ViewBinding implements Unbinder {
  public MonitoringVideoActivity target;

  public View viewIbBack;

  public View viewAllResident;

  public View viewPulldown;

  @UiThread
  public MonitoringVideoActivity_ViewBinding(final MonitoringVideoActivity target, View source) {
    this.target = target;

    View view;
    // The clickable view is fetched once and then cast, so the same instance fills the activity
    // field and receives the listener; a wrong class for the id fails at the cast with an
    // exception naming the field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlTitleBack is bound only as a field and gets no listener here.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_resident, "field 'tvAllResident' and method 'onClick'");
    target.tvAllResident = Utils.castView(view, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    viewAllResident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'ivPulldown' and method 'onClick'");
    target.ivPulldown = Utils.castView(view, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    viewPulldown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind hit the exception above.
    this.target = null;

    target.ibBack = null;
    target.rlTitleBack = null;
    target.tvAllResident = null;
    target.ivPulldown = null;
    target.rvVideoList = null;
    target.rlNotData = null;

    // Only the three views that received listeners need detaching; the plain field bindings were
    // already nulled above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewAllResident.setOnClickListener(null);
    viewAllResident = null;
    viewPulldown.setOnClickListener(null);
    viewPulldown = null;
  }
}
