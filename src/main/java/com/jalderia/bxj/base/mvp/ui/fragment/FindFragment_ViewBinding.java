/*
 * Assigns FindFragment's six widget fields from an inflated layout and clears them again in
 * unbind. It attaches no listeners; the fragment sets its own click handling on the carousel, list
 * and flipper rows.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;
import com.jalderia.common.view.CarouselView;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.carouselViewHome = Utils.findRequiredViewAsType(source, R.id.carouselView_home, "field 'carouselViewHome'", CarouselView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvCommunityNewsHeadline = Utils.findRequiredViewAsType(source, R.id.tv_community_news_headline, "field 'tvCommunityNewsHeadline'", TextView.class);
    target.rlCommunityNewsHeadline = Utils.findRequiredViewAsType(source, R.id.rl_community_news_headline, "field 'rlCommunityNewsHeadline'", RelativeLayout.class);
    target.rlHomeList = Utils.findRequiredViewAsType(source, R.id.rl_home_list, "field 'rlHomeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.carouselViewHome = null;
    target.viewFlipper = null;
    target.tvCommunityNewsHeadline = null;
    target.rlCommunityNewsHeadline = null;
    target.rlHomeList = null;
  }
}
