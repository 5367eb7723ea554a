/*
 * Connects MineMessageDetailActivity to its layout. The constructor finds each view by id under
 * source, casts it to the field's type and assigns it directly into the activity's public fields.
 * It also wires the back button to the activity's no-argument onClick. unbind reverses this by
 * nulling those fields and removing the click listener. ButterKnife.bind creates this class, which
 * is why onCreate calls bind only after setContentView.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class MineMessageDetailActivity_ViewBinding implements Unbinder {
    public MineMessageDetailActivity target;

    /**
     * Kept so that unbind can still detach the click listener from this view after the ibBack
     * field has been cleared.
     */
    public View backView;

    @UiThread
    public MineMessageDetailActivity_ViewBinding(final MineMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing from the layout,
        // and castView fails if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.rlMessageDetail = Utils.findRequiredViewAsType(source, R.id.rl_message_detail, "field 'rlMessageDetail'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
        target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
        target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMessageDetailActivity target = this.target;
        // A second unbind call fails here, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvMessageTitle = null;
        target.tvDate = null;
        target.rcvList = null;
        target.tvMessageContent = null;
        target.rlMessageDetail = null;
        target.scrollView = null;
        target.ivNotData = null;
        target.tvNotData = null;
        target.rlNotData = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
