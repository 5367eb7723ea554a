/*
 * Connects AnnouncementDetailActivity to its layout. It assigns each annotated view field from the
 * source view, failing if a required view is missing or has the wrong type. Clicks on the back
 * button and the update text go to target.onClick through debouncing listeners. unbind nulls every
 * field and listener, and it can succeed only once per binding.
 */
package com.jalderia.common.module.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;

public class AnnouncementDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is what marks the binding as
     * cleared.
     */
    public AnnouncementDetailActivity target;

    public View ibBackView;
    public View tvUpdateView;

    @UiThread
    public AnnouncementDetailActivity_ViewBinding(AnnouncementDetailActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is absent or the view is not the stated class.
        // The quoted field name appears in that error message.
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
        target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
        target.tvMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'tvMsgDate'", TextView.class);


        // The raw view is kept in ibBackView so unbind can remove its listener after the
        // activity's field has been cleared.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener ignores further clicks that arrive before the first has been
        // processed, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        // view is reused for the update text; its listener is likewise kept in tvUpdateView for
        // removal.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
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

        AnnouncementDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tvMessageContent = null;
        target.rcvList = null;
        target.tvUrgent = null;
        target.tvMsgType = null;
        target.tvMsgDate = null;
        target.ibBack = null;
        target.tvTitleName = null;
        target.mProgressbar = null;
        target.tvUpdate = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;

        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
    }
}
