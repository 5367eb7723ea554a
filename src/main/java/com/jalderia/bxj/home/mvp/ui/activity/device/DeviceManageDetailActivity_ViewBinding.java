/*
 * Binds the views of a device detail screen to fields of DeviceManageDetailActivity and later
 * releases them. The constructor looks up each view by resource id in the supplied root view and
 * assigns it to the activity's matching field. It also attaches debounced click listeners to the
 * back, edit and reboot views, and all three forward to the activity's single onClick method.
 * unbind reverses this: it clears every assigned field, detaches the three listeners and drops the
 * reference to the activity. It only works after construction, and a second call fails.
 */
package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

/**
 * Holds the activity being bound plus the three clickable views, which is the state unbind needs
 * to undo the constructor's work. Implementing Butter Knife's Unbinder lets callers release the
 * bindings without knowing this concrete class.
 */
public class DeviceManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind; null here signals that the bindings have
   * already been released.
   */
  public DeviceManageDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the back view; the activity
   * itself has no field for this view.
   */
  public View ibBackView;
  /**
   * Same role as ibBackView, for the edit view.
   */
  public View btnEditView;
  /**
   * Same role, for the reboot view; unbind nulls it after removing its listener.
   */
  public View btnRebootView;

  /**
   * Must run on the main thread because it touches views and sets listeners. source is the root to
   * search, and every id below must be found under it. If a lookup throws, the activity is left
   * partly bound: fields assigned before the failure are set and the rest are untouched.
   */
  @UiThread
  public DeviceManageDetailActivity_ViewBinding(final DeviceManageDetailActivity target,
      View source) {
    // Stored before any lookup so unbind can reach the activity; the listeners below capture the
    // constructor parameter, not this field.
    this.target = target;

    // Reused for each of the three clickable views in turn; its value is copied into the matching
    // field before the next lookup overwrites it.
    View view;
    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. A
    // missing view, or one of the wrong class, raises an IllegalStateException whose message
    // includes the quoted description, e.g. field 'tv_device_sn'. Fields prefixed et_ only have to
    // be TextView instances, so any TextView subclass in the layout passes the cast.
    target.tv_device_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_status, "field 'tv_device_connect_status'", TextView.class);
    target.ib_title = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ib_title'", TextView.class);
    target.tv_device_sn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tv_device_sn'", TextView.class);
    target.et_device_name = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'et_device_name'", TextView.class);
    target.tv_device_template = Utils.findRequiredViewAsType(source, R.id.tv_device_template, "field 'tv_device_template'", TextView.class);
    target.tv_device_category = Utils.findRequiredViewAsType(source, R.id.tv_device_category, "field 'tv_device_category'", TextView.class);
    target.tv_residential_name = Utils.findRequiredViewAsType(source, R.id.tv_residential_name, "field 'tv_residential_name'", TextView.class);
    target.tv_device_binding = Utils.findRequiredViewAsType(source, R.id.tv_device_binding, "field 'tv_device_binding'", TextView.class);
    target.et_device_position = Utils.findRequiredViewAsType(source, R.id.et_device_position, "field 'et_device_position'", TextView.class);
    target.et_device_remark = Utils.findRequiredViewAsType(source, R.id.et_device_remark, "field 'et_device_remark'", TextView.class);
    // The ll_ and cv_ containers must be LinearLayout instances; a container of another layout
    // class would fail the cast at this point.
    target.ll_device_binding = Utils.findRequiredViewAsType(source, R.id.ll_device_binding, "field 'll_device_binding'", LinearLayout.class);
    // The v_line_ and view_line_name entries use findRequiredView without a cast, so they may be
    // any View type; only their presence is checked.
    target.v_line_binding = Utils.findRequiredView(source, R.id.v_line_binding, "field 'v_line_binding'");
    target.v_line_floor = Utils.findRequiredView(source, R.id.v_line_floor, "field 'v_line_floor'");
    target.ll_device_floor = Utils.findRequiredViewAsType(source, R.id.ll_device_floor, "field 'll_device_floor'", LinearLayout.class);
    target.tv_device_floor = Utils.findRequiredViewAsType(source, R.id.tv_device_floor, "field 'tv_device_floor'", TextView.class);
    target.ll_device_door_a = Utils.findRequiredViewAsType(source, R.id.ll_device_door_a, "field 'll_device_door_a'", LinearLayout.class);
    target.v_line_device_door_a = Utils.findRequiredView(source, R.id.v_line_device_door_a, "field 'v_line_device_door_a'");
    target.et_device_door_a = Utils.findRequiredViewAsType(source, R.id.et_device_door_a, "field 'et_device_door_a'", TextView.class);
    target.ll_device_door_b = Utils.findRequiredViewAsType(source, R.id.ll_device_door_b, "field 'll_device_door_b'", LinearLayout.class);
    target.v_line_device_door_b = Utils.findRequiredView(source, R.id.v_line_device_door_b, "field 'v_line_device_door_b'");
    target.et_device_door_b = Utils.findRequiredViewAsType(source, R.id.et_device_door_b, "field 'et_device_door_b'", TextView.class);
    target.ll_channel_name = Utils.findRequiredViewAsType(source, R.id.ll_channel_name, "field 'll_channel_name'", LinearLayout.class);
    target.v_line_channel_name = Utils.findRequiredView(source, R.id.v_line_channel_name, "field 'v_line_channel_name'");
    target.et_channel_name = Utils.findRequiredViewAsType(source, R.id.et_channel_name, "field 'et_channel_name'", TextView.class);
    target.ll_device_category = Utils.findRequiredViewAsType(source, R.id.ll_device_category, "field 'll_device_category'", LinearLayout.class);
    target.ll_tk_building = Utils.findRequiredViewAsType(source, R.id.ll_tk_building, "field 'll_tk_building'", LinearLayout.class);
    target.tv_tk_building = Utils.findRequiredViewAsType(source, R.id.tv_tk_building, "field 'tv_tk_building'", TextView.class);
    target.ll_tk_name = Utils.findRequiredViewAsType(source, R.id.ll_tk_name, "field 'll_tk_name'", LinearLayout.class);
    target.et_tk_name = Utils.findRequiredViewAsType(source, R.id.et_tk_name, "field 'et_tk_name'", TextView.class);
    target.ll_tk_sn = Utils.findRequiredViewAsType(source, R.id.ll_tk_sn, "field 'll_tk_sn'", LinearLayout.class);
    target.et_tk_sn = Utils.findRequiredViewAsType(source, R.id.et_tk_sn, "field 'et_tk_sn'", TextView.class);
    target.ll_tk_master_device = Utils.findRequiredViewAsType(source, R.id.ll_tk_master_device, "field 'll_tk_master_device'", LinearLayout.class);
    target.tv_tk_master_device = Utils.findRequiredViewAsType(source, R.id.tv_tk_master_device, "field 'tv_tk_master_device'", TextView.class);
    target.ll_tk_slave_device = Utils.findRequiredViewAsType(source, R.id.ll_tk_slave_device, "field 'll_tk_slave_device'", LinearLayout.class);
    target.tv_tk_slave_device = Utils.findRequiredViewAsType(source, R.id.tv_tk_slave_device, "field 'tv_tk_slave_device'", TextView.class);
    target.ll_device_template = Utils.findRequiredViewAsType(source, R.id.ll_device_template, "field 'll_device_template'", LinearLayout.class);
    target.view_line_name = Utils.findRequiredView(source, R.id.view_line_name, "field 'view_line_name'");
    target.tv_tk_residential_name = Utils.findRequiredViewAsType(source, R.id.tv_tk_residential_name, "field 'tv_tk_residential_name'", TextView.class);
    // From here the lookups cover the cv_device_ sections (mj, tk, center, indoor, visitor,
    // monitor, light) and their contents. All of them are required, and a missing id throws
    // whether or not that section is visible.
    target.cv_device_mj = Utils.findRequiredViewAsType(source, R.id.cv_device_mj, "field 'cv_device_mj'", LinearLayout.class);
    target.cv_device_tk = Utils.findRequiredViewAsType(source, R.id.cv_device_tk, "field 'cv_device_tk'", LinearLayout.class);
    target.cv_device_center = Utils.findRequiredViewAsType(source, R.id.cv_device_center, "field 'cv_device_center'", LinearLayout.class);
    target.tv_center_category = Utils.findRequiredViewAsType(source, R.id.tv_center_category, "field 'tv_center_category'", TextView.class);
    target.tv_center_org = Utils.findRequiredViewAsType(source, R.id.tv_center_org, "field 'tv_center_org'", TextView.class);
    target.tv_center_residential = Utils.findRequiredViewAsType(source, R.id.tv_center_residential, "field 'tv_center_residential'", TextView.class);
    target.ll_center_binding = Utils.findRequiredViewAsType(source, R.id.ll_center_binding, "field 'll_center_binding'", LinearLayout.class);
    target.v_line_center_binding = Utils.findRequiredView(source, R.id.v_line_center_binding, "field 'v_line_center_binding'");
    target.tv_center_binding = Utils.findRequiredViewAsType(source, R.id.tv_center_binding, "field 'tv_center_binding'", TextView.class);
    target.cv_device_indoor = Utils.findRequiredViewAsType(source, R.id.cv_device_indoor, "field 'cv_device_indoor'", LinearLayout.class);
    target.tv_indoor_residential_name = Utils.findRequiredViewAsType(source, R.id.tv_indoor_residential_name, "field 'tv_indoor_residential_name'", TextView.class);
    target.tv_indoor_building = Utils.findRequiredViewAsType(source, R.id.tv_indoor_building, "field 'tv_indoor_building'", TextView.class);
    target.tv_indoor_room = Utils.findRequiredViewAsType(source, R.id.tv_indoor_room, "field 'tv_indoor_room'", TextView.class);
    target.cv_device_visitor = Utils.findRequiredViewAsType(source, R.id.cv_device_visitor, "field 'cv_device_visitor'", LinearLayout.class);
    target.tv_visitor_residential_name = Utils.findRequiredViewAsType(source, R.id.tv_visitor_residential_name, "field 'tv_visitor_residential_name'", TextView.class);
    target.tv_visitor_in_device = Utils.findRequiredViewAsType(source, R.id.tv_visitor_in_device, "field 'tv_visitor_in_device'", TextView.class);
    target.tv_visitor_out_device = Utils.findRequiredViewAsType(source, R.id.tv_visitor_out_device, "field 'tv_visitor_out_device'", TextView.class);
    target.cv_device_monitor = Utils.findRequiredViewAsType(source, R.id.cv_device_monitor, "field 'cv_device_monitor'", LinearLayout.class);
    target.tv_monitor_type = Utils.findRequiredViewAsType(source, R.id.tv_monitor_type, "field 'tv_monitor_type'", TextView.class);
    target.ll_monitor_server = Utils.findRequiredViewAsType(source, R.id.ll_monitor_server, "field 'll_monitor_server'", LinearLayout.class);
    target.v_line_monitor_server = Utils.findRequiredView(source, R.id.v_line_monitor_server, "field 'v_line_monitor_server'");
    target.tv_monitor_server = Utils.findRequiredViewAsType(source, R.id.tv_monitor_server, "field 'tv_monitor_server'", TextView.class);
    target.tv_monitor_residential = Utils.findRequiredViewAsType(source, R.id.tv_monitor_residential, "field 'tv_monitor_residential'", TextView.class);
    target.ll_monitor_video = Utils.findRequiredViewAsType(source, R.id.ll_monitor_video, "field 'll_monitor_video'", LinearLayout.class);
    target.v_line_monitor_video = Utils.findRequiredView(source, R.id.v_line_monitor_video, "field 'v_line_monitor_video'");
    target.et_monitor_video = Utils.findRequiredViewAsType(source, R.id.et_monitor_video, "field 'et_monitor_video'", TextView.class);
    target.ll_monitor_category = Utils.findRequiredViewAsType(source, R.id.ll_monitor_category, "field 'll_monitor_category'", LinearLayout.class);
    target.v_line_monitor_category = Utils.findRequiredView(source, R.id.v_line_monitor_category, "field 'v_line_monitor_category'");
    target.tv_monitor_category = Utils.findRequiredViewAsType(source, R.id.tv_monitor_category, "field 'tv_monitor_category'", TextView.class);
    target.ll_monitor_binding = Utils.findRequiredViewAsType(source, R.id.ll_monitor_binding, "field 'll_monitor_binding'", LinearLayout.class);
    target.v_line_monitor_binding = Utils.findRequiredView(source, R.id.v_line_monitor_binding, "field 'v_line_monitor_binding'");
    target.tv_monitor_binding = Utils.findRequiredViewAsType(source, R.id.tv_monitor_binding, "field 'tv_monitor_binding'", TextView.class);
    target.ll_monitor_hostIp = Utils.findRequiredViewAsType(source, R.id.ll_monitor_hostIp, "field 'll_monitor_hostIp'", LinearLayout.class);
    target.v_line_monitor_hostIp = Utils.findRequiredView(source, R.id.v_line_monitor_hostIp, "field 'v_line_monitor_hostIp'");
    target.et_monitor_hostIp = Utils.findRequiredViewAsType(source, R.id.et_monitor_hostIp, "field 'et_monitor_hostIp'", TextView.class);
    target.cv_device_light = Utils.findRequiredViewAsType(source, R.id.cv_device_light, "field 'cv_device_light'", LinearLayout.class);
    target.tv_light_residential = Utils.findRequiredViewAsType(source, R.id.tv_light_residential, "field 'tv_light_residential'", TextView.class);
    target.tv_building = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tv_building'", TextView.class);
    target.tv_bind_building = Utils.findRequiredViewAsType(source, R.id.tv_bind_building, "field 'tv_bind_building'", TextView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_region_two = Utils.findRequiredViewAsType(source, R.id.tv_region_two, "field 'tv_region_two'", TextView.class);
    // For click targets the description reads method 'onClick', so a missing view's error names
    // the handler rather than a field. The view is stored in ibBackView before the listener is set
    // so unbind can later detach it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes an accepted click to
    // doClick. The anonymous class captures the final target parameter, which keeps the activity
    // reachable from the view until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through because back, edit and reboot all call this same
        // method; onClick has to branch on the view, for example its id, to tell them apart.
        target.onClick(clickedView);
      }
    });
    // Same pattern as the back view: look up, remember the view for unbind, then attach a
    // forwarding debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding step; if btn_reboot is missing, the exception comes after every field above and
    // the other two listeners are already in place.
    view = Utils.findRequiredView(source, R.id.btn_reboot, "method 'onClick'");
    btnRebootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Because of CallSuper, subclasses that override unbind must call this implementation; otherwise
   * the fields and listeners set up in the constructor would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the fields below can still be cleared after
    // this.target is set to null.
    DeviceManageDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, which makes any later call to unbind hit the check
    // above.
    this.target = null;

    // Each field assigned in the constructor is reset to null here, in the same order, so the
    // activity no longer holds views from this layout. A field added to the constructor needs a
    // matching line in this block, or it keeps its view after unbind.
    target.tv_device_connect_status = null;
    target.ib_title = null;
    target.tv_device_sn = null;
    target.et_device_name = null;
    target.tv_device_template = null;
    target.tv_device_category = null;
    target.tv_residential_name = null;
    target.tv_device_binding = null;
    target.et_device_position = null;
    target.et_device_remark = null;
    target.ll_device_binding = null;
    target.v_line_binding = null;
    target.v_line_floor = null;
    target.ll_device_floor = null;
    target.tv_device_floor = null;
    target.ll_device_door_a = null;
    target.v_line_device_door_a = null;
    target.et_device_door_a = null;
    target.ll_device_door_b = null;
    target.v_line_device_door_b = null;
    target.et_device_door_b = null;
    target.ll_channel_name = null;
    target.v_line_channel_name = null;
    target.et_channel_name = null;
    target.ll_device_category = null;
    target.ll_tk_building = null;
    target.tv_tk_building = null;
    target.ll_tk_name = null;
    target.et_tk_name = null;
    target.ll_tk_sn = null;
    target.et_tk_sn = null;
    target.ll_tk_master_device = null;
    target.tv_tk_master_device = null;
    target.ll_tk_slave_device = null;
    target.tv_tk_slave_device = null;
    target.ll_device_template = null;
    target.view_line_name = null;
    target.tv_tk_residential_name = null;
    target.cv_device_mj = null;
    target.cv_device_tk = null;
    target.cv_device_center = null;
    target.tv_center_category = null;
    target.tv_center_org = null;
    target.tv_center_residential = null;
    target.ll_center_binding = null;
    target.v_line_center_binding = null;
    target.tv_center_binding = null;
    target.cv_device_indoor = null;
    target.tv_indoor_residential_name = null;
    target.tv_indoor_building = null;
    target.tv_indoor_room = null;
    target.cv_device_visitor = null;
    target.tv_visitor_residential_name = null;
    target.tv_visitor_in_device = null;
    target.tv_visitor_out_device = null;
    target.cv_device_monitor = null;
    target.tv_monitor_type = null;
    target.ll_monitor_server = null;
    target.v_line_monitor_server = null;
    target.tv_monitor_server = null;
    target.tv_monitor_residential = null;
    target.ll_monitor_video = null;
    target.v_line_monitor_video = null;
    target.et_monitor_video = null;
    target.ll_monitor_category = null;
    target.v_line_monitor_category = null;
    target.tv_monitor_category = null;
    target.ll_monitor_binding = null;
    target.v_line_monitor_binding = null;
    target.tv_monitor_binding = null;
    target.ll_monitor_hostIp = null;
    target.v_line_monitor_hostIp = null;
    target.et_monitor_hostIp = null;
    target.cv_device_light = null;
    target.tv_light_residential = null;
    target.tv_building = null;
    target.tv_bind_building = null;
    target.tv_room = null;
    target.tv_region = null;
    target.tv_region_two = null;

    // Removing the listeners matters because each one captured the activity directly; nulling
    // this.target alone would leave the activity reachable through these views.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    // After this, all three view fields are null; a repeated unbind never gets this far because
    // the target check throws first.
    btnRebootView.setOnClickListener(null);
    btnRebootView = null;
  }
}
