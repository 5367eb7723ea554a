/*
 * Binds the work-order detail screen's views to fields of a WorkOrderDetailActivity and clears
 * them again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. It also routes clicks on the back button and on tv_then_handler to the
 * activity's single onClick. unbind() must run at most once, after the constructor: it nulls the
 * same nineteen fields and detaches both click listeners.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); unbind() sets it back to null, so that null marks bindings
   * already cleared.
   */
  public WorkOrderDetailActivity target;

  /**
   * Kept only so that unbind() can remove the click listener; the activity's own field is nulled
   * before this is used.
   */
  public View ibBackView;

  public View tvThenHandlerView;

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException if the layout lacks the id, and the description string
    // names the missing field and method in that message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Combines the required lookup and the cast; a view of another class fails here, not later in
    // the activity.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvInitiate = Utils.findRequiredViewAsType(source, R.id.tv_initiate, "field 'tvInitiate'", TextView.class);
    target.tvSurplusHandlerTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_handler_time, "field 'tvSurplusHandlerTime'", TextView.class);
    target.tvHandlerTime = Utils.findRequiredViewAsType(source, R.id.tv_handler_time, "field 'tvHandlerTime'", TextView.class);
    target.tvHandlerPerson = Utils.findRequiredViewAsType(source, R.id.tv_handler_person, "field 'tvHandlerPerson'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.rcvProcessList = Utils.findRequiredViewAsType(source, R.id.rcv_process_list, "field 'rcvProcessList'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.etBroadcastDeliveryContent = Utils.findRequiredViewAsType(source, R.id.et_broadcast_delivery_content, "field 'etBroadcastDeliveryContent'", EditText.class);
    target.rvListPic = Utils.findRequiredViewAsType(source, R.id.rv_list_pic, "field 'rvListPic'", RecyclerView.class);
    // Uses the same lookup, cast and listener pattern as the back button, so the activity's
    // onClick must tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_then_handler, "field 'tvThenHandler' and method 'onClick'");
    target.tvThenHandler = Utils.castView(view, R.id.tv_then_handler, "field 'tvThenHandler'", TextView.class);
    tvThenHandlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCirculation = Utils.findRequiredViewAsType(source, R.id.rl_circulation, "field 'rlCirculation'", RelativeLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tv_task_img = Utils.findRequiredViewAsType(source, R.id.tv_task_img, "field 'tv_task_img'", TextView.class);
    target.rcv_task_img = Utils.findRequiredViewAsType(source, R.id.rcv_task_img, "field 'rcv_task_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    // A second unbind() call takes this path, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvDesc = null;
    target.tvInitiate = null;
    target.tvSurplusHandlerTime = null;
    target.tvHandlerTime = null;
    target.tvHandlerPerson = null;
    target.tvStartTime = null;
    target.tvTop = null;
    target.rcvProcessList = null;
    target.iv_status = null;
    target.etBroadcastDeliveryContent = null;
    target.rvListPic = null;
    target.tvThenHandler = null;
    target.rlCirculation = null;
    target.llComment = null;
    target.tv_task_img = null;
    target.rcv_task_img = null;

    // Removing the listeners drops their references to the activity, so a view that outlives the
    // screen cannot call onClick on it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvThenHandlerView.setOnClickListener(null);
    tvThenHandlerView = null;
  }
}
