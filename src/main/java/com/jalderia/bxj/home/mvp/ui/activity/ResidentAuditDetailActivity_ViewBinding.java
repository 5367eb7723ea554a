/*
 * Connects ResidentAuditDetailActivity's public view fields to the views in its layout and routes
 * its clickable views to the activity. The constructor looks up each layout id in the source view,
 * checks its type, and assigns it to the matching field. It also wires the back button, the
 * confirm button and the calendar row to the activity's onClick through debouncing listeners,
 * keeping those three views so unbind can later detach them. unbind can run once: it clears the
 * target, nulls every bound field, and removes the three click listeners.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.ClearableEditText;

public class ResidentAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-or-not marker; unbind sets it to null, and a second unbind call throws.
   */
  public ResidentAuditDetailActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it detaches the listeners,
   * so it needs its own references to these three views.
   */
  public View ibBackView;

  public View btnConfirmView;

  public View rlCalendarView;

  @UiThread
  public ResidentAuditDetailActivity_ViewBinding(final ResidentAuditDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent from the layout,
    // so a missing view fails here instead of causing a later null access.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView checks that the found view is an ImageButton before assigning it, and fails with
    // the field description if it is not.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBaseInfo = Utils.findRequiredViewAsType(source, R.id.iv_base_info, "field 'ivBaseInfo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    // Fields declared as plain View are looked up without a type check.
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.tvIdcardNo = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no, "field 'tvIdcardNo'", TextView.class);
    target.tvIdcardNoValue = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no_value, "field 'tvIdcardNoValue'", TextView.class);
    target.viewIdcardNoValue = Utils.findRequiredView(source, R.id.view_idcard_no_value, "field 'viewIdcardNoValue'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.viewTypeValue = Utils.findRequiredView(source, R.id.view_type_value, "field 'viewTypeValue'");
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_room_value, "field 'tvRoomValue'", TextView.class);
    target.viewRoom = Utils.findRequiredView(source, R.id.view_room, "field 'viewRoom'");
    target.ivFaceHint = Utils.findRequiredViewAsType(source, R.id.iv_face_hint, "field 'ivFaceHint'", ImageView.class);
    target.rvFaceList = Utils.findRequiredViewAsType(source, R.id.rv_face_list, "field 'rvFaceList'", RecyclerView.class);
    target.ivReviewInfo = Utils.findRequiredViewAsType(source, R.id.iv_review_info, "field 'ivReviewInfo'", ImageView.class);
    target.switchNotication = Utils.findRequiredViewAsType(source, R.id.switch_notication, "field 'switchNotication'", Switch.class);
    target.viewSwitchNotication = Utils.findRequiredView(source, R.id.view_switch_notication, "field 'viewSwitchNotication'");
    target.tvRefuseExcuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse_excuse, "field 'tvRefuseExcuse'", TextView.class);
    target.etInputRefuseExcuse = Utils.findRequiredViewAsType(source, R.id.et_input_refuse_excuse, "field 'etInputRefuseExcuse'", ClearableEditText.class);
    // The confirm button gets the same lookup, cast and debounced routing to onClick as the back
    // button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOn = Utils.findRequiredViewAsType(source, R.id.tv_on, "field 'tvOn'", TextView.class);
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", TextView.class);
    // The calendar row is bound as a RelativeLayout, and its clicks reach onClick, which opens the
    // date picker through the presenter.
    view = Utils.findRequiredView(source, R.id.rl_calendar, "field 'rlCalendar' and method 'onClick'");
    target.rlCalendar = Utils.castView(view, R.id.rl_calendar, "field 'rlCalendar'", RelativeLayout.class);
    rlCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    // Every id bound here must exist in the layout; the order of the lookups does not matter.
    target.ivNotDataDefaultImg = Utils.findRequiredViewAsType(source, R.id.iv_not_data_default_img, "field 'ivNotDataDefaultImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentAuditDetailActivity target = this.target;
    // A binding can be released only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivBaseInfo = null;
    target.tvName = null;
    target.tvNameValue = null;
    target.viewName = null;
    target.tvPhone = null;
    target.tvPhoneValue = null;
    target.viewPhone = null;
    target.tvIdcardNo = null;
    target.tvIdcardNoValue = null;
    target.viewIdcardNoValue = null;
    target.tvType = null;
    target.tvTypeValue = null;
    target.viewTypeValue = null;
    target.tvRoom = null;
    target.tvRoomValue = null;
    target.viewRoom = null;
    target.ivFaceHint = null;
    target.rvFaceList = null;
    target.ivReviewInfo = null;
    target.switchNotication = null;
    target.viewSwitchNotication = null;
    target.tvRefuseExcuse = null;
    target.etInputRefuseExcuse = null;
    target.btnConfirm = null;
    target.tvOn = null;
    target.tvOff = null;
    target.rlCalendar = null;
    target.tvCalendar = null;
    target.ivNotDataDefaultImg = null;

    // The listeners capture the activity, so they are removed from the saved views before those
    // references are dropped.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;
  }
}
