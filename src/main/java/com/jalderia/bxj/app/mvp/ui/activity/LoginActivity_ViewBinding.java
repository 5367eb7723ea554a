/*
 * Connects LoginActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the activity. The five clickable views are also kept in this object, each with a debouncing
 * listener that forwards to LoginActivity.onClick. unbind reverses all of this, and it must be
 * called no more than once.
 */
package com.jalderia.bxj.app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.app.R;
import com.jalderia.common.view.ClearableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  public LoginActivity target;

  /**
   * These view fields exist only so unbind can detach the listener set on each clickable view.
   */
  public View viewVisibilityPass;

  public View viewRetrievePass;

  public View viewLogin;

  public View viewSla;

  public View viewSelect;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.ivBgLogin = Utils.findRequiredViewAsType(source, R.id.iv_bg_login, "field 'ivBgLogin'", ImageView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'etInputPassword'", ClearableEditText.class);
    target.ivVisibilityPass = Utils.findRequiredViewAsType(source, R.id.iv_visibility_pass, "field 'ivVisibilityPass'", ImageView.class);
    // Clickable views are first fetched untyped, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_visibility_pass, "field 'llVisibilityPass' and method 'onClick'");
    target.llVisibilityPass = Utils.castView(view, R.id.ll_visibility_pass, "field 'llVisibilityPass'", RelativeLayout.class);
    viewVisibilityPass = view;
    // Rapid repeated clicks are filtered before they reach onClick, which keeps btn_login from
    // sending duplicate login requests in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_pass, "field 'tvRetrievePass' and method 'onClick'");
    target.tvRetrievePass = Utils.castView(view, R.id.tv_retrieve_pass, "field 'tvRetrievePass'", TextView.class);
    viewRetrievePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sla, "field 'tvSla' and method 'onClick'");
    target.tvSla = Utils.castView(view, R.id.tv_sla, "field 'tvSla'", TextView.class);
    viewSla = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onClick'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivBgLogin = null;
    target.tvLoginName = null;
    target.etInputPhone = null;
    target.ivCode = null;
    target.etInputPassword = null;
    target.ivVisibilityPass = null;
    target.llVisibilityPass = null;
    target.tvRetrievePass = null;
    target.btnLogin = null;
    target.tvSla = null;
    target.iv_select = null;

    // Listeners are removed so the views no longer hold this binding or the activity.
    viewVisibilityPass.setOnClickListener(null);
    viewVisibilityPass = null;
    viewRetrievePass.setOnClickListener(null);
    viewRetrievePass = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSla.setOnClickListener(null);
    viewSla = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
