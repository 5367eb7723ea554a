/*
 * Connects the activity's view fields to the inflated layout and routes clicks on the back button,
 * the pull-down arrow and the residential label to the activity's onClick through debouncing
 * listeners. The constructor does the binding and keeps the three clickable views so that unbind
 * can detach their listeners later. unbind nulls the activity's fields and may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ResidentAuditActivity_ViewBinding implements Unbinder {
  public ResidentAuditActivity target;

  public View ibBackView;

  public View ivPulldownView;

  public View tvAllResidentView;

  @UiThread
  public ResidentAuditActivity_ViewBinding(final ResidentAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the ID is missing from the
    // layout, so a layout that drops one of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'ivPulldown' and method 'onClick'");
    target.ivPulldown = Utils.castView(view, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    ivPulldownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_all_resident, "field 'tvAllResident' and method 'onClick'");
    target.tvAllResident = Utils.castView(view, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    tvAllResidentView = view;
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
    ResidentAuditActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivPulldown = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvAllResident = null;

    // Besides nulling the fields, the listeners are removed from the kept views, so those views no
    // longer call back into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivPulldownView.setOnClickListener(null);
    ivPulldownView = null;
    tvAllResidentView.setOnClickListener(null);
    tvAllResidentView = null;
  }
}
