/*
 * Connects BuildingAddActivity's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each required view in source, casts it to the field's type and
 * stores it straight into the target. It installs a debouncing click listener on five views (back,
 * owner-type row, building row, building arrow, submit), and each one forwards to onViewClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.resources.widget.SwitchButton;

/**
 * The five view fields below keep the views that carry click listeners so unbind can detach them
 * later.
 */
public class BuildingAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BuildingAddActivity target;

    private View viewIbBack;
    private View viewSelectResidential;
    private View viewConfirmSubmit;
    private View viewSelectUserType;
    private View viewResidentPulldown;

    /**
     * findRequiredView fails with the given description if the layout lacks the id, so every id
     * listed here must exist in the activity's layout.
     */
    @UiThread
    public BuildingAddActivity_ViewBinding(final BuildingAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // fast double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
        target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        // The owner-type row is both stored in a field and given a click listener, so the same
        // view object is kept in viewSelectUserType.
        view = Utils.findRequiredView(source, R.id.ll_select_user_type, "field 'll_select_user_type' and method 'onViewClicked'");
        target.ll_select_user_type = Utils.castView(view, R.id.ll_select_user_type, "field 'll_select_user_type'", ViewGroup.class);
        viewSelectUserType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.ivUserTypePulldown = Utils.findRequiredViewAsType(source, R.id.iv_user_type_pulldown, "field 'ivUserTypePulldown'", ImageView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.tv_input_building_slt = Utils.findRequiredViewAsType(source, R.id.tv_input_building_slt, "field 'tv_input_building_slt'", LinearLayout.class);
        target.lineBuilding = Utils.findRequiredView(source, R.id.view_line_building, "field 'lineBuilding'");
        view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
        target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", ViewGroup.class);
        viewSelectResidential = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAllResident = Utils.findRequiredViewAsType(source, R.id.tv_all_residential, "field 'tvAllResident'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_resident_pulldown, "field 'ivResidentPulldown' and method 'onViewClicked'");
        target.ivResidentPulldown = Utils.castView(view, R.id.iv_resident_pulldown, "field 'ivResidentPulldown'", ImageView.class);
        viewResidentPulldown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sbSupportTK = Utils.findRequiredViewAsType(source, R.id.sb_support_tk, "field 'sbSupportTK'", SwitchButton.class);
        target.etMinFloor = Utils.findRequiredViewAsType(source, R.id.et_min_floor, "field 'etMinFloor'", EditText.class);
        target.etFloorNo = Utils.findRequiredViewAsType(source, R.id.et_floor_no, "field 'etFloorNo'", EditText.class);
        target.etFloorRemark = Utils.findRequiredViewAsType(source, R.id.et_floor_remark, "field 'etFloorRemark'", EditText.class);
        // The submit button has no field in the activity; it is looked up only to attach the click
        // listener, and viewConfirmSubmit is its only reference.
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "method 'onViewClicked'");
        viewConfirmSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once; a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BuildingAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a call that fails partway still counts as cleared and a
        // retry throws instead of running twice.
        this.target = null;

        target.ibBack = null;
        target.ibTitle = null;
        target.rlTitleBack = null;
        target.ll_select_user_type = null;
        target.tvUserType = null;
        target.ivUserTypePulldown = null;
        target.etUserName = null;
        target.tv_input_building_slt = null;
        target.lineBuilding = null;
        target.ll_select_residential = null;
        target.tvAllResident = null;
        target.ivResidentPulldown = null;
        target.sbSupportTK = null;
        target.etMinFloor = null;
        target.etFloorNo = null;
        target.etFloorRemark = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, since
        // each one captured target.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewSelectUserType.setOnClickListener(null);
        viewSelectUserType = null;
        viewSelectResidential.setOnClickListener(null);
        viewSelectResidential = null;
        viewResidentPulldown.setOnClickListener(null);
        viewResidentPulldown = null;
        viewConfirmSubmit.setOnClickListener(null);
        viewConfirmSubmit = null;
    }
}
