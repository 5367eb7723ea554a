/*
 * Binds the activity's views by resource id into its public fields and wires debounced click
 * handlers, and unbind later releases them. The constructor must run on the inflated layout before
 * the activity uses any bound field. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.jalderia.bxj.home.mvp.ui.activity.complaintadvice;

import android.view.View;
import android.widget.ImageButton;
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
import com.flyco.tablayout.CommonTabLayout;

/**
 * Story: 我的投诉建议
 */
public class ComplaintAdviceActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; unbind uses it to null the activity's view fields.
   */
  public ComplaintAdviceActivity target;

  /**
   * Kept so unbind can detach the listeners set on these three views.
   */
  public View viewIbBack;
  public View viewTvAllResident;
  public View viewIvPulldown;

  @UiThread
  public ComplaintAdviceActivity_ViewBinding(final ComplaintAdviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack', method 'onClick', and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // One tap on ib_back calls the no-argument onClick and then onClick(View), and both paths in
    // the activity lead to finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
        target.onClick(v);
      }
    });
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_resident, "field 'tvAllResident' and method 'onClick'");
    target.tvAllResident = Utils.castView(view, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    viewTvAllResident = view;
    // The label and the arrow share onClick(View), which opens the residential drop-down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'ivPulldown' and method 'onClick'");
    target.ivPulldown = Utils.castView(view, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    viewIvPulldown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvComplaintAdviceList = Utils.findRequiredViewAsType(source, R.id.rv_complaint_advice_list, "field 'rvComplaintAdviceList'", RecyclerView.class);
    target.icNotData = Utils.findRequiredViewAsType(source, R.id.ic_not_data, "field 'icNotData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAdviceActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlTitleBack = null;
    target.tvAllResident = null;
    target.ivPulldown = null;
    target.tabLayout = null;
    target.mSwipeRefreshLayout = null;
    target.rvComplaintAdviceList = null;
    target.icNotData = null;
    target.tvNotData = null;
    target.rlNotData = null;

    // The listeners are cleared so the views no longer hold the activity through them.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvAllResident.setOnClickListener(null);
    viewTvAllResident = null;
    viewIvPulldown.setOnClickListener(null);
    viewIvPulldown = null;
  }
}
