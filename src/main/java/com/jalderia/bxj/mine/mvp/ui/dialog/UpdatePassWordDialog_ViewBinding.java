/*
 * Butter Knife binding for UpdatePassWordDialog. The constructor finds the close and submit views
 * in source and routes their clicks, through debouncing listeners, to target.onClick. unbind
 * clears those listeners and references, and it may run only once.
 */
package com.jalderia.bxj.mine.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class UpdatePassWordDialog_ViewBinding implements Unbinder {
  public UpdatePassWordDialog target;

  public View closeView;

  public View submitView;

  @UiThread
  public UpdatePassWordDialog_ViewBinding(UpdatePassWordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source, and the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
