/*
 * Connects each view field of RetrievePasswordActivity to its view in the given layout and sends
 * clicks on six of those views to the activity's onClick. The constructor looks up every required
 * view by id, casts it to the field's type and stores it on the target. For clickable views it
 * also keeps its own reference and installs a listener. unbind reverses this once: it clears the
 * target's fields and removes every listener it added, and a second call throws.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

import com.jalderia.bxj.base.R;
import com.jalderia.common.view.ClearableEditText;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  public RetrievePasswordActivity target;

  /**
   * These six references exist only so unbind can detach the click listeners; they point to the
   * same views as the target's fields.
   */
  public View ibBackView;

  public View sendAuthCodeView;

  public View nextView;

  public View inputPasswordView;

  public View inputNewPasswordView;

  public View confirmView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method bound to this id and becomes part of the
    // error if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Each click listener calls the single onClick on the target, which tells the views apart by
    // id. The debouncing base class lets one click through and drops further clicks that arrive
    // before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that take no clicks are looked up and cast in one call, with no listener and no saved
    // reference.
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_authCode, "field 'etInputAuthCode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_authCode, "field 'tvSendAuthCode' and method 'onClick'");
    target.tvSendAuthCode = Utils.castView(view, R.id.tv_send_authCode, "field 'tvSendAuthCode'", TextView.class);
    sendAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvAlterPassword = Utils.findRequiredViewAsType(source, R.id.tv_alter_password, "field 'tvAlterPassword'", TextView.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'etInputPassword'", ClearableEditText.class);
    target.ivInputPassword = Utils.findRequiredViewAsType(source, R.id.iv_input_password, "field 'ivInputPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_password, "field 'llInputPassword' and method 'onClick'");
    target.llInputPassword = Utils.castView(view, R.id.ll_input_password, "field 'llInputPassword'", RelativeLayout.class);
    inputPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_new_password, "field 'tvConfirmNewPassword'", TextView.class);
    target.etInputNewPassword = Utils.findRequiredViewAsType(source, R.id.et_input_new_password, "field 'etInputNewPassword'", ClearableEditText.class);
    target.ivInputNewPassword = Utils.findRequiredViewAsType(source, R.id.iv_input_new_password, "field 'ivInputNewPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_new_password, "field 'llInputNewPassword' and method 'onClick'");
    target.llInputNewPassword = Utils.castView(view, R.id.ll_input_new_password, "field 'llInputNewPassword'", RelativeLayout.class);
    inputNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llPassHint = Utils.findRequiredViewAsType(source, R.id.ll_pass_hint, "field 'llPassHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two panels are the ones showAlterPasswordLayout swaps, so both must exist in the
    // layout.
    target.layoutLoginAlterPass = Utils.findRequiredViewAsType(source, R.id.layout_login_alter_pass, "field 'layoutLoginAlterPass'", LinearLayout.class);
    target.llPhoneAuthcode = Utils.findRequiredViewAsType(source, R.id.ll_phone_authcode, "field 'llPhoneAuthcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // Unbinding twice is an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so a later unbind call sees null and throws.
    this.target = null;

    target.ibBack = null;
    target.etInputPhone = null;
    target.ivCode = null;
    target.etInputAuthCode = null;
    target.tvSendAuthCode = null;
    target.btnNext = null;
    target.tvAlterPassword = null;
    target.etInputPassword = null;
    target.ivInputPassword = null;
    target.llInputPassword = null;
    target.tvConfirmNewPassword = null;
    target.etInputNewPassword = null;
    target.ivInputNewPassword = null;
    target.llInputNewPassword = null;
    target.llPassHint = null;
    target.btnConfirm = null;
    target.layoutLoginAlterPass = null;
    target.llPhoneAuthcode = null;

    // Removing each listener stops a click on a retained view from reaching the activity after
    // unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    sendAuthCodeView.setOnClickListener(null);
    sendAuthCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    inputPasswordView.setOnClickListener(null);
    inputPasswordView = null;
    inputNewPasswordView.setOnClickListener(null);
    inputNewPasswordView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
