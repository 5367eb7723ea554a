/*
 * Connects ComplaintAdviceDetailActivity's view fields and its click handler to the inflated
 * layout, and later undoes that connection. The constructor looks up each view by id in source,
 * casts it to the field's type and stores it in the matching public field on the target. The three
 * clickable views also get a listener that forwards to target.onClick, and they are kept in fields
 * of their own. unbind nulls every view field and those three listeners, and it works only once
 * per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.complaintadvice;

import android.view.View;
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

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.ClearableEditText;

public class ComplaintAdviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ComplaintAdviceDetailActivity target;

  /**
   * Kept so unbind can detach the listener after it has already nulled the activity's own ibBack
   * field.
   */
  public View ibBackView;

  public View tvConfirmSubmitView;

  public View llUnfoldUnwindAllView;

  @UiThread
  public ComplaintAdviceDetailActivity_ViewBinding(final ComplaintAdviceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, so the layout
    // must contain every bound view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap reaches onClick once;
    // the clicked view is passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHandlerStatusBg = Utils.findRequiredViewAsType(source, R.id.iv_handler_status_bg, "field 'ivHandlerStatusBg'", ImageView.class);
    target.ivHandlerStatus = Utils.findRequiredViewAsType(source, R.id.iv_handler_status, "field 'ivHandlerStatus'", ImageView.class);
    target.tvHandlerStatus = Utils.findRequiredViewAsType(source, R.id.tv_handler_status, "field 'tvHandlerStatus'", TextView.class);
    target.rlHandlerStatusBg = Utils.findRequiredViewAsType(source, R.id.rl_handler_status_bg, "field 'rlHandlerStatusBg'", RelativeLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvSubmitResident = Utils.findRequiredViewAsType(source, R.id.tv_submit_resident, "field 'tvSubmitResident'", TextView.class);
    target.tvResidentAddress = Utils.findRequiredViewAsType(source, R.id.tv_resident_address, "field 'tvResidentAddress'", TextView.class);
    target.tvResidentPhone = Utils.findRequiredViewAsType(source, R.id.tv_resident_phone, "field 'tvResidentPhone'", TextView.class);
    target.tvComplaintAdviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_complaint_advice_status, "field 'tvComplaintAdviceStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rl_center_content, "field 'rlCenterContent'", RelativeLayout.class);
    // Found with no cast because lingDashed is declared as a plain View; lingDashedRight follows
    // the same pattern.
    target.lingDashed = Utils.findRequiredView(source, R.id.ling_dashed, "field 'lingDashed'");
    target.tvTrackingHandler = Utils.findRequiredViewAsType(source, R.id.tv_tracking_handler, "field 'tvTrackingHandler'", TextView.class);
    target.lingDashedRight = Utils.findRequiredView(source, R.id.ling_dashed_right, "field 'lingDashedRight'");
    target.rlvReplyList = Utils.findRequiredViewAsType(source, R.id.rlv_reply_list, "field 'rlvReplyList'", RecyclerView.class);
    target.tvAddReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_add_reply_content, "field 'tvAddReplyContent'", TextView.class);
    target.etDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.et_description_detail, "field 'etDescriptionDetail'", ClearableEditText.class);
    target.rlDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.rl_description_detail, "field 'rlDescriptionDetail'", RelativeLayout.class);
    target.rlReplyContent = Utils.findRequiredViewAsType(source, R.id.rl_reply_content, "field 'rlReplyContent'", RelativeLayout.class);
    // The submit view follows the same steps as the back button: find, cast, keep the reference
    // and route clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
    target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
    tvConfirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivUnwindAll = Utils.findRequiredViewAsType(source, R.id.iv_unwind_all, "field 'ivUnwindAll'", ImageView.class);
    // The expand/collapse row is wired the same way, and its clicks flip the activity's unfolded
    // flag.
    view = Utils.findRequiredView(source, R.id.ll_unfold_unwind_all, "field 'llUnfoldUnwindAll' and method 'onClick'");
    target.llUnfoldUnwindAll = Utils.castView(view, R.id.ll_unfold_unwind_all, "field 'llUnfoldUnwindAll'", LinearLayout.class);
    llUnfoldUnwindAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUnwindRetrieveAll = Utils.findRequiredViewAsType(source, R.id.tv_unwind_retrieve_all, "field 'tvUnwindRetrieveAll'", TextView.class);
    target.tvFinishComplaintAdvice = Utils.findRequiredViewAsType(source, R.id.tv_finish_complaint_advice, "field 'tvFinishComplaintAdvice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a repeated call
    // throws instead of nulling fields twice.
    ComplaintAdviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivHandlerStatusBg = null;
    target.ivHandlerStatus = null;
    target.tvHandlerStatus = null;
    target.rlHandlerStatusBg = null;
    target.tvServiceType = null;
    target.tvSubmitTime = null;
    target.tvSubmitResident = null;
    target.tvResidentAddress = null;
    target.tvResidentPhone = null;
    target.tvComplaintAdviceStatus = null;
    target.tvContent = null;
    target.rvImgList = null;
    target.rlCenterContent = null;
    target.lingDashed = null;
    target.tvTrackingHandler = null;
    target.lingDashedRight = null;
    target.rlvReplyList = null;
    target.tvAddReplyContent = null;
    target.etDescriptionDetail = null;
    target.rlDescriptionDetail = null;
    target.rlReplyContent = null;
    target.tvConfirmSubmit = null;
    target.ivUnwindAll = null;
    target.llUnfoldUnwindAll = null;
    target.tvUnwindRetrieveAll = null;
    target.tvFinishComplaintAdvice = null;

    // Uses the stored view references because the matching fields on the target were just set to
    // null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvConfirmSubmitView.setOnClickListener(null);
    tvConfirmSubmitView = null;
    llUnfoldUnwindAllView.setOnClickListener(null);
    llUnfoldUnwindAllView = null;
  }
}
