/*
 * Connects CloudKeyFragment's view fields to the widgets of an inflated layout and sends clicks on
 * eight of those widgets to the fragment's single onClick(View) method. The constructor must run
 * on the UI thread after the layout exists. It looks up each id, casts the widget to the field's
 * type and stores it on the target, and it keeps a separate reference to each clickable view.
 * unbind reverses this once: it nulls the fragment's fields, then detaches the click listeners
 * through those stored references.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.view.View;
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.base.R;

public class CloudKeyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  public CloudKeyFragment target;

  /**
   * Held apart from target.tvAutoRefresh so unbind can still remove the click listener after
   * clearing the fragment's fields; the seven view fields below serve the same purpose for their
   * widgets.
   */
  public View viewTvAutoRefresh;

  public View viewRlTop;

  public View viewTvOftenSetting;

  public View viewIvAddDoorKey;

  public View viewRlRequestHelp;

  public View viewIvScan;

  public View viewIvRefreshQrcode;

  public View viewRlSelResidential;

  @UiThread
  public CloudKeyFragment_ViewBinding(final CloudKeyFragment target, View source) {
    this.target = target;

    // Reused for each clickable widget: it is found once as a plain View, cast for the fragment's
    // field, and kept in a view field so its listener can be removed later.
    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_refresh, "field 'tvAutoRefresh' and method 'onClick'");
    target.tvAutoRefresh = Utils.castView(view, R.id.tv_auto_refresh, "field 'tvAutoRefresh'", TextView.class);
    viewTvAutoRefresh = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All eight clickable
    // widgets forward to the same target.onClick, which gets the clicked view and can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onClick'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    viewRlTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardviewTop = Utils.findRequiredViewAsType(source, R.id.cardview_top, "field 'cardviewTop'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_often_setting, "field 'tvOftenSetting' and method 'onClick'");
    target.tvOftenSetting = Utils.castView(view, R.id.tv_often_setting, "field 'tvOftenSetting'", TextView.class);
    viewTvOftenSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_door_key, "field 'ivAddDoorKey' and method 'onClick'");
    target.ivAddDoorKey = Utils.castView(view, R.id.iv_add_door_key, "field 'ivAddDoorKey'", ImageView.class);
    viewIvAddDoorKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAddDoorKey = Utils.findRequiredViewAsType(source, R.id.rl_add_door_key, "field 'rlAddDoorKey'", RelativeLayout.class);
    target.rcvDoorKey = Utils.findRequiredViewAsType(source, R.id.rcv_door_key, "field 'rcvDoorKey'", RecyclerView.class);
    target.llDoorKey = Utils.findRequiredViewAsType(source, R.id.ll_door_key, "field 'llDoorKey'", LinearLayout.class);
    target.ivNotElevatorData = Utils.findRequiredViewAsType(source, R.id.iv_not_elevator_data, "field 'ivNotElevatorData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlCallLadderList = Utils.findRequiredViewAsType(source, R.id.rl_call_ladder_list, "field 'rlCallLadderList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_qrcode, "field 'ivRefreshQrcode' and method 'onClick'");
    target.ivRefreshQrcode = Utils.castView(view, R.id.iv_refresh_qrcode, "field 'ivRefreshQrcode'", ImageView.class);
    viewIvRefreshQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.ivCallTell = Utils.findRequiredViewAsType(source, R.id.iv_call_tell, "field 'ivCallTell'", ImageView.class);
    target.tvRequestHelp = Utils.findRequiredViewAsType(source, R.id.tv_request_help, "field 'tvRequestHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_request_help, "field 'rlRequestHelp' and method 'onClick'");
    target.rlRequestHelp = Utils.castView(view, R.id.rl_request_help, "field 'rlRequestHelp'", RelativeLayout.class);
    viewRlRequestHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcvElevator = Utils.findRequiredViewAsType(source, R.id.rcv_elevator, "field 'rcvElevator'", RecyclerView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.rcvCar = Utils.findRequiredViewAsType(source, R.id.rcv_car, "field 'rcvCar'", RecyclerView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    target.tvLampName = Utils.findRequiredViewAsType(source, R.id.tv_lamp_name, "field 'tvLampName'", TextView.class);
    target.rcvLamp = Utils.findRequiredViewAsType(source, R.id.rcv_lamp, "field 'rcvLamp'", RecyclerView.class);
    target.rlLamp = Utils.findRequiredViewAsType(source, R.id.rl_lamp, "field 'rlLamp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_residential, "field 'rl_sel_residential' and method 'onClick'");
    target.rl_sel_residential = Utils.castView(view, R.id.rl_sel_residential, "field 'rl_sel_residential'", RelativeLayout.class);
    viewRlSelResidential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_residential_name = Utils.findRequiredViewAsType(source, R.id.tv_residential_name, "field 'tv_residential_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Because this.target
    // is nulled first, a repeated call throws instead of clearing twice.
    CloudKeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the old widgets be released with their view
    // hierarchy, and any later access through these fields sees null.
    target.ivQrCode = null;
    target.tvAutoRefresh = null;
    target.rlTop = null;
    target.cardviewTop = null;
    target.tvOftenSetting = null;
    target.ivAddDoorKey = null;
    target.rlAddDoorKey = null;
    target.rcvDoorKey = null;
    target.llDoorKey = null;
    target.ivNotElevatorData = null;
    target.tvNotData = null;
    target.rlCallLadderList = null;
    target.ivScan = null;
    target.rlTitle = null;
    target.ivRefreshQrcode = null;
    target.tvElevatorName = null;
    target.ivCallTell = null;
    target.tvRequestHelp = null;
    target.rlRequestHelp = null;
    target.rcvElevator = null;
    target.tvCarName = null;
    target.rcvCar = null;
    target.rlCar = null;
    target.tvLampName = null;
    target.rcvLamp = null;
    target.rlLamp = null;
    target.rl_sel_residential = null;
    target.tv_residential_name = null;

    // Listeners are removed through the stored views because the anonymous listeners capture
    // target; left attached, they would keep the fragment reachable from its widgets.
    viewTvAutoRefresh.setOnClickListener(null);
    viewTvAutoRefresh = null;
    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
    viewTvOftenSetting.setOnClickListener(null);
    viewTvOftenSetting = null;
    viewIvAddDoorKey.setOnClickListener(null);
    viewIvAddDoorKey = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvRefreshQrcode.setOnClickListener(null);
    viewIvRefreshQrcode = null;
    viewRlRequestHelp.setOnClickListener(null);
    viewRlRequestHelp = null;
    viewRlSelResidential.setOnClickListener(null);
    viewRlSelResidential = null;
  }
}
