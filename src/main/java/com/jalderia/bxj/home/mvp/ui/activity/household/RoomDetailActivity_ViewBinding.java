/*
 * Connects the room detail layout to a RoomDetailActivity. The constructor finds each view by id
 * in source, stores the typed view in the activity's fields, and sends clicks on seven views to
 * the activity's single onViewClicked(View), which tells them apart by the view it receives. The
 * binding keeps its own references to those clickable views so that unbind can later null the
 * activity's fields and detach every listener. Build it on the UI thread after the layout is
 * inflated, and call unbind at most once.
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

public class RoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public RoomDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the other *View fields below serve the same
   * purpose.
   */
  public View tvEditOwnerView;

  public View ibBackView;

  public View llSelectUserTypeView;

  public View llSelectResidentialView;

  public View tvDeleteBuildingView;

  public View tvAddFloorView;

  public View tvBackHomeView;

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another type; the quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_edit_owner, "field 'tvEditOwner' and method 'onViewClicked'");
    target.tvEditOwner = Utils.castView(view, R.id.tv_edit_owner, "field 'tvEditOwner'", TextView.class);
    tvEditOwnerView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before forwarding to doClick, so a
    // quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_user_type, "field 'll_select_user_type' and method 'onViewClicked'");
    target.llSelectUserType = Utils.castView(view, R.id.ll_select_user_type, "field 'll_select_user_type'", ViewGroup.class);
    llSelectUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.ivUserTypePulldown = Utils.findRequiredViewAsType(source, R.id.iv_user_type_pulldown, "field 'ivUserTypePulldown'", ImageView.class);
    // etRoomName is filled from the et_user_name view and etRoomNO from et_floor_no; the field
    // names and ids differ, so search by id when changing the layout.
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etRoomName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
    target.llSelectResidential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", ViewGroup.class);
    llSelectResidentialView = view;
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
    // These three views get no activity field; they are only wired to onViewClicked, so the
    // binding's field is the only reference kept to them here.
    view = Utils.findRequiredView(source, R.id.tv_delete_building, "method 'onViewClicked'");
    tvDeleteBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_floor, "method 'onViewClicked'");
    tvAddFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    tvBackHomeView = view;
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
    // Copying target to a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing again.
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditOwner = null;
    target.ibBack = null;
    target.ibTitle = null;
    target.rlTitleBack = null;
    target.llSelectUserType = null;
    target.tvUserType = null;
    target.ivUserTypePulldown = null;
    target.etRoomName = null;
    target.llSelectResidential = null;
    target.tvAllResident = null;
    target.ivResidentPulldown = null;
    target.etRoomNO = null;
    target.etRoomPersonNums = null;
    target.etRoomSize = null;

    // Detaching the anonymous listeners, which capture the activity, stops the views from holding
    // it and stops clicks from reaching onViewClicked after unbind.
    tvEditOwnerView.setOnClickListener(null);
    tvEditOwnerView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llSelectUserTypeView.setOnClickListener(null);
    llSelectUserTypeView = null;
    llSelectResidentialView.setOnClickListener(null);
    llSelectResidentialView = null;
    tvDeleteBuildingView.setOnClickListener(null);
    tvDeleteBuildingView = null;
    tvAddFloorView.setOnClickListener(null);
    tvAddFloorView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
