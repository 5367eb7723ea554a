/*
 * Binds BuildingDetailActivity's view fields and click handling to a root view, then releases
 * them. The constructor looks up each required id in the source view and casts it into the
 * matching field. Five clickable views get listeners that forward to onViewClicked, and those
 * views are also kept here. unbind later nulls the activity's fields and detaches those listeners.
 * unbind may run only once per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.resources.widget.SwitchButton;

public class BuildingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against a second unbind.
   */
  private BuildingDetailActivity target;

  /**
   * This and the four view fields below exist only so unbind can detach their listeners.
   */
  private View viewEditOwner;

  private View viewBack;

  private View viewDeleteBuilding;

  private View viewAddFloor;

  private View viewBackHome;

  /**
   * Must run on the UI thread; a missing id in source fails here, and the description string names
   * the field for the error.
   */
  @UiThread
  public BuildingDetailActivity_ViewBinding(final BuildingDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit_owner, "field 'tvEditOwner' and method 'onViewClicked'");
    target.tvEditOwner = Utils.castView(view, R.id.tv_edit_owner, "field 'tvEditOwner'", TextView.class);
    viewEditOwner = view;
    // The debouncing listener collapses rapid repeat taps, so one tap leads to one onViewClicked
    // call, which then routes by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept for
    // unbinding.
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'tvBuildingType'", TextView.class);
    target.etBuildingName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etBuildingName'", EditText.class);
    target.tvBuildingParentHead = Utils.findRequiredViewAsType(source, R.id.tv_input_building_slt, "field 'tvBuildingParentHead'", LinearLayout.class);
    target.tvBuildingParent = Utils.findRequiredViewAsType(source, R.id.tv_building_parent, "field 'tvBuildingParent'", TextView.class);
    // The divider is declared as a plain View, so no cast type is given.
    target.lineBuilding = Utils.findRequiredView(source, R.id.view_line_building, "field 'lineBuilding'");
    target.sbSupportTK = Utils.findRequiredViewAsType(source, R.id.sb_support_tk, "field 'sbSupportTK'", SwitchButton.class);
    target.etMinFloor = Utils.findRequiredViewAsType(source, R.id.et_min_floor, "field 'etMinFloor'", EditText.class);
    target.etFloorNo = Utils.findRequiredViewAsType(source, R.id.et_floor_no, "field 'etFloorNo'", EditText.class);
    target.etFloorRemark = Utils.findRequiredViewAsType(source, R.id.et_floor_remark, "field 'etFloorRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_building, "field 'tv_delete_building' and method 'onViewClicked'");
    target.tv_delete_building = Utils.castView(view, R.id.tv_delete_building, "field 'tv_delete_building'", TextView.class);
    viewDeleteBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_floor, "field 'tv_add_floor' and method 'onViewClicked'");
    target.tv_add_floor = Utils.castView(view, R.id.tv_add_floor, "field 'tv_add_floor'", TextView.class);
    viewAddFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'onViewClicked'");
    target.tv_back_home = Utils.castView(view, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditOwner = null;
    target.ibBack = null;
    target.ibTitle = null;
    target.rlTitleBack = null;
    target.tvBuildingType = null;
    target.etBuildingName = null;
    target.tvBuildingParentHead = null;
    target.tvBuildingParent = null;
    target.lineBuilding = null;
    target.sbSupportTK = null;
    target.etMinFloor = null;
    target.etFloorNo = null;
    target.etFloorRemark = null;
    target.tv_delete_building = null;
    target.tv_add_floor = null;
    target.tv_back_home = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    viewEditOwner.setOnClickListener(null);
    viewEditOwner = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeleteBuilding.setOnClickListener(null);
    viewDeleteBuilding = null;
    viewAddFloor.setOnClickListener(null);
    viewAddFloor = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
  }
}
