/*
 * Binds the activity's view fields by resource id and attaches debounced click listeners that
 * forward to the activity's onClick for the type selector, the status selector, the search button
 * and the back button. The clickable views are also kept in this object's fields so that unbind
 * can remove their listeners. unbind clears every bound field on the activity and drops the
 * target, so the binding can be used only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.device;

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
import com.jalderia.common.view.ClearableEditText;

public class DeviceManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees this and fails.
     */
    public DeviceManageActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    public View viewSelectDeviceType;

    public View viewSelectConnectStatus;

    public View viewSearch;

    public View viewBack;

    @UiThread
    public DeviceManageActivity_ViewBinding(final DeviceManageActivity target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw if a view is missing or of the wrong type, and the
        // message names the field.
        target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Found and cast in two steps, because the same view also receives a click listener.
        view = Utils.findRequiredView(source, R.id.ll_select_device_type, "field 'll_select_device_type' and method 'onClick'");
        target.ll_select_device_type = Utils.castView(view, R.id.ll_select_device_type, "field 'll_select_device_type'", ViewGroup.class);
        viewSelectDeviceType = view;
        // The debouncing listener drops rapid repeated clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_all_device_type = Utils.findRequiredViewAsType(source, R.id.tv_all_device_type, "field 'tv_all_device_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_connect_status, "field 'll_select_connect_status' and method 'onClick'");
        target.ll_select_connect_status = Utils.castView(view, R.id.ll_select_connect_status, "field 'll_select_connect_status'", ViewGroup.class);
        viewSelectConnectStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_all_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_all_connect_status, "field 'tv_all_connect_status'", TextView.class);
        target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
        target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
        target.et_keyword_search = Utils.findRequiredViewAsType(source, R.id.et_keyword_search, "field 'et_keyword_search'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceManageActivity target = this.target;
        // Rejects a second unbind instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field so the activity holds no views after unbinding.
        target.ibTitle = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.ll_select_device_type = null;
        target.tv_all_device_type = null;
        target.ll_select_connect_status = null;
        target.tv_all_connect_status = null;
        target.rl_not_data = null;
        target.ivNotData = null;
        target.tvNotData = null;
        target.et_keyword_search = null;
        target.tv_search = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        viewSelectDeviceType.setOnClickListener(null);
        viewSelectDeviceType = null;
        viewSelectConnectStatus.setOnClickListener(null);
        viewSelectConnectStatus = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
