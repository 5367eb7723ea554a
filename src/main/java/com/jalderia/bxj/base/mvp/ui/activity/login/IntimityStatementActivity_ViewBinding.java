/*
 * Fills IntimityStatementActivity's annotated fields from the views under source, and fails when a
 * required id is missing or has the wrong type. Back-button clicks are routed to the activity's
 * onClick through a debouncing listener. unbind clears the fields and the listener, and it may run
 * only once per instance.
 */
package com.jalderia.bxj.base.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

public class IntimityStatementActivity_ViewBinding implements Unbinder {
  public IntimityStatementActivity target;

  public View ibBackView;

  @UiThread
  public IntimityStatementActivity_ViewBinding(final IntimityStatementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept apart from target.ibBack so that unbind can still remove the listener after it has
    // nulled the target's field.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etIntimity = Utils.findRequiredViewAsType(source, R.id.et_intimity, "field 'etIntimity'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntimityStatementActivity target = this.target;
    // A second call finds target already null and throws here, before it would touch the
    // already-null ibBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.etIntimity = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
