/*
 * Wires the information-delivery activity to its layout. The constructor looks up eight views by
 * id and stores them in the activity's fields. It then attaches click listeners to five more
 * views, and every one of them forwards to the activity's single onViewClicked handler, which has
 * to tell them apart by the clicked view. The five clickable views are also kept in this object's
 * own fields so unbind can detach their listeners later. Construction runs on the UI thread
 * against an inflated view tree; unbind reverses both steps and may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.informationDelivery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.resources.widget.SwitchButton;

public class InformationDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as released; a second unbind finds it
   * null and throws.
   */
  public InformationDeliveryActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other View fields below follow
   * the same pattern.
   */
  public View viewIbBack;

  public View viewHistory;

  public View viewSelectType;

  public View viewSelectTarget;

  public View viewConfirm;

  @UiThread
  public InformationDeliveryActivity_ViewBinding(final InformationDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout change that drops or retypes one of these views fails
    // at bind time instead of surfacing later as a null.
    target.etBroadcastDeliveryContent = Utils.findRequiredViewAsType(source, R.id.et_broadcast_delivery_content, "field 'etBroadcastDeliveryContent'", EditText.class);
    target.rvBroadcastDeliveryPic = Utils.findRequiredViewAsType(source, R.id.rv_broadcast_delivery_pic, "field 'rvBroadcastDeliveryPic'", RecyclerView.class);
    target.tvBroadcastDeliveryTypeName = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_delivery_type_name, "field 'tvBroadcastDeliveryTypeName'", TextView.class);
    target.tvBroadcastDeliveryTargetName = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_delivery_target_name, "field 'tvBroadcastDeliveryTargetName'", TextView.class);
    target.sbBroadcastDeliveryEmergency = Utils.findRequiredViewAsType(source, R.id.sb_broadcast_delivery_emergency, "field 'sbBroadcastDeliveryEmergency'", SwitchButton.class);
    target.tvBroadcastDeliveryTargetCount = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_delivery_target_count, "field 'tvBroadcastDeliveryTargetCount'", TextView.class);
    target.llBroadcastDeliveryInputTypeName = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_delivery_input_type_name, "field 'llBroadcastDeliveryInputTypeName'", LinearLayout.class);
    target.etBroadcastDeliveryTypeName = Utils.findRequiredViewAsType(source, R.id.et_broadcast_delivery_type_name, "field 'etBroadcastDeliveryTypeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap on back or confirm is not delivered to onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_delivery_history, "method 'onViewClicked'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_broadcast_delivery_select_type, "method 'onViewClicked'");
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_broadcast_delivery_select_target, "method 'onViewClicked'");
    viewSelectTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_delivery_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    InformationDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated call trips the check above instead of
    // touching fields that are already null.
    this.target = null;

    target.etBroadcastDeliveryContent = null;
    target.rvBroadcastDeliveryPic = null;
    target.tvBroadcastDeliveryTypeName = null;
    target.tvBroadcastDeliveryTargetName = null;
    target.sbBroadcastDeliveryEmergency = null;
    target.tvBroadcastDeliveryTargetCount = null;
    target.llBroadcastDeliveryInputTypeName = null;
    target.etBroadcastDeliveryTypeName = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep the
    // activity reachable from the view tree after unbinding.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewSelectTarget.setOnClickListener(null);
    viewSelectTarget = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
