/*
 * Binds the about screen's views to AboutAppActivity. The constructor looks up each required view
 * by id, stores it in the activity's field, and wires the back and exit-login views to the
 * activity's onClick. unbind clears those fields and listeners. Construction must come before
 * unbind, and unbind works only once: a second call throws IllegalStateException.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.about;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
    public AboutAppActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these same view objects.
     */
    public View ibBackView;
    public View tvExitLoginView;

    @UiThread
    public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this field-and-method description when the layout has no view with this id,
        // so a renamed id shows up at bind time.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvAboutList = Utils.findRequiredViewAsType(source, R.id.rv_about_list, "field 'rvAboutList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
        target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
        tvExitLoginView = view;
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
        AboutAppActivity target = this.target;
        // Clearing target first marks the binder as used; the fields and listeners are then
        // released so the activity's views are no longer reachable from here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.rvAboutList = null;
        target.tvExitLogin = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvExitLoginView.setOnClickListener(null);
        tvExitLoginView = null;
    }
}
