/*
 * Binds UpdateLoginPassWordActivity's annotated fields to views found by id under the source view.
 * Four views, the back button, both password layouts and the confirm text, get a debouncing click
 * listener that passes the clicked view to target.onClick(View), which then branches on the id.
 * Every lookup is required, so a missing id or a view of the wrong type fails during binding.
 * unbind clears every bound field, then detaches the four listeners through the view references it
 * kept. It can run only once.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.view.ClearableEditText;

public class UpdateLoginPassWordActivity_ViewBinding implements Unbinder {
  public UpdateLoginPassWordActivity target;

  /**
   * The four view fields hold the clickable views so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  public View viewIbBack;

  public View viewLlInputPassword;

  public View viewLlInputNewPassword;

  public View viewTvConfirm;

  @UiThread
  public UpdateLoginPassWordActivity_ViewBinding(final UpdateLoginPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and cast into the field, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Forwards the clicked view itself, because onClick tells the four sources apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOldPassword = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tvOldPassword'", TextView.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'etInputPassword'", ClearableEditText.class);
    target.ivInputPassword = Utils.findRequiredViewAsType(source, R.id.iv_input_password, "field 'ivInputPassword'", ImageView.class);
    // This layout, not the eye icon inside it, takes the tap that toggles masking.
    view = Utils.findRequiredView(source, R.id.ll_input_password, "field 'llInputPassword' and method 'onClick'");
    target.llInputPassword = Utils.castView(view, R.id.ll_input_password, "field 'llInputPassword'", RelativeLayout.class);
    viewLlInputPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", TextView.class);
    target.etInputNewPassword = Utils.findRequiredViewAsType(source, R.id.et_input_new_password, "field 'etInputNewPassword'", ClearableEditText.class);
    target.ivInputNewPassword = Utils.findRequiredViewAsType(source, R.id.iv_input_new_password, "field 'ivInputNewPassword'", ImageView.class);
    // The new-password layout is bound the same way and drives its own toggle.
    view = Utils.findRequiredView(source, R.id.ll_input_new_password, "field 'llInputNewPassword' and method 'onClick'");
    target.llInputNewPassword = Utils.castView(view, R.id.ll_input_new_password, "field 'llInputNewPassword'", RelativeLayout.class);
    viewLlInputNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm text is the only view whose tap sends the password change.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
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
    UpdateLoginPassWordActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvOldPassword = null;
    target.etInputPassword = null;
    target.ivInputPassword = null;
    target.llInputPassword = null;
    target.tvNewPassword = null;
    target.etInputNewPassword = null;
    target.ivInputNewPassword = null;
    target.llInputNewPassword = null;
    target.tvConfirm = null;

    // Listeners are removed through the kept references, since the target's fields are already
    // null at this point.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlInputPassword.setOnClickListener(null);
    viewLlInputPassword = null;
    viewLlInputNewPassword.setOnClickListener(null);
    viewLlInputNewPassword = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
