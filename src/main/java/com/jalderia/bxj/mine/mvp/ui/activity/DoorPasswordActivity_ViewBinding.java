/*
 * Binds DoorPasswordActivity's annotated fields to views found by id under the source view and
 * wires the back button's click to target.onClick(). Every lookup is required, so a missing id or
 * a view of the wrong type fails during binding. unbind clears the fields and the click listener,
 * and it can run only once.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class DoorPasswordActivity_ViewBinding implements Unbinder {
  public DoorPasswordActivity target;

  /**
   * Kept because unbind must detach the listener after target.ibBack has been set to null.
   */
  public View viewIbBack;

  @UiThread
  public DoorPasswordActivity_ViewBinding(final DoorPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.icNotData = Utils.findRequiredViewAsType(source, R.id.ic_not_data, "field 'icNotData'", ImageView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorPasswordActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rcvList = null;
    target.icNotData = null;
    target.rlNotData = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
