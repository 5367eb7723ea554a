/*
 * Connects the activity's fields and click handling to the views inside a given root view. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * For each of the five clickable views it also attaches a debouncing listener that forwards to
 * onViewClicked, and keeps the view so the listener can be removed later. unbind clears every
 * field and listener; a second call throws because the target is already null.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.view.View;
import android.view.ViewGroup;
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

public class BuildingInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as released.
     */
    public BuildingInfoActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these five views.
     */
    public View viewIbAdd;
    public View viewRlSearch;
    public View viewCardviewBuilding;
    public View viewIbBack;
    public View viewLlOrderItem;

    @UiThread
    public BuildingInfoActivity_ViewBinding(final BuildingInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found first, then cast to the field's type, then given a
        // listener.
        View view;
        target.tvTotalHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_total_house_count, "field 'tvTotalHouseCount'", TextView.class);
        target.tvTotalPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_total_person_count, "field 'tvTotalPersonCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_household, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
        target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // Debouncing drops repeat taps that come too soon; every one of these listeners calls the
        // same onViewClicked, which picks the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        viewRlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
        // Cast to TextView rather than a button, matching the type of the ibAdd field.
        target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", TextView.class);
        viewIbAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardview_building, "field 'cardViewBuilding' and method 'onViewClicked'");
        target.cardViewBuilding = Utils.castView(view, R.id.cardview_building, "field 'cardViewBuilding'", CardView.class);
        viewCardviewBuilding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.item_building_name, "field 'tvBuildingName'", TextView.class);
        target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.item_building_type, "field 'tvBuildingType'", TextView.class);
        target.tvBuildingFloor = Utils.findRequiredViewAsType(source, R.id.item_building_floors, "field 'tvBuildingFloor'", TextView.class);
        target.tvBuildingParent = Utils.findRequiredViewAsType(source, R.id.item_building_parent, "field 'tvBuildingParent'", TextView.class);
        target.tvBuildingParentHead = Utils.findRequiredViewAsType(source, R.id.item_builing_parent_head, "field 'tvBuildingParentHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_item, "field 'll_order_item' and method 'onViewClicked'");
        // Cast only to ViewGroup, so any container layout works for this row.
        target.ll_order_item = Utils.castView(view, R.id.ll_order_item, "field 'll_order_item'", ViewGroup.class);
        viewLlOrderItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing it; the null check makes a second unbind
        // throw.
        BuildingInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from holding views after unbinding.
        target.tvTotalHouseCount = null;
        target.tvTotalPersonCount = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.rl_not_data = null;
        target.ivNotData = null;
        target.tvNotData = null;
        target.ibBack = null;
        target.ibTitle = null;
        target.rl_search = null;
        target.ibAdd = null;
        target.cardViewBuilding = null;
        target.tvBuildingName = null;
        target.tvBuildingType = null;
        target.tvBuildingFloor = null;
        target.tvBuildingParent = null;
        target.tvBuildingParentHead = null;
        target.ll_order_item = null;
        target.tvOrderItem = null;

        // Removes the forwarding listeners so the views no longer reach the activity.
        viewIbAdd.setOnClickListener(null);
        viewIbAdd = null;
        viewRlSearch.setOnClickListener(null);
        viewRlSearch = null;
        viewCardviewBuilding.setOnClickListener(null);
        viewCardviewBuilding = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewLlOrderItem.setOnClickListener(null);
        viewLlOrderItem = null;
    }
}
