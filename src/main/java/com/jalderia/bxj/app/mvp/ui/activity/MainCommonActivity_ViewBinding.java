/*
 * Binds MainCommonActivity's ViewPager, TabLayout, SeekBar and TextView fields to the layout by
 * id. It sets no listeners, so unbind only clears the target and the four fields, and it refuses a
 * second call.
 */
package com.jalderia.bxj.app.mvp.ui.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.bxj.app.R;
import com.google.android.material.tabs.TabLayout;

public class MainCommonActivity_ViewBinding implements Unbinder {
  public MainCommonActivity target;

  @UiThread
  public MainCommonActivity_ViewBinding(MainCommonActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.sbDown = Utils.findRequiredViewAsType(source, R.id.sb_down, "field 'sbDown'", SeekBar.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.sbDown = null;
    target.tvDown = null;
  }
}
