/*
 * Connects the help-detail screen's fields to views found under a root view, and sends clicks on
 * the back button and the apply row to the screen's single onClick handler. The constructor looks
 * up each view by resource id, casts it to the field's type and stores it on the target. unbind
 * later nulls every one of those fields and detaches both listeners. The two clickable views are
 * also kept in this object so their listeners can still be removed after the target's fields are
 * cleared. The expected order is one construction, then exactly one unbind.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.help;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.view.CicleView;

public class UseHelpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  public UseHelpDetailActivity target;

  /**
   * Kept so unbind can detach the listener even though it has already nulled the target's own
   * field for this view.
   */
  public View viewIbBack;

  public View viewLlGoApply;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the lookup throw,
   * with the field name in the message. The layout must therefore contain all of these ids.
   */
  @UiThread
  public UseHelpDetailActivity_ViewBinding(final UseHelpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvGoApply = Utils.findRequiredViewAsType(source, R.id.tv_go_apply, "field 'tvGoApply'", TextView.class);
    target.ivGoApply = Utils.findRequiredViewAsType(source, R.id.iv_go_apply, "field 'ivGoApply'", ImageView.class);
    target.cicleView = Utils.findRequiredViewAsType(source, R.id.cicleView, "field 'cicleView'", CicleView.class);
    target.rlHelpDescription = Utils.findRequiredViewAsType(source, R.id.rl_help_description, "field 'rlHelpDescription'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Found as a plain View first because the same object is cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The binding library's debouncing listener drops a click that follows another too quickly, so
    // a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tv_one_hint = Utils.findRequiredViewAsType(source, R.id.tv_one_hint, "field 'tv_one_hint'", TextView.class);
    target.tv_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_text_hint, "field 'tv_text_hint'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.cicleViewTwo = Utils.findRequiredViewAsType(source, R.id.cicleView_two, "field 'cicleViewTwo'", CicleView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.tvOneHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_one_hint_two, "field 'tvOneHintTwo'", TextView.class);
    target.tvTextHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_hint_two, "field 'tvTextHintTwo'", TextView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
    // Second clickable view. Its clicks share onClick with the back button, so that handler must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_go_apply, "field 'llGoApply' and method 'onClick'");
    target.llGoApply = Utils.castView(view, R.id.ll_go_apply, "field 'llGoApply'", RelativeLayout.class);
    viewLlGoApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlOthen = Utils.findRequiredViewAsType(source, R.id.rl_othen, "field 'rlOthen'", RelativeLayout.class);
    target.svShowLongPic = Utils.findRequiredViewAsType(source, R.id.sv_show_long_pic, "field 'svShowLongPic'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseHelpDetailActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvKey = null;
    target.tvGoApply = null;
    target.ivGoApply = null;
    target.cicleView = null;
    target.rlHelpDescription = null;
    target.tvCount = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.tv_one_hint = null;
    target.tv_text_hint = null;
    target.tv_number = null;
    target.cicleViewTwo = null;
    target.tvNumberTwo = null;
    target.tvOneHintTwo = null;
    target.tvTextHintTwo = null;
    target.svView = null;
    target.llGoApply = null;
    target.ivPhoto = null;
    target.rlOthen = null;
    target.svShowLongPic = null;

    // Listeners are detached after the target's fields are nulled. This works because both views
    // are held in this object, not read back from the target.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlGoApply.setOnClickListener(null);
    viewLlGoApply = null;
  }
}
