/*
 * Binds the broadcast-target activity's title text and target list by id. It routes clicks on
 * back, add-target and save to the activity's shared onViewClicked handler. The three clickable
 * views are retained here so unbind can detach their listeners; unbind clears everything and
 * throws if called a second time.
 */
package com.jalderia.bxj.home.mvp.ui.activity.informationDelivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class InformationDeliveryTargetActivity_ViewBinding implements Unbinder {
  public InformationDeliveryTargetActivity target;

  public View viewIbBack;

  public View viewAddTarget;

  public View viewSave;

  @UiThread
  public InformationDeliveryTargetActivity_ViewBinding(
      final InformationDeliveryTargetActivity target, View source) {
    this.target = target;

    View view;
    // Despite its ib prefix, ibTitle is looked up and cast as a TextView; a layout that uses
    // another class for this id fails here with an exception.
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    target.rvBroadcastTarget = Utils.findRequiredViewAsType(source, R.id.rv_broadcast_target, "field 'rvBroadcastTarget'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_target_add_target, "method 'onViewClicked'");
    viewAddTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_target_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDeliveryTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into the IllegalStateException above.
    this.target = null;

    target.ibTitle = null;
    target.rvBroadcastTarget = null;

    // Each listener holds the activity through the captured target parameter, so removing them
    // stops the views from keeping the activity reachable.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewAddTarget.setOnClickListener(null);
    viewAddTarget = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
