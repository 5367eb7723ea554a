/*
 * Connects SelectDevicesActivity's annotated fields to views in its layout and sends taps on the
 * back and confirm views to onClick. The constructor fills the fields and attaches the listeners,
 * and unbind clears both and may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class SelectDevicesActivity_ViewBinding implements Unbinder {
  public SelectDevicesActivity target;

  public View backView;

  public View confirmView;

  @UiThread
  public SelectDevicesActivity_ViewBinding(SelectDevicesActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup of the back view fills ibBack and serves as a click source, and the view is
    // kept in backView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debounced listeners ignore rapid repeat taps, which reduces duplicate update requests
    // from a fast double tap on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDevicesActivity target = this.target;
    // A second unbind throws IllegalStateException because target is cleared here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvList = null;
    target.btnConfirmAuthorization = null;
    target.rl_not_data = null;

    // Removing the listeners releases their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
