/*
 * Connects the activity's views from the inflated layout and its back-button click, and undoes
 * both on unbind. The constructor looks up each required view by id and assigns it to the
 * activity's public fields. It keeps the back button in clickView so unbind can remove that view's
 * listener. unbind works once: a second call finds target null and throws IllegalStateException.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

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

import com.jalderia.bxj.find.R;

public class AccordingTypeShowMessageActivity_ViewBinding implements Unbinder{
    public AccordingTypeShowMessageActivity target;

    public View clickView;

    @UiThread
    public AccordingTypeShowMessageActivity_ViewBinding(AccordingTypeShowMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so the layout
        // must contain every bound view.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        clickView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before forwarding to
        // the activity's onClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.rcvMessage = Utils.findRequiredViewAsType(source,R.id.rcv_message,"field 'rcvMessage'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,R.id.swipeRefreshLayout,"field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_not_data = Utils.findRequiredViewAsType(source,R.id.rl_not_data,"field 'rl_not_data'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        AccordingTypeShowMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call hits the IllegalStateException above instead
        // of clearing the views again.
        this.target = null;

        target.ibBack = null;
        target.tv_title_name = null;
        target.rcvMessage = null;
        target.mSwipeRefreshLayout = null;
        target.rl_not_data = null;

        // Removing the listener stops the back button from calling into the activity after
        // unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
