/*
 * Binds views from a layout root into fields of an AuthorizationSuccessActivity and routes clicks
 * on four of them to the activity's onClick handlers, using ButterKnife's helper utilities. The
 * constructor looks up each view by id, stores it on the target, and attaches a debouncing
 * listener to the clickable ones. unbind reverses this by nulling the target's view fields, then
 * detaching and dropping the four listened-to views. unbind may run only once per binding, because
 * the cleared target field marks the binding as spent.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;

public class AuthorizationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings have already
   * been cleared.
   */
  public AuthorizationSuccessActivity target;

  /**
   * Kept apart from target.ibBack so unbind can still remove the listener after the target's
   * fields are nulled; the other three View fields follow the same pattern.
   */
  public View ibBackView;

  public View rlWechatView;

  public View rlMobileView;

  public View llBackView;

  @UiThread
  public AuthorizationSuccessActivity_ViewBinding(final AuthorizationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView throws if the found view is not an ImageButton, so a layout type change fails here
    // at bind time rather than later.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_authorization_code, "field 'tvAuthorizationCode'", TextView.class);
    target.llHintOne = Utils.findRequiredViewAsType(source, R.id.ll_hint_one, "field 'llHintOne'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.lingDashed = Utils.findRequiredView(source, R.id.ling_dashed, "field 'lingDashed'");
    target.tvAuthorizationSuccess = Utils.findRequiredViewAsType(source, R.id.tv_authorization_success, "field 'tvAuthorizationSuccess'", TextView.class);
    target.tvWaitPropertyReview = Utils.findRequiredViewAsType(source, R.id.tv_wait_property_review, "field 'tvWaitPropertyReview'", TextView.class);
    target.rlWaitPropertyReview = Utils.findRequiredViewAsType(source, R.id.rl_wait_property_review, "field 'rlWaitPropertyReview'", RelativeLayout.class);
    target.ivNumberOne = Utils.findRequiredViewAsType(source, R.id.iv_number_one, "field 'ivNumberOne'", ImageView.class);
    target.tvAssignAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_assign_authorization_code, "field 'tvAssignAuthorizationCode'", TextView.class);
    target.ivNumberTwo = Utils.findRequiredViewAsType(source, R.id.iv_number_two, "field 'ivNumberTwo'", ImageView.class);
    target.tvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'tvHintOne'", TextView.class);
    target.ivNumberThree = Utils.findRequiredViewAsType(source, R.id.iv_number_three, "field 'ivNumberThree'", ImageView.class);
    target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'tvHintTwo'", TextView.class);
    // Cast to RelativeLayout, so the activity's llHintTwo field must accept that type.
    target.llHintTwo = Utils.findRequiredViewAsType(source, R.id.ll_hint_two, "field 'llHintTwo'", RelativeLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onClick'");
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onClick, unlike the other three views, which pass the clicked
        // view, so the activity needs both overloads.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationSuccessActivity target = this.target;
    // A second unbind call fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind call hits the check above.
    this.target = null;

    target.ibBack = null;
    target.tvAuthorizationCode = null;
    target.llHintOne = null;
    target.lingDashed = null;
    target.tvAuthorizationSuccess = null;
    target.tvWaitPropertyReview = null;
    target.rlWaitPropertyReview = null;
    target.ivNumberOne = null;
    target.tvAssignAuthorizationCode = null;
    target.ivNumberTwo = null;
    target.tvHintOne = null;
    target.ivNumberThree = null;
    target.tvHintTwo = null;
    target.llHintTwo = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.ivMobile = null;
    target.rlMobile = null;
    target.llBack = null;

    // Detaching the listeners matters because each anonymous listener captures target, and a view
    // that outlives the activity would otherwise keep it reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
