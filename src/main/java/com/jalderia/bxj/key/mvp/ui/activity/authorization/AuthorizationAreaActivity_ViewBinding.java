/*
 * Wires the annotated fields and click handler of AuthorizationAreaActivity to the views of its
 * layout. The constructor looks up each required view in source, casts it to the field's type and
 * stores it on the target. It also attaches a debouncing click listener to the back and confirm
 * views that forwards to target.onClick. unbind reverses this: it clears the target's view fields
 * and both listeners, and it may run only once.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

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

import com.jalderia.bxj.key.R;

public class AuthorizationAreaActivity_ViewBinding implements Unbinder {
  public AuthorizationAreaActivity target;

  public View ibBackView;
  public View confirmView;

  @UiThread
  public AuthorizationAreaActivity_ViewBinding(final AuthorizationAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. The description string names the
    // field and the method for that failure message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The view is kept here so that unbind can remove its listener after the target's field is
    // cleared.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationAreaActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvList = null;
    target.btnConfirmAuthorization = null;
    target.rl_not_data = null;

    // Removing the listeners drops their references to the old target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
