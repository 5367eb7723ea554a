/*
 * Connects the room info layout to a RoomInfoActivity. The constructor finds each view by id in
 * source, casts it to the field's type and stores it in the activity. It also sends clicks on the
 * back button, the add button and the building card to the activity's onViewClicked. unbind nulls
 * those activity fields and detaches the three listeners, and the binding keeps its own references
 * to the clickable views for that purpose. Build it on the UI thread after the layout exists.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

public class RoomInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone, so a second unbind throws.
   */
  public RoomInfoActivity target;

  public View ibBackView;

  public View ibAddView;

  public View cardViewBuildingView;

  @UiThread
  public RoomInfoActivity_ViewBinding(final RoomInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is missing
    // or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_household, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Clicks go through a debouncing listener, so rapid repeat taps are collapsed before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", TextView.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_building, "field 'cardViewBuilding' and method 'onViewClicked'");
    target.cardViewBuilding = Utils.castView(view, R.id.cardview_building, "field 'cardViewBuilding'", CardView.class);
    cardViewBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.item_room_name, "field 'tvRoomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind a one-shot call.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rl_not_data = null;
    target.ivNotData = null;
    target.tvNotData = null;
    target.ibBack = null;
    target.ibTitle = null;
    target.ibAdd = null;
    target.cardViewBuilding = null;
    target.tvRoomName = null;

    // Removing the listeners releases the anonymous listeners that hold the activity, so the views
    // stop referencing it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    cardViewBuildingView.setOnClickListener(null);
    cardViewBuildingView = null;
  }
}
