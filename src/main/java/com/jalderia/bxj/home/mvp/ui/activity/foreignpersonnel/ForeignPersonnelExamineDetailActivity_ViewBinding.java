/*
 * Connects the activity's annotated view fields to views in the inflated layout, and routes taps
 * on the back, refuse and agree views to the activity's onClick. The constructor fills every
 * field, and unbind later clears the fields and the three listeners so the views no longer
 * reference the activity.
 */
package com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel;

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

public class ForeignPersonnelExamineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public ForeignPersonnelExamineDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View ibBackView;
  public View tvRefuseApplyView;
  public View tvAgreeApplyView;

  /**
   * findRequiredView fails with an error naming the field when the id is missing from the layout,
   * and castView fails when the view is not of the expected class. The description strings only
   * feed those error messages.
   */
  @UiThread
  public ForeignPersonnelExamineDetailActivity_ViewBinding(
      final ForeignPersonnelExamineDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_examine_refuse = Utils.findRequiredViewAsType(source, R.id.rl_examine_refuse, "field 'rl_examine_refuse'", RelativeLayout.class);
    target.tv_examine_refuse = Utils.findRequiredViewAsType(source, R.id.tv_examine_refuse, "field 'tv_examine_refuse'", TextView.class);
    target.tv_foreign_address = Utils.findRequiredViewAsType(source, R.id.tv_foreign_address, "field 'tv_foreign_address'", TextView.class);
    target.tv_foreign_name = Utils.findRequiredViewAsType(source, R.id.tv_foreign_name, "field 'tv_foreign_name'", TextView.class);
    target.tv_foreign_phone = Utils.findRequiredViewAsType(source, R.id.tv_foreign_phone, "field 'tv_foreign_phone'", TextView.class);
    target.tv_foreign_type = Utils.findRequiredViewAsType(source, R.id.tv_foreign_type, "field 'tv_foreign_type'", TextView.class);
    target.tv_foreign_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_foreign_owner_name, "field 'tv_foreign_owner_name'", TextView.class);
    target.tv_foreign_examine_status = Utils.findRequiredViewAsType(source, R.id.tv_foreign_examine_status, "field 'tv_foreign_examine_status'", TextView.class);
    target.ll_foreign_face = Utils.findRequiredViewAsType(source, R.id.ll_foreign_face, "field 'll_foreign_face'", LinearLayout.class);
    target.iv_visitor_face_1 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_face_1, "field 'iv_visitor_face_1'", ImageView.class);
    target.iv_visitor_face_2 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_face_2, "field 'iv_visitor_face_2'", ImageView.class);
    target.iv_visitor_face_3 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_face_3, "field 'iv_visitor_face_3'", ImageView.class);
    target.tv_visitor_apply_name = Utils.findRequiredViewAsType(source, R.id.tv_visitor_apply_name, "field 'tv_visitor_apply_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse_apply, "field 'tv_refuse_apply' and method 'onClick'");
    target.tv_refuse_apply = Utils.castView(view, R.id.tv_refuse_apply, "field 'tv_refuse_apply'", TextView.class);
    tvRefuseApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_apply, "field 'tv_agree_apply' and method 'onClick'");
    target.tv_agree_apply = Utils.castView(view, R.id.tv_agree_apply, "field 'tv_agree_apply'", TextView.class);
    tvAgreeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_apply_bt = Utils.findRequiredViewAsType(source, R.id.ll_apply_bt, "field 'll_apply_bt'", LinearLayout.class);
    target.cardView_audit_person = Utils.findRequiredViewAsType(source, R.id.cardView_audit_person, "field 'cardView_audit_person'", CardView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
  }

  /**
   * Must be called only once, since the cleared target makes a second call throw. It nulls every
   * bound field, then detaches the listeners so the views stop calling back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForeignPersonnelExamineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rl_examine_refuse = null;
    target.tv_examine_refuse = null;
    target.tv_foreign_address = null;
    target.tv_foreign_name = null;
    target.tv_foreign_phone = null;
    target.tv_foreign_type = null;
    target.tv_foreign_owner_name = null;
    target.tv_foreign_examine_status = null;
    target.ll_foreign_face = null;
    target.iv_visitor_face_1 = null;
    target.iv_visitor_face_2 = null;
    target.iv_visitor_face_3 = null;
    target.tv_visitor_apply_name = null;
    target.tv_refuse_apply = null;
    target.tv_agree_apply = null;
    target.ll_apply_bt = null;
    target.cardView_audit_person = null;
    target.tv_title_name = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvRefuseApplyView.setOnClickListener(null);
    tvRefuseApplyView = null;
    tvAgreeApplyView.setOnClickListener(null);
    tvAgreeApplyView = null;
  }
}
