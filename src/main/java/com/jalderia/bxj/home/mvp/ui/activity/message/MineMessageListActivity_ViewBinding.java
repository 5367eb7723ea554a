/*
 * Binds MineMessageListActivity's views. The constructor finds and casts each required view into
 * the activity's public fields. It routes clicks from both the back button and the set-read text
 * to the single onClick(View), which tells them apart by id. unbind nulls those fields, detaches
 * both listeners and throws if it is called twice.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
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

public class MineMessageListActivity_ViewBinding implements Unbinder {
    public MineMessageListActivity target;

    /**
     * Held separately from ibBack and tvSetRead so that unbind can still reach these views after
     * the fields are nulled.
     */
    public View backView;
    public View setReadView;

    @UiThread
    public MineMessageListActivity_ViewBinding(final MineMessageListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Follows the same pattern as the back button: if tv_set_read is missing, the call throws
        // with this description, which names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.tv_set_read, "field 'tvSetRead' and method 'onClick'");
        target.tvSetRead = Utils.castView(view, R.id.tv_set_read, "field 'tvSetRead'", TextView.class);
        setReadView = view;
        // Passes the clicked view so that onClick can compare its id with R.id.tv_set_read.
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
        MineMessageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw above, instead of nulling fields on
        // an activity that was already released.
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.rcvList = null;
        target.mSwipeRefreshLayout = null;
        target.tvSetRead = null;

        backView.setOnClickListener(null);
        backView = null;
        setReadView.setOnClickListener(null);
        setReadView = null;

    }
}
