/*
 * Wires RoomAddActivity to its layout in the Butter Knife style. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and stores it on the
 * target. Four of those views also get click listeners that forward to target.onViewClicked.
 * unbind reverses this: it nulls the target's view fields and detaches the four listeners. The
 * binding is good for a single unbind, and a second call throws.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class RoomAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is cleared; unbind uses that to detect a
   * repeated call.
   */
  public RoomAddActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  public View viewBack;

  public View viewSelectUserType;

  public View viewSelectResidential;

  public View viewConfirmSubmit;

  @UiThread
  public RoomAddActivity_ViewBinding(final RoomAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and method to report in that failure.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks that the found view is the given class before assigning it to the field.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding the click to the
    // activity's dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_user_type, "field 'll_select_user_type' and method 'onViewClicked'");
    target.ll_select_user_type = Utils.castView(view, R.id.ll_select_user_type, "field 'll_select_user_type'", ViewGroup.class);
    viewSelectUserType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.ivUserTypePulldown = Utils.findRequiredViewAsType(source, R.id.iv_user_type_pulldown, "field 'ivUserTypePulldown'", ImageView.class);
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etRoomName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
    target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", ViewGroup.class);
    viewSelectResidential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllResident = Utils.findRequiredViewAsType(source, R.id.tv_all_residential, "field 'tvAllResident'", TextView.class);
    target.ivResidentPulldown = Utils.findRequiredViewAsType(source, R.id.iv_resident_pulldown, "field 'ivResidentPulldown'", ImageView.class);
    target.etRoomNO = Utils.findRequiredViewAsType(source, R.id.et_floor_no, "field 'etRoomNO'", EditText.class);
    target.etRoomPersonNums = Utils.findRequiredViewAsType(source, R.id.et_person_nums, "field 'etRoomPersonNums'", EditText.class);
    target.etRoomSize = Utils.findRequiredViewAsType(source, R.id.et_room_size, "field 'etRoomSize'", EditText.class);
    // The submit button has no field on the activity; only its view is kept here, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "method 'onViewClicked'");
    viewConfirmSubmit = view;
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
    // Copied to a local first so the field can be cleared right away while the views are still
    // reached through the local.
    RoomAddActivity target = this.target;
    // Calling unbind twice hits this check, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibTitle = null;
    target.rlTitleBack = null;
    target.ll_select_user_type = null;
    target.tvUserType = null;
    target.ivUserTypePulldown = null;
    target.etRoomName = null;
    target.ll_select_residential = null;
    target.tvAllResident = null;
    target.ivResidentPulldown = null;
    target.etRoomNO = null;
    target.etRoomPersonNums = null;
    target.etRoomSize = null;

    // The anonymous listeners capture the target, so they are detached to stop these views from
    // referencing the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectUserType.setOnClickListener(null);
    viewSelectUserType = null;
    viewSelectResidential.setOnClickListener(null);
    viewSelectResidential = null;
    viewConfirmSubmit.setOnClickListener(null);
    viewConfirmSubmit = null;
  }
}
