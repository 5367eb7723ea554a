/*
 * Connects InformationManagementActivity to its layout by looking up each bound view by id and
 * assigning it to the activity's field. It also routes clicks on the back button and the three
 * filter selectors to onViewClicked. The constructor must run before the activity touches these
 * fields. unbind reverses the wiring once, clearing the fields and detaching the click listeners.
 */
package com.jalderia.bxj.home.mvp.ui.activity.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class InformationManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public InformationManagementActivity target;

    /**
     * These views are kept so that unbind can detach their listeners; ib_back has no field on the
     * activity, so viewBack is the only reference to it.
     */
    public View viewSelectStatus;
    public View viewSelectType;
    public View viewSelectResidential;
    public View viewBack;

    @UiThread
    public InformationManagementActivity_ViewBinding(InformationManagementActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the id is absent or the view has the wrong type,
        // and the quoted description names the field in that error.
        target.tvTotalBroadcastCount = Utils.findRequiredViewAsType(source, R.id.tv_total_broadcast_count, "field 'tvTotalBroadcastCount'", TextView.class);
        target.tvTotalPendingCount = Utils.findRequiredViewAsType(source, R.id.tv_total_pending_count, "field 'tvTotalPendingCount'", TextView.class);
        target.tvAllResident = Utils.findRequiredViewAsType(source, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
        target.ivResidentPulldown = Utils.findRequiredViewAsType(source, R.id.iv_resident_pulldown, "field 'ivResidentPulldown'", ImageView.class);
        target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
        target.ivTypePulldown = Utils.findRequiredViewAsType(source, R.id.iv_type_pulldown, "field 'ivTypePulldown'", ImageView.class);
        target.tvAllStatus = Utils.findRequiredViewAsType(source, R.id.tv_all_status, "field 'tvAllStatus'", TextView.class);
        target.ivStatusPulldown = Utils.findRequiredViewAsType(source, R.id.iv_status_pulldown, "field 'ivStatusPulldown'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
        target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", LinearLayout.class);
        viewSelectResidential = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap on a selector does
        // not open its popup twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type' and method 'onViewClicked'");
        target.ll_select_type = Utils.castView(view, R.id.ll_select_type, "field 'll_select_type'", LinearLayout.class);
        viewSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_status, "field 'll_select_status' and method 'onViewClicked'");
        target.ll_select_status = Utils.castView(view, R.id.ll_select_status, "field 'll_select_status'", LinearLayout.class);
        viewSelectStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is bound only for its click, so it is looked up without a cast or an
        // assignment to the activity.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        viewBack = view;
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
        InformationManagementActivity target = this.target;
        // Calling unbind a second time throws here because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalBroadcastCount = null;
        target.tvTotalPendingCount = null;
        target.tvAllResident = null;
        target.ivResidentPulldown = null;
        target.tvAllType = null;
        target.ivTypePulldown = null;
        target.tvAllStatus = null;
        target.ivStatusPulldown = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.rlNotData = null;
        target.ll_select_residential = null;
        target.ll_select_type = null;
        target.ll_select_status = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        viewSelectResidential.setOnClickListener(null);
        viewSelectResidential = null;
        viewSelectType.setOnClickListener(null);
        viewSelectType = null;
        viewSelectStatus.setOnClickListener(null);
        viewSelectStatus = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
