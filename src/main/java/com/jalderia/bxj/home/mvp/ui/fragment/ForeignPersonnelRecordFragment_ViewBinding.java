/*
 * Connects ForeignPersonnelRecordFragment to its layout. The constructor looks up each required
 * view in source by resource id and stores it in the fragment's fields. Five containers get a
 * debounced click listener, and each one forwards to the fragment's single onClick. Those five
 * views are also kept in this object so that unbind can detach their listeners later. unbind may
 * run once after construction: it clears the fragment's view fields and the listeners, and a
 * second call fails.
 */
package com.jalderia.bxj.home.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

public class ForeignPersonnelRecordFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    public ForeignPersonnelRecordFragment target;
    /**
     * Clickable views are kept here only so unbind can remove their listeners, because the
     * fragment's own fields are nulled separately.
     */
    public View rlTakeawayView;
    public View rlVisitorsView;
    public View rlIllegalPersonnelView;
    public View llAllCommunityView;
    public View llTimeFiltrateView;

    @UiThread
    public ForeignPersonnelRecordFragment_ViewBinding(final ForeignPersonnelRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.tvTakeaway = Utils.findRequiredViewAsType(source, R.id.tv_takeaway, "field 'tvTakeaway'", TextView.class);
        target.viewTakeaway = Utils.findRequiredView(source, R.id.view_takeaway, "field 'viewTakeaway'");
        // The local view is reused for each clickable container: it is looked up once, cast into
        // the fragment field, remembered here, and then given its listener.
        view = Utils.findRequiredView(source, R.id.rl_takeaway, "field 'rlTakeaway' and method 'onClick'");
        target.rlTakeaway = Utils.castView(view, R.id.rl_takeaway, "field 'rlTakeaway'", RelativeLayout.class);
        rlTakeawayView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself.
        // All five containers call the same onClick, so the fragment must tell them apart by the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvVisitors = Utils.findRequiredViewAsType(source, R.id.tv_visitors, "field 'tvVisitors'", TextView.class);
        target.viewVisitors = Utils.findRequiredView(source, R.id.view_visitors, "field 'viewVisitors'");
        view = Utils.findRequiredView(source, R.id.rl_visitors, "field 'rlVisitors' and method 'onClick'");
        target.rlVisitors = Utils.castView(view, R.id.rl_visitors, "field 'rlVisitors'", RelativeLayout.class);
        rlVisitorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvIllegalPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_illegal_personnel, "field 'tvIllegalPersonnel'", TextView.class);
        target.viewIllegalPersonnel = Utils.findRequiredView(source, R.id.view_illegal_personnel, "field 'viewIllegalPersonnel'");
        view = Utils.findRequiredView(source, R.id.rl_illegal_personnel, "field 'rlIllegalPersonnel' and method 'onClick'");
        target.rlIllegalPersonnel = Utils.castView(view, R.id.rl_illegal_personnel, "field 'rlIllegalPersonnel'", RelativeLayout.class);
        rlIllegalPersonnelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // rlTop is cast to LinearLayout, so the layout must declare that type under rl_top or
        // binding throws.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_all_community, "field 'llAllCommunity' and method 'onClick'");
        target.llAllCommunity = Utils.castView(view, R.id.ll_all_community, "field 'llAllCommunity'", LinearLayout.class);
        llAllCommunityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_filtrate, "field 'llTimeFiltrate' and method 'onClick'");
        target.llTimeFiltrate = Utils.castView(view, R.id.ll_time_filtrate, "field 'llTimeFiltrate'", LinearLayout.class);
        llTimeFiltrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views have no click handling and are only stored in the fragment.
        target.tvSelCommunity = Utils.findRequiredViewAsType(source, R.id.tv_sel_community, "field 'tvSelCommunity'", TextView.class);
        target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rv_query_list, "field 'rvQueryList'", RecyclerView.class);
        target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForeignPersonnelRecordFragment target = this.target;
        // A second unbind throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the cleanup ensures that any later unbind call hits
        // the check above.
        this.target = null;

        // The fragment's view fields are nulled so the fragment stops holding the view hierarchy
        // after unbind.
        target.tvTakeaway = null;
        target.viewTakeaway = null;
        target.rlTakeaway = null;
        target.tvVisitors = null;
        target.viewVisitors = null;
        target.rlVisitors = null;
        target.tvIllegalPersonnel = null;
        target.viewIllegalPersonnel = null;
        target.rlIllegalPersonnel = null;
        target.rlTop = null;
        target.llAllCommunity = null;
        target.llTimeFiltrate = null;
        target.tvSelCommunity = null;
        target.tvSelTime = null;
        target.mRefreshLayout = null;
        target.rvQueryList = null;
        target.rlNotData = null;

        // Removing each listener drops the reference to the fragment that the anonymous listener
        // holds through the view.
        this.rlTakeawayView.setOnClickListener(null);
        this.rlTakeawayView = null;
        this.rlVisitorsView.setOnClickListener(null);
        this.rlVisitorsView = null;
        this.rlIllegalPersonnelView.setOnClickListener(null);
        this.rlIllegalPersonnelView = null;
        this.llAllCommunityView.setOnClickListener(null);
        this.llAllCommunityView = null;
        this.llTimeFiltrateView.setOnClickListener(null);
        this.llTimeFiltrateView = null;
    }
}
