/*
 * Connects RemoteCallElevatorActivity to its layout with ButterKnife's Utils helpers. The
 * constructor finds each view in source by id and stores it in the activity's matching field. Ten
 * of those views also get a click listener that forwards to the activity's single onClick(View),
 * and each of these ten is also kept in one of this class's view fields. unbind reverses the work:
 * it clears the activity's fields, removes the saved listeners and marks the binding as spent. A
 * second unbind call therefore throws.
 */
package com.jalderia.bxj.key.mvp.ui.activity.laddercontrol;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;

public class RemoteCallElevatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and a null target is how a
   * later unbind call knows the bindings are already cleared.
   */
  public RemoteCallElevatorActivity target;

  /**
   * Each clickable view is kept in one of these fields so that unbind can detach its listener;
   * views that are only assigned to the activity need no such reference.
   */
  public View viewIbBack;

  public View viewRlSelElevator;

  public View viewTvCurrentFloorValue;

  public View viewTvAimsFloorValue;

  public View viewSelFloor;

  public View viewTvImmediatelyCallElevator;

  public View viewRlReservationCallLadderTime;

  public View viewIvReservationCallLadder;

  public View viewIvRemoteCallLadder;

  public View viewRlConversionData;

  /**
   * Must run on the UI thread. Every lookup searches source by id; a missing view, or one of the
   * wrong class, makes Utils throw, and the quoted text names the field and method in that error.
   */
  @UiThread
  public RemoteCallElevatorActivity_ViewBinding(final RemoteCallElevatorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view must also be saved and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. doClick passes the clicked view on,
    // so target.onClick must tell the ten sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views: they are assigned straight to the activity with no listener and no saved
    // reference.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRideElevator = Utils.findRequiredViewAsType(source, R.id.tv_ride_elevator, "field 'tvRideElevator'", TextView.class);
    target.tvSelElevator = Utils.findRequiredViewAsType(source, R.id.tv_sel_elevator, "field 'tvSelElevator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_elevator, "field 'rlSelElevator' and method 'onClick'");
    target.rlSelElevator = Utils.castView(view, R.id.rl_sel_elevator, "field 'rlSelElevator'", RelativeLayout.class);
    viewRlSelElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLocationFloor = Utils.findRequiredViewAsType(source, R.id.iv_location_floor, "field 'ivLocationFloor'", ImageView.class);
    target.ivAimsFloor = Utils.findRequiredViewAsType(source, R.id.iv_aims_floor, "field 'ivAimsFloor'", ImageView.class);
    target.tvAimsFloor = Utils.findRequiredViewAsType(source, R.id.tv_aims_floor, "field 'tvAimsFloor'", TextView.class);
    target.rlLocationFloor = Utils.findRequiredViewAsType(source, R.id.rl_location_floor, "field 'rlLocationFloor'", RelativeLayout.class);
    // The floor value text views are clickable as well, so they go through the same find, cast,
    // save and listen steps as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_current_floor_value, "field 'tvCurrentFloorValue' and method 'onClick'");
    target.tvCurrentFloorValue = Utils.castView(view, R.id.tv_current_floor_value, "field 'tvCurrentFloorValue'", TextView.class);
    viewTvCurrentFloorValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aims_floor_value, "field 'tvAimsFloorValue' and method 'onClick'");
    target.tvAimsFloorValue = Utils.castView(view, R.id.tv_aims_floor_value, "field 'tvAimsFloorValue'", TextView.class);
    viewTvAimsFloorValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_floor, "field 'selFloor' and method 'onClick'");
    target.selFloor = Utils.castView(view, R.id.sel_floor, "field 'selFloor'", RelativeLayout.class);
    viewSelFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_call_elevator, "field 'tvImmediatelyCallElevator' and method 'onClick'");
    target.tvImmediatelyCallElevator = Utils.castView(view, R.id.tv_immediately_call_elevator, "field 'tvImmediatelyCallElevator'", TextView.class);
    viewTvImmediatelyCallElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both time labels are display-only; clicks for reservation time are taken by the surrounding
    // rl_reservation_call_ladder_time container below.
    target.tvReservationCallLadderTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_call_ladder_time, "field 'tvReservationCallLadderTime'", TextView.class);
    target.tvSelCallLadderTime = Utils.findRequiredViewAsType(source, R.id.tv_sel_call_ladder_time, "field 'tvSelCallLadderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reservation_call_ladder_time, "field 'rlReservationCallLadderTime' and method 'onClick'");
    target.rlReservationCallLadderTime = Utils.castView(view, R.id.rl_reservation_call_ladder_time, "field 'rlReservationCallLadderTime'", RelativeLayout.class);
    viewRlReservationCallLadderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reservation_call_ladder, "field 'ivReservationCallLadder' and method 'onClick'");
    target.ivReservationCallLadder = Utils.castView(view, R.id.iv_reservation_call_ladder, "field 'ivReservationCallLadder'", ImageView.class);
    viewIvReservationCallLadder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remote_call_ladder, "field 'ivRemoteCallLadder' and method 'onClick'");
    target.ivRemoteCallLadder = Utils.castView(view, R.id.iv_remote_call_ladder, "field 'ivRemoteCallLadder'", ImageView.class);
    viewIvRemoteCallLadder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_conversion_data only receives a field, while its container rl_conversion_data gets the
    // click listener.
    target.iv_conversion_data = Utils.findRequiredViewAsType(source, R.id.iv_conversion_data, "field 'iv_conversion_data'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_conversion_data, "field 'rl_conversion_data' and method 'onClick'");
    target.rl_conversion_data = Utils.castView(view, R.id.rl_conversion_data, "field 'rl_conversion_data'", RelativeLayout.class);
    viewRlConversionData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two containers are only assigned, with no listener, so unbind clears them but has
    // nothing to detach.
    target.rl_have_elevator = Utils.findRequiredViewAsType(source, R.id.rl_have_elevator, "field 'rl_have_elevator'", RelativeLayout.class);
    target.rl_not_elevator_data = Utils.findRequiredViewAsType(source, R.id.rl_not_elevator_data, "field 'rl_not_elevator_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the method can still null the
    // activity's view fields after marking the binding spent.
    RemoteCallElevatorActivity target = this.target;
    // A second unbind call finds the field already null and throws before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity stop holding its views after unbind.
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvRideElevator = null;
    target.tvSelElevator = null;
    target.rlSelElevator = null;
    target.ivLocationFloor = null;
    target.ivAimsFloor = null;
    target.tvAimsFloor = null;
    target.rlLocationFloor = null;
    target.tvCurrentFloorValue = null;
    target.tvAimsFloorValue = null;
    target.selFloor = null;
    target.tvImmediatelyCallElevator = null;
    target.tvReservationCallLadderTime = null;
    target.tvSelCallLadderTime = null;
    target.rlReservationCallLadderTime = null;
    target.ivReservationCallLadder = null;
    target.ivRemoteCallLadder = null;
    target.iv_conversion_data = null;
    target.rl_conversion_data = null;
    target.rl_have_elevator = null;
    target.rl_not_elevator_data = null;

    // Each anonymous listener holds the activity, so it is removed from its saved view before that
    // view reference is also dropped.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlSelElevator.setOnClickListener(null);
    viewRlSelElevator = null;
    viewTvCurrentFloorValue.setOnClickListener(null);
    viewTvCurrentFloorValue = null;
    viewTvAimsFloorValue.setOnClickListener(null);
    viewTvAimsFloorValue = null;
    viewSelFloor.setOnClickListener(null);
    viewSelFloor = null;
    viewTvImmediatelyCallElevator.setOnClickListener(null);
    viewTvImmediatelyCallElevator = null;
    viewRlReservationCallLadderTime.setOnClickListener(null);
    viewRlReservationCallLadderTime = null;
    viewIvReservationCallLadder.setOnClickListener(null);
    viewIvReservationCallLadder = null;
    viewIvRemoteCallLadder.setOnClickListener(null);
    viewIvRemoteCallLadder = null;
    viewRlConversionData.setOnClickListener(null);
    viewRlConversionData = null;
  }
}
