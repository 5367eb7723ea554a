/*
 * Binds the list activity's annotated fields to the inflated layout and routes the back button to
 * onClick through a debouncing listener. The constructor throws if a view id is missing or has the
 * wrong type. unbind nulls every bound field and detaches the back listener. It may run only once,
 * and a second call throws IllegalStateException.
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

public class MessageEventListActivity_ViewBinding implements Unbinder
{
    public MessageEventListActivity target;

    /**
     * Kept so unbind can detach the listener after target.ibBack is nulled.
     */
    public View ibBackView;

    @UiThread
    public MessageEventListActivity_ViewBinding(final MessageEventListActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        // initSwipeRefresh later configures the SwipeRefreshLayout found here.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MessageEventListActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.rcvList = null;
        target.mSwipeRefreshLayout = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
