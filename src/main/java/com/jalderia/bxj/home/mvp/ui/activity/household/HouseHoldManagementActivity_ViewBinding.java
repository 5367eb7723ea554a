/*
 * Binds the household management screen's views into fields of a HouseHoldManagementActivity and
 * sends clicks on five of them to that activity's single onViewClicked handler. The constructor
 * resolves each id against the given root view, and unbind undoes every step but may be called
 * only once. Views that get a click listener are also kept in this object's own fields, because
 * unbind needs them to detach those listeners, including views the activity holds no field for.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class HouseHoldManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared, so a second unbind call
   * fails.
   */
  public HouseHoldManagementActivity target;

  /**
   * Each view* field keeps a view that received a click listener so unbind can remove it; the
   * three select views are also stored on the activity, while the back and search views are kept
   * only here.
   */
  public View viewSelectResidential;

  public View viewSelectBuilding;

  public View viewSelectRoom;

  public View viewBack;

  public View viewSearchHousehold;

  /**
   * The UiThread annotation requires this constructor to run on the main thread, since it attaches
   * listeners to live views.
   */
  @UiThread
  public HouseHoldManagementActivity_ViewBinding(final HouseHoldManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the field description if the id
    // is absent from source or the view is not of the given class, so a layout change that drops
    // or retypes one of these views fails here, not later as a null reference.
    target.tvTotalHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_total_house_count, "field 'tvTotalHouseCount'", TextView.class);
    target.tvTotalPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_total_person_count, "field 'tvTotalPersonCount'", TextView.class);
    target.tvAllResident = Utils.findRequiredViewAsType(source, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
    target.ivResidentPulldown = Utils.findRequiredViewAsType(source, R.id.iv_resident_pulldown, "field 'ivResidentPulldown'", ImageView.class);
    target.tvAllBuilding = Utils.findRequiredViewAsType(source, R.id.tv_all_building, "field 'tvAllBuilding'", TextView.class);
    target.ivBuildingPulldown = Utils.findRequiredViewAsType(source, R.id.iv_building_pulldown, "field 'ivBuildingPulldown'", ImageView.class);
    target.tvAllRoom = Utils.findRequiredViewAsType(source, R.id.tv_all_room, "field 'tvAllRoom'", TextView.class);
    target.ivRoomPulldown = Utils.findRequiredViewAsType(source, R.id.iv_room_pulldown, "field 'ivRoomPulldown'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_household, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    // The lookup and the cast are split because this view also gets a listener; the description
    // names both the field and the method, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
    target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", ViewGroup.class);
    viewSelectResidential = view;
    // The anonymous listener captures the final constructor parameter, not this.target, so it
    // keeps calling the activity after unbind nulls that field; only removing the listener in
    // unbind breaks the link. The debouncing base class drops a click that arrives while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same handler, which must tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_building, "field 'll_select_building' and method 'onViewClicked'");
    target.ll_select_building = Utils.castView(view, R.id.ll_select_building, "field 'll_select_building'", ViewGroup.class);
    viewSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_room, "field 'll_select_room' and method 'onViewClicked'");
    target.ll_select_room = Utils.castView(view, R.id.ll_select_room, "field 'll_select_room'", ViewGroup.class);
    viewSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    // The back and search views are bound only for their clicks, and the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_household, "method 'onViewClicked'");
    viewSearchHousehold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, so this clearing
   * still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes any later call hit the exception
    // below.
    HouseHoldManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalHouseCount = null;
    target.tvTotalPersonCount = null;
    target.tvAllResident = null;
    target.ivResidentPulldown = null;
    target.tvAllBuilding = null;
    target.ivBuildingPulldown = null;
    target.tvAllRoom = null;
    target.ivRoomPulldown = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_not_data = null;
    target.ll_select_residential = null;
    target.ll_select_building = null;
    target.ll_select_room = null;
    target.ivNotData = null;
    target.tvNotData = null;

    // Listeners are detached before the stored views are dropped; each stored view is non-null
    // here because the constructor either set all of them or threw.
    viewSelectResidential.setOnClickListener(null);
    viewSelectResidential = null;
    viewSelectBuilding.setOnClickListener(null);
    viewSelectBuilding = null;
    viewSelectRoom.setOnClickListener(null);
    viewSelectRoom = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchHousehold.setOnClickListener(null);
    viewSearchHousehold = null;
  }
}
