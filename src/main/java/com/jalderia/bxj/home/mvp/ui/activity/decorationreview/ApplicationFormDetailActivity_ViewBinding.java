/*
 * Binds each view field of ApplicationFormDetailActivity to its view in the layout and routes
 * clicks on the back, agree and refuse views to the activity's onClick. The constructor fills the
 * target's fields and keeps the three clickable views in its own fields. unbind later nulls the
 * target's fields and removes those three listeners, so it must run after construction and only
 * once. A second unbind throws, because the first one clears target.
 */
package com.jalderia.bxj.home.mvp.ui.activity.decorationreview;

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

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.common.view.SolidView;

public class ApplicationFormDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public ApplicationFormDetailActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can detach their listeners
   * after the target's fields are cleared.
   */
  public View viewIbBack;

  public View viewTvAgreeApply;

  public View viewTvRefuseApply;

  /**
   * Must run on the UI thread. Each lookup is by id within source, and findRequiredView throws
   * when the id is not found; the quoted text names the field and method in that error.
   */
  @UiThread
  public ApplicationFormDetailActivity_ViewBinding(final ApplicationFormDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, so one reference serves the cast, the
    // stored field and the listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. doClick
    // forwards the clicked view to the activity, whose onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup with a checked cast, so a view of another type
    // raises an error naming the field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivReviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'ivReviewStatus'", ImageView.class);
    target.ivDecorationRoom = Utils.findRequiredViewAsType(source, R.id.iv_decoration_room, "field 'ivDecorationRoom'", ImageView.class);
    target.tvDecorationRoom = Utils.findRequiredViewAsType(source, R.id.tv_decoration_room, "field 'tvDecorationRoom'", TextView.class);
    target.tvDecorationRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_room_value, "field 'tvDecorationRoomValue'", TextView.class);
    // viewTop is declared as a plain View, so no cast is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rlApplyTop = Utils.findRequiredViewAsType(source, R.id.rl_apply_top, "field 'rlApplyTop'", RelativeLayout.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyNameValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_name_value, "field 'tvApplyNameValue'", TextView.class);
    target.tvApplyPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'tvApplyPhone'", TextView.class);
    target.tvApplyPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone_value, "field 'tvApplyPhoneValue'", TextView.class);
    target.tvPrincipalName = Utils.findRequiredViewAsType(source, R.id.tv_principal_name, "field 'tvPrincipalName'", TextView.class);
    target.tvPrincipalNameValue = Utils.findRequiredViewAsType(source, R.id.tv_principal_name_value, "field 'tvPrincipalNameValue'", TextView.class);
    target.tvPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.tv_principal_phone, "field 'tvPrincipalPhone'", TextView.class);
    target.tvPrincipalPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_principal_phone_value, "field 'tvPrincipalPhoneValue'", TextView.class);
    target.tvDecorationTime = Utils.findRequiredViewAsType(source, R.id.tv_decoration_time, "field 'tvDecorationTime'", TextView.class);
    target.tvDecorationTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_time_value, "field 'tvDecorationTimeValue'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvAgainApply = Utils.findRequiredViewAsType(source, R.id.tv_again_apply, "field 'tvAgainApply'", TextView.class);
    target.rlApplyInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_info, "field 'rlApplyInfo'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Agree view, bound the same way as the back button; its click makes onClick send status 2.
    view = Utils.findRequiredView(source, R.id.tv_agree_apply, "field 'tvAgreeApply' and method 'onClick'");
    target.tvAgreeApply = Utils.castView(view, R.id.tv_agree_apply, "field 'tvAgreeApply'", TextView.class);
    viewTvAgreeApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Refuse view; its click makes onClick open the reason picker instead of sending a request.
    view = Utils.findRequiredView(source, R.id.tv_refuse_apply, "field 'tvRefuseApply' and method 'onClick'");
    target.tvRefuseApply = Utils.castView(view, R.id.tv_refuse_apply, "field 'tvRefuseApply'", TextView.class);
    viewTvRefuseApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llApplyAgreeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_apply_agree_refuse, "field 'llApplyAgreeRefuse'", LinearLayout.class);
    target.ivDecorationHint = Utils.findRequiredViewAsType(source, R.id.iv_decoration_hint, "field 'ivDecorationHint'", ImageView.class);
    target.tvDecorationHint = Utils.findRequiredViewAsType(source, R.id.tv_decoration_hint, "field 'tvDecorationHint'", TextView.class);
    target.solidView = Utils.findRequiredViewAsType(source, R.id.solid_view, "field 'solidView'", SolidView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvDepositValue'", TextView.class);
    target.solidViewTwo = Utils.findRequiredViewAsType(source, R.id.solid_view_two, "field 'solidViewTwo'", SolidView.class);
    target.tvManagerRegulationsTime = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time, "field 'tvManagerRegulationsTime'", TextView.class);
    target.tvManagerRegulationsTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time_value, "field 'tvManagerRegulationsTimeValue'", TextView.class);
    target.solidViewThree = Utils.findRequiredViewAsType(source, R.id.solid_view_three, "field 'solidViewThree'", SolidView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvManagerPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone_value, "field 'tvManagerPhoneValue'", TextView.class);
    target.layoutDecorationHint = Utils.findRequiredViewAsType(source, R.id.layout_decoration_hint, "field 'layoutDecorationHint'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationFormDetailActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the activity reachable for the nulling below.
    this.target = null;

    // After these assignments, every view field of the activity reads null.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivReviewStatus = null;
    target.ivDecorationRoom = null;
    target.tvDecorationRoom = null;
    target.tvDecorationRoomValue = null;
    target.viewTop = null;
    target.rlApplyTop = null;
    target.tvApplyName = null;
    target.tvApplyNameValue = null;
    target.tvApplyPhone = null;
    target.tvApplyPhoneValue = null;
    target.tvPrincipalName = null;
    target.tvPrincipalNameValue = null;
    target.tvPrincipalPhone = null;
    target.tvPrincipalPhoneValue = null;
    target.tvDecorationTime = null;
    target.tvDecorationTimeValue = null;
    target.tvApplyDate = null;
    target.tvAgainApply = null;
    target.rlApplyInfo = null;
    target.cardView = null;
    target.tvAgreeApply = null;
    target.tvRefuseApply = null;
    target.llApplyAgreeRefuse = null;
    target.ivDecorationHint = null;
    target.tvDecorationHint = null;
    target.solidView = null;
    target.tvDeposit = null;
    target.tvDepositValue = null;
    target.solidViewTwo = null;
    target.tvManagerRegulationsTime = null;
    target.tvManagerRegulationsTimeValue = null;
    target.solidViewThree = null;
    target.tvManagerPhone = null;
    target.tvManagerPhoneValue = null;
    target.layoutDecorationHint = null;

    // The stored views hold the anonymous listeners, and those listeners capture target, so the
    // listeners are removed before the stored references are dropped.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvAgreeApply.setOnClickListener(null);
    viewTvAgreeApply = null;
    viewTvRefuseApply.setOnClickListener(null);
    viewTvRefuseApply = null;
  }
}
