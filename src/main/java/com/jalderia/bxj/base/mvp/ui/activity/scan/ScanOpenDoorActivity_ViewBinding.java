/*
 * Binds ScanOpenDoorActivity's layout views to its fields and sends clicks on four of them (back
 * button, person-count text, next arrow and confirm) to its onClick. Clickable views are also kept
 * in this class so unbind can remove their listeners after it has nulled the target's fields.
 * unbind works once, and a second call throws.
 */
package com.jalderia.bxj.base.mvp.ui.activity.scan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

/**
 * 扫码开门界面
 *
 */
public class ScanOpenDoorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its being null is the check for a repeated unbind.
     */
    public ScanOpenDoorActivity target;

    /**
     * These four references let unbind detach listeners even though the matching target fields are
     * nulled first.
     */
    public View viewIbBack;
    public View viewTvShowSelectPersonCount;
    public View viewIvNextSelect;
    public View viewTvConfirmSubmit;

    /**
     * Every lookup is required, so a layout lacking one of these ids, or holding a view of another
     * type, fails here with the quoted field name.
     */
    @UiThread
    public ScanOpenDoorActivity_ViewBinding(final ScanOpenDoorActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // Debounced so a quick second tap is dropped; every listener forwards to the same onClick,
        // which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click method are found and cast in one call and are not stored in this
        // class.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvLocationChannel = Utils.findRequiredViewAsType(source, R.id.tv_location_channel, "field 'tvLocationChannel'", TextView.class);
        target.tvLocationChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_location_channel_value, "field 'tvLocationChannelValue'", TextView.class);
        target.tvSelectPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_select_person_count, "field 'tvSelectPersonCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_select_person_count, "field 'tvShowSelectPersonCount' and method 'onClick'");
        target.tvShowSelectPersonCount = Utils.castView(view, R.id.tv_show_select_person_count, "field 'tvShowSelectPersonCount'", TextView.class);
        viewTvShowSelectPersonCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlLocationChannel = Utils.findRequiredViewAsType(source, R.id.rl_location_channel, "field 'rlLocationChannel'", RelativeLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_next_select, "field 'iv_next_select' and method 'onClick'");
        target.iv_next_select = Utils.castView(view, R.id.iv_next_select, "field 'iv_next_select'", ImageView.class);
        viewIvNextSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tv_confirm_submit' and method 'onClick'");
        target.tv_confirm_submit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tv_confirm_submit'", TextView.class);
        viewTvConfirmSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * One-shot release of the bindings; overrides must call through.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScanOpenDoorActivity target = this.target;
        // A repeated call fails before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvLocationChannel = null;
        target.tvLocationChannelValue = null;
        target.tvSelectPersonCount = null;
        target.tvShowSelectPersonCount = null;
        target.rlLocationChannel = null;
        target.tvNote = null;
        target.tv_description = null;
        target.rlDescription = null;
        target.iv_next_select = null;
        target.tv_confirm_submit = null;

        // The listeners capture the activity, so clearing them stops the views from keeping it
        // reachable after unbind.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvShowSelectPersonCount.setOnClickListener(null);
        viewTvShowSelectPersonCount = null;
        viewIvNextSelect.setOnClickListener(null);
        viewIvNextSelect = null;
        viewTvConfirmSubmit.setOnClickListener(null);
        viewTvConfirmSubmit = null;
    }
}
