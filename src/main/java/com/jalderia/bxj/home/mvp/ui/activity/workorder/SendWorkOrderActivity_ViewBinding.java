/*
 * Connects the work-order sending screen's layout views to fields of SendWorkOrderActivity and
 * routes clicks on four of them to that activity's onClick. The constructor looks each view up by
 * id in the given source view, casts it, and stores it on the target. It also keeps the four
 * clickable views in its own fields. unbind reverses this: it nulls every target field and
 * detaches the four listeners, and it can run only once per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.workorder;

import android.view.View;
import android.widget.EditText;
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

import com.jalderia.bxj.home.R;

/**
 * Implements Unbinder, so the activity holds this object after binding and calls unbind when its
 * views go away.
 */
public class SendWorkOrderActivity_ViewBinding implements Unbinder {
  public SendWorkOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button; the target's own field
   * is nulled separately.
   */
  public View backView;

  public View selTypeView;

  public View selDesignatePersonView;

  public View sendWorkorderView;

  @UiThread
  public SendWorkOrderActivity_ViewBinding(final SendWorkOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // which binding needed this id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops quick repeat clicks, which keeps a double tap from running
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick, so the activity must tell the back,
        // type, person and send views apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in this class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivPulldown = Utils.findRequiredViewAsType(source, R.id.iv_pulldown, "field 'ivPulldown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_type, "field 'rlSelType' and method 'onClick'");
    target.rlSelType = Utils.castView(view, R.id.rl_sel_type, "field 'rlSelType'", RelativeLayout.class);
    selTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.etBroadcastDeliveryContent = Utils.findRequiredViewAsType(source, R.id.et_broadcast_delivery_content, "field 'etBroadcastDeliveryContent'", EditText.class);
    target.tvDesignatePerson = Utils.findRequiredViewAsType(source, R.id.tv_designate_person, "field 'tvDesignatePerson'", TextView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tv_sel_person, "field 'tvSelPerson'", TextView.class);
    target.ivPulldownTwo = Utils.findRequiredViewAsType(source, R.id.iv_pulldown_two, "field 'ivPulldownTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_designate_person, "field 'rlSelDesignatePerson' and method 'onClick'");
    target.rlSelDesignatePerson = Utils.castView(view, R.id.rl_sel_designate_person, "field 'rlSelDesignatePerson'", RelativeLayout.class);
    selDesignatePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListPic = Utils.findRequiredViewAsType(source, R.id.rv_list_pic, "field 'rvListPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_workorder, "field 'tvSendWorkorder' and method 'onClick'");
    target.tvSendWorkorder = Utils.castView(view, R.id.tv_send_workorder, "field 'tvSendWorkorder'", TextView.class);
    sendWorkorderView = view;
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
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    SendWorkOrderActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvType = null;
    target.tvTypeName = null;
    target.ivPulldown = null;
    target.rlSelType = null;
    target.tvDesc = null;
    target.etBroadcastDeliveryContent = null;
    target.tvDesignatePerson = null;
    target.tvSelPerson = null;
    target.ivPulldownTwo = null;
    target.rlSelDesignatePerson = null;
    target.rvListPic = null;
    target.tvSendWorkorder = null;

    // Removing each listener drops the anonymous listener that captured the activity, so these
    // views no longer reference it.
    backView.setOnClickListener(null);
    backView = null;
    selTypeView.setOnClickListener(null);
    selTypeView = null;
    selDesignatePersonView.setOnClickListener(null);
    selDesignatePersonView = null;
    sendWorkorderView.setOnClickListener(null);
    sendWorkorderView = null;
  }
}
