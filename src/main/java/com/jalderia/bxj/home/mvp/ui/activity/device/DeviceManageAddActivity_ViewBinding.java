/*
 * Connects the device-adding screen's layout to its activity. The constructor takes the root view,
 * finds each required child view in turn and stores it in the activity's matching field. Picker
 * views send their clicks to the activity's onClick, and the confirm and back buttons send theirs
 * to onConfirmClick. Each clickable view is also kept in a field of this object so that unbind can
 * reach it later. unbind clears the activity's fields, then detaches and drops every listener, and
 * it may run only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the bound views and
 * listeners by calling unbind once.
 */
public class DeviceManageAddActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind treats it as the "still bound" flag: it throws if the field is
     * already null, and otherwise sets it to null before clearing anything else.
     */
    public DeviceManageAddActivity activity;
    /**
     * Each View field from here to the back button holds one clickable view that got a listener in
     * the constructor. These fields let unbind reach those views after it has already nulled the
     * activity's own fields.
     */
    public View deviceTemplateView;
    public View deviceCategoryView;
    public View residentialNameView;
    public View deviceBindingView;
    public View deviceFloorView;
    public View confirmButtonView;
    public View tkResidentialNameView;
    /**
     * The tk, center, indoor, visitor, monitor and light pickers below follow the same rule as the
     * general pickers above. Each field is set once in the constructor and cleared only in unbind.
     */
    public View tkBuildingView;
    public View tkMasterDeviceView;
    public View tkSlaveDeviceView;
    public View centerCategoryView;
    public View centerOrgView;
    public View centerResidentialView;
    public View centerBindingView;
    public View indoorResidentialNameView;
    public View indoorBuildingView;
    public View indoorRoomView;
    public View visitorResidentialNameView;
    public View visitorInDeviceView;
    public View visitorOutDeviceView;
    public View monitorServerView;
    public View monitorResidentialView;
    public View monitorCategoryView;
    public View monitorBindingView;
    public View lightResidentialView;
    /**
     * Holds the back button. The activity has no field for it, so this is the only stored
     * reference, and the only way unbind can detach its listener.
     */
    public View backButtonView;

    /**
     * Must run on the main thread with the root of a layout that contains every id named below.
     * Lookups run in source order, and the first missing id or wrong view type throws an
     * IllegalStateException whose message carries the quoted description. If that happens, the
     * later fields stay unassigned and no binding object is returned.
     */
    @UiThread
    public DeviceManageAddActivity_ViewBinding(DeviceManageAddActivity activity, View view) {
        // The constructor parameter named activity hides this field. The anonymous listeners below
        // capture the parameter, not the field, so they keep the activity reachable after unbind
        // nulls this field. That reference goes away only when unbind removes the listeners.
        this.activity = activity;
        // Display-only and entry views are found and cast in a single call. The quoted text only
        // appears in the exception message, naming the field that failed.
        activity.tv_title_name = Utils.findRequiredViewAsType(view, R.id.ib_title, "field 'tv_title_name'", TextView.class);
        activity.tv_device_sn = Utils.findRequiredViewAsType(view, R.id.tv_device_sn, "field 'tv_device_sn'", TextView.class);
        activity.et_device_name = Utils.findRequiredViewAsType(view, R.id.et_device_name, "field 'et_device_name'", EditText.class);
        activity.tv_device_name_title = Utils.findRequiredViewAsType(view, R.id.tv_device_name_title, "field 'tv_device_name_title'", TextView.class);
        activity.tv_device_sn_title = Utils.findRequiredViewAsType(view, R.id.tv_device_sn_title, "field 'tv_device_sn_title'", TextView.class);
        // Clickable views take two steps. First the raw view is found, with a message naming both
        // the field and its click method; then it is cast for the activity field. This lets the
        // same found view also be stored here and given a listener. The local view1 is reused for
        // each clickable view in turn.
        View view1 = Utils.findRequiredView(view, R.id.tv_device_template, "field 'tv_device_template' and method 'onClick'");
        activity.tv_device_template = Utils.castView(view1, R.id.tv_device_template, "field 'tv_device_template'", TextView.class);
        // Stored on this object rather than read back from the activity later, because unbind
        // nulls the activity's fields before it removes the listeners.
        deviceTemplateView = view1;
        // ButterKnife's debouncing listener uses one enabled flag shared by all such listeners.
        // After a click, further clicks on this or any other debounced view are ignored until a
        // task posted to the main thread turns the flag back on. So a fast double tap runs doClick
        // only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All picker views share this one handler, and onClick receives the tapped view.
                // Any choice of which picker was tapped must therefore be made from the view
                // passed in, for example by its id.
                activity.onClick(view);
            }
        });
        // The category picker repeats the same find, cast, store and listen steps. Every later
        // clickable view follows this pattern too, with its own field on this object.
        view1 = Utils.findRequiredView(view, R.id.tv_device_category, "field 'tv_device_category' and method 'onClick'");
        activity.tv_device_category = Utils.castView(view1, R.id.tv_device_category, "field 'tv_device_category'", TextView.class);
        deviceCategoryView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The residential-name picker for the general section.
        view1 = Utils.findRequiredView(view, R.id.tv_residential_name, "field 'tv_residential_name' and method 'onClick'");
        activity.tv_residential_name = Utils.castView(view1, R.id.tv_residential_name, "field 'tv_residential_name'", TextView.class);
        residentialNameView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The binding picker. Its row container and divider are bound further down as separate
        // fields.
        view1 = Utils.findRequiredView(view, R.id.tv_device_binding, "field 'tv_device_binding' and method 'onClick'");
        activity.tv_device_binding = Utils.castView(view1, R.id.tv_device_binding, "field 'tv_device_binding'", TextView.class);
        deviceBindingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // Location text, the position and remark inputs, and the binding and floor rows get no
        // listeners. They are stored only on the activity, and unbind just nulls them.
        activity.tv_device_location = Utils.findRequiredViewAsType(view, R.id.tv_device_location, "field 'tv_device_location'", TextView.class);
        activity.et_device_position = Utils.findRequiredViewAsType(view, R.id.et_device_position, "field 'et_device_position'", EditText.class);
        activity.et_device_remark = Utils.findRequiredViewAsType(view, R.id.et_device_remark, "field 'et_device_remark'", EditText.class);
        activity.ll_device_binding = Utils.findRequiredViewAsType(view, R.id.ll_device_binding, "field 'll_device_binding'", LinearLayout.class);
        // Divider lines are bound as plain View with no type check, so the layout may use any View
        // subclass for them.
        activity.v_line_binding = Utils.findRequiredView(view, R.id.v_line_binding, "field 'v_line_binding'");
        activity.ll_device_floor = Utils.findRequiredViewAsType(view, R.id.ll_device_floor, "field 'll_device_floor'", LinearLayout.class);
        activity.v_line_floor = Utils.findRequiredView(view, R.id.v_line_floor, "field 'v_line_floor'");
        // The floor picker sits after its row and divider. The activity therefore gets separate
        // handles for the row container, the line and the clickable text.
        view1 = Utils.findRequiredView(view, R.id.tv_device_floor, "field 'tv_device_floor' and method 'onClick'");
        activity.tv_device_floor = Utils.castView(view1, R.id.tv_device_floor, "field 'tv_device_floor'", TextView.class);
        deviceFloorView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // Four door groups, a to d, are bound in the same order. Each group binds its row
        // container, its divider and its text input, so the row and its field can be reached
        // independently.
        activity.ll_device_door_a = Utils.findRequiredViewAsType(view, R.id.ll_device_door_a, "field 'll_device_door_a'", LinearLayout.class);
        activity.v_line_device_door_a = Utils.findRequiredView(view, R.id.v_line_device_door_a, "field 'v_line_device_door_a'");
        activity.et_device_door_a = Utils.findRequiredViewAsType(view, R.id.et_device_door_a, "field 'et_device_door_a'", EditText.class);
        activity.ll_device_door_b = Utils.findRequiredViewAsType(view, R.id.ll_device_door_b, "field 'll_device_door_b'", LinearLayout.class);
        activity.v_line_device_door_b = Utils.findRequiredView(view, R.id.v_line_device_door_b, "field 'v_line_device_door_b'");
        activity.et_device_door_b = Utils.findRequiredViewAsType(view, R.id.et_device_door_b, "field 'et_device_door_b'", EditText.class);
        activity.ll_device_door_c = Utils.findRequiredViewAsType(view, R.id.ll_device_door_c, "field 'll_device_door_c'", LinearLayout.class);
        activity.v_line_device_door_c = Utils.findRequiredView(view, R.id.v_line_device_door_c, "field 'v_line_device_door_c'");
        activity.et_device_door_c = Utils.findRequiredViewAsType(view, R.id.et_device_door_c, "field 'et_device_door_c'", EditText.class);
        activity.ll_device_door_d = Utils.findRequiredViewAsType(view, R.id.ll_device_door_d, "field 'll_device_door_d'", LinearLayout.class);
        activity.v_line_device_door_d = Utils.findRequiredView(view, R.id.v_line_device_door_d, "field 'v_line_device_door_d'");
        activity.et_device_door_d = Utils.findRequiredViewAsType(view, R.id.et_device_door_d, "field 'et_device_door_d'", EditText.class);
        // The confirm button is cast to TextView rather than Button, so the layout element only
        // needs to be a TextView or subclass. Its clicks go to onConfirmClick instead of onClick.
        view1 = Utils.findRequiredView(view, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
        activity.btn_confirm = Utils.castView(view1, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        confirmButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onConfirmClick also receives the back button's clicks, wired at the end of this
                // constructor. The tapped view it is given is the only way to tell the two buttons
                // apart.
                activity.onConfirmClick(view);
            }
        });
        // The channel-name row, divider and input, with no listener.
        activity.ll_channel_name = Utils.findRequiredViewAsType(view, R.id.ll_channel_name, "field 'll_channel_name'", LinearLayout.class);
        activity.v_line_channel_name = Utils.findRequiredView(view, R.id.v_line_channel_name, "field 'v_line_channel_name'");
        activity.et_channel_name = Utils.findRequiredViewAsType(view, R.id.et_channel_name, "field 'et_channel_name'", EditText.class);
        // The row containers for category and tk building. Their clickable contents are bound
        // separately.
        activity.ll_device_category = Utils.findRequiredViewAsType(view, R.id.ll_device_category, "field 'll_device_category'", LinearLayout.class);
        activity.ll_tk_building = Utils.findRequiredViewAsType(view, R.id.ll_tk_building, "field 'll_tk_building'", LinearLayout.class);
        // The tk section's pickers start here. Each one, like the general pickers, goes to the
        // same onClick.
        view1 = Utils.findRequiredView(view, R.id.tv_tk_residential_name, "field 'tv_tk_residential_name' and method 'onClick'");
        activity.tv_tk_residential_name = Utils.castView(view1, R.id.tv_tk_residential_name, "field 'tv_tk_residential_name'", TextView.class);
        tkResidentialNameView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_tk_building, "field 'tv_tk_building' and method 'onClick'");
        activity.tv_tk_building = Utils.castView(view1, R.id.tv_tk_building, "field 'tv_tk_building'", TextView.class);
        tkBuildingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The tk name and sn rows and inputs are display or entry fields only, without listeners.
        activity.ll_tk_name = Utils.findRequiredViewAsType(view, R.id.ll_tk_name, "field 'll_tk_name'", LinearLayout.class);
        activity.et_tk_name = Utils.findRequiredViewAsType(view, R.id.et_tk_name, "field 'et_tk_name'", EditText.class);
        activity.ll_tk_sn = Utils.findRequiredViewAsType(view, R.id.ll_tk_sn, "field 'll_tk_sn'", LinearLayout.class);
        activity.et_tk_sn = Utils.findRequiredViewAsType(view, R.id.et_tk_sn, "field 'et_tk_sn'", EditText.class);
        // The master and slave device rows are each bound just before their clickable picker.
        activity.ll_tk_master_device = Utils.findRequiredViewAsType(view, R.id.ll_tk_master_device, "field 'll_tk_master_device'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.tv_tk_master_device, "field 'tv_tk_master_device' and method 'onClick'");
        activity.tv_tk_master_device = Utils.castView(view1, R.id.tv_tk_master_device, "field 'tv_tk_master_device'", TextView.class);
        tkMasterDeviceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.ll_tk_slave_device = Utils.findRequiredViewAsType(view, R.id.ll_tk_slave_device, "field 'll_tk_slave_device'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.tv_tk_slave_device, "field 'tv_tk_slave_device' and method 'onClick'");
        activity.tv_tk_slave_device = Utils.castView(view1, R.id.tv_tk_slave_device, "field 'tv_tk_slave_device'", TextView.class);
        tkSlaveDeviceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The template row and the section containers are cast to LinearLayout. If the layout
        // changes any of these ids to another container type, binding fails right here instead of
        // later in the activity.
        activity.ll_device_template = Utils.findRequiredViewAsType(view, R.id.ll_device_template, "field 'll_device_template'", LinearLayout.class);
        activity.cv_device_mj = Utils.findRequiredViewAsType(view, R.id.cv_device_mj, "field 'cv_device_mj'", LinearLayout.class);
        activity.cv_device_tk = Utils.findRequiredViewAsType(view, R.id.cv_device_tk, "field 'cv_device_tk'", LinearLayout.class);
        activity.cv_device_center = Utils.findRequiredViewAsType(view, R.id.cv_device_center, "field 'cv_device_center'", LinearLayout.class);
        // The center section's pickers: category, org, residential and, after its row and divider,
        // binding.
        view1 = Utils.findRequiredView(view, R.id.tv_center_category, "field 'tv_center_category' and method 'onClick'");
        activity.tv_center_category = Utils.castView(view1, R.id.tv_center_category, "field 'tv_center_category'", TextView.class);
        centerCategoryView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_center_org, "field 'tv_center_org' and method 'onClick'");
        activity.tv_center_org = Utils.castView(view1, R.id.tv_center_org, "field 'tv_center_org'", TextView.class);
        centerOrgView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_center_residential, "field 'tv_center_residential' and method 'onClick'");
        activity.tv_center_residential = Utils.castView(view1, R.id.tv_center_residential, "field 'tv_center_residential'", TextView.class);
        centerResidentialView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The center binding row and its divider, bound before the picker inside them.
        activity.ll_center_binding = Utils.findRequiredViewAsType(view, R.id.ll_center_binding, "field 'll_center_binding'", LinearLayout.class);
        activity.v_line_center_binding = Utils.findRequiredView(view, R.id.v_line_center_binding, "field 'v_line_center_binding'");
        view1 = Utils.findRequiredView(view, R.id.tv_center_binding, "field 'tv_center_binding' and method 'onClick'");
        activity.tv_center_binding = Utils.castView(view1, R.id.tv_center_binding, "field 'tv_center_binding'", TextView.class);
        centerBindingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The indoor section's container and its three pickers: residential name, building and
        // room.
        activity.cv_device_indoor = Utils.findRequiredViewAsType(view, R.id.cv_device_indoor, "field 'cv_device_indoor'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.tv_indoor_residential_name, "field 'tv_indoor_residential_name' and method 'onClick'");
        activity.tv_indoor_residential_name = Utils.castView(view1, R.id.tv_indoor_residential_name, "field 'tv_indoor_residential_name'", TextView.class);
        indoorResidentialNameView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_indoor_building, "field 'tv_indoor_building' and method 'onClick'");
        activity.tv_indoor_building = Utils.castView(view1, R.id.tv_indoor_building, "field 'tv_indoor_building'", TextView.class);
        indoorBuildingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_indoor_room, "field 'tv_indoor_room' and method 'onClick'");
        activity.tv_indoor_room = Utils.castView(view1, R.id.tv_indoor_room, "field 'tv_indoor_room'", TextView.class);
        indoorRoomView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The visitor section's container and its residential, in-device and out-device pickers.
        activity.cv_device_visitor = Utils.findRequiredViewAsType(view, R.id.cv_device_visitor, "field 'cv_device_visitor'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.tv_visitor_residential_name, "field 'tv_visitor_residential_name' and method 'onClick'");
        activity.tv_visitor_residential_name = Utils.castView(view1, R.id.tv_visitor_residential_name, "field 'tv_visitor_residential_name'", TextView.class);
        visitorResidentialNameView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_visitor_in_device, "field 'tv_visitor_in_device' and method 'onClick'");
        activity.tv_visitor_in_device = Utils.castView(view1, R.id.tv_visitor_in_device, "field 'tv_visitor_in_device'", TextView.class);
        visitorInDeviceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_visitor_out_device, "field 'tv_visitor_out_device' and method 'onClick'");
        activity.tv_visitor_out_device = Utils.castView(view1, R.id.tv_visitor_out_device, "field 'tv_visitor_out_device'", TextView.class);
        visitorOutDeviceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The monitor section. tv_monitor_type is display-only, while the server, residential,
        // category and binding texts are pickers.
        activity.cv_device_monitor = Utils.findRequiredViewAsType(view, R.id.cv_device_monitor, "field 'cv_device_monitor'", LinearLayout.class);
        activity.tv_monitor_type = Utils.findRequiredViewAsType(view, R.id.tv_monitor_type, "field 'tv_monitor_type'", TextView.class);
        activity.ll_monitor_server = Utils.findRequiredViewAsType(view, R.id.ll_monitor_server, "field 'll_monitor_server'", LinearLayout.class);
        activity.v_line_monitor_server = Utils.findRequiredView(view, R.id.v_line_monitor_server, "field 'v_line_monitor_server'");
        view1 = Utils.findRequiredView(view, R.id.tv_monitor_server, "field 'tv_monitor_server' and method 'onClick'");
        activity.tv_monitor_server = Utils.castView(view1, R.id.tv_monitor_server, "field 'tv_monitor_server'", TextView.class);
        monitorServerView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_monitor_residential, "field 'tv_monitor_residential' and method 'onClick'");
        activity.tv_monitor_residential = Utils.castView(view1, R.id.tv_monitor_residential, "field 'tv_monitor_residential'", TextView.class);
        monitorResidentialView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The video row, divider and input have no listener. Only the clickable texts of this
        // section are stored on this object.
        activity.ll_monitor_video = Utils.findRequiredViewAsType(view, R.id.ll_monitor_video, "field 'll_monitor_video'", LinearLayout.class);
        activity.v_line_monitor_video = Utils.findRequiredView(view, R.id.v_line_monitor_video, "field 'v_line_monitor_video'");
        activity.et_monitor_video = Utils.findRequiredViewAsType(view, R.id.et_monitor_video, "field 'et_monitor_video'", EditText.class);
        activity.ll_monitor_category = Utils.findRequiredViewAsType(view, R.id.ll_monitor_category, "field 'll_monitor_category'", LinearLayout.class);
        activity.v_line_monitor_category = Utils.findRequiredView(view, R.id.v_line_monitor_category, "field 'v_line_monitor_category'");
        view1 = Utils.findRequiredView(view, R.id.tv_monitor_category, "field 'tv_monitor_category' and method 'onClick'");
        activity.tv_monitor_category = Utils.castView(view1, R.id.tv_monitor_category, "field 'tv_monitor_category'", TextView.class);
        monitorCategoryView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.ll_monitor_binding = Utils.findRequiredViewAsType(view, R.id.ll_monitor_binding, "field 'll_monitor_binding'", LinearLayout.class);
        activity.v_line_monitor_binding = Utils.findRequiredView(view, R.id.v_line_monitor_binding, "field 'v_line_monitor_binding'");
        view1 = Utils.findRequiredView(view, R.id.tv_monitor_binding, "field 'tv_monitor_binding' and method 'onClick'");
        activity.tv_monitor_binding = Utils.castView(view1, R.id.tv_monitor_binding, "field 'tv_monitor_binding'", TextView.class);
        monitorBindingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The host-IP row, divider and input, bound as plain entry fields.
        activity.ll_monitor_hostIp = Utils.findRequiredViewAsType(view, R.id.ll_monitor_hostIp, "field 'll_monitor_hostIp'", LinearLayout.class);
        activity.v_line_monitor_hostIp = Utils.findRequiredView(view, R.id.v_line_monitor_hostIp, "field 'v_line_monitor_hostIp'");
        activity.et_monitor_hostIp = Utils.findRequiredViewAsType(view, R.id.et_monitor_hostIp, "field 'et_monitor_hostIp'", EditText.class);
        // The light section's container and its single residential picker.
        activity.cv_device_light = Utils.findRequiredViewAsType(view, R.id.cv_device_light, "field 'cv_device_light'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.tv_light_residential, "field 'tv_light_residential' and method 'onClick'");
        activity.tv_light_residential = Utils.castView(view1, R.id.tv_light_residential, "field 'tv_light_residential'", TextView.class);
        lightResidentialView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The final display-only labels and a divider, bound without listeners.
        activity.tv_building = Utils.findRequiredViewAsType(view, R.id.tv_building, "field 'tv_building'", TextView.class);
        activity.tv_bind_building = Utils.findRequiredViewAsType(view, R.id.tv_bind_building, "field 'tv_bind_building'", TextView.class);
        activity.tv_room = Utils.findRequiredViewAsType(view, R.id.tv_room, "field 'tv_room'", TextView.class);
        activity.tv_region = Utils.findRequiredViewAsType(view, R.id.tv_region, "field 'tv_region'", TextView.class);
        activity.tv_region_two = Utils.findRequiredViewAsType(view, R.id.tv_region_two, "field 'tv_region_two'", TextView.class);
        activity.view_line_name = Utils.findRequiredView(view, R.id.view_line_name, "field 'view_line_name'");
        // The back button is found but neither cast nor stored on the activity, and its message
        // names only the method. Its clicks go to onConfirmClick, the same handler as the confirm
        // button.
        view1 = Utils.findRequiredView(view, R.id.ib_back, "method 'onConfirmClick'");
        backButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onConfirmClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method can still reach
        // the activity's fields.
        DeviceManageAddActivity target = this.activity;
        // A null field means unbind has already run. The second call throws instead of passing
        // silently, which exposes a double release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before any view, so any later unbind call hits the check above even
        // if the rest of this method does not finish.
        this.activity = null;
        // Every activity field assigned in the constructor is nulled here, in binding order. This
        // stops the activity from holding views of its old layout, and any activity code that
        // touches them afterwards gets null.
        target.tv_title_name = null;
        target.tv_device_sn = null;
        target.et_device_name = null;
        target.tv_device_name_title = null;
        target.tv_device_sn_title = null;
        target.tv_device_template = null;
        target.tv_device_category = null;
        target.tv_residential_name = null;
        target.tv_device_binding = null;
        target.tv_device_location = null;
        target.et_device_position = null;
        target.et_device_remark = null;
        target.ll_device_binding = null;
        target.v_line_binding = null;
        target.ll_device_floor = null;
        target.v_line_floor = null;
        target.tv_device_floor = null;
        target.ll_device_door_a = null;
        target.v_line_device_door_a = null;
        target.et_device_door_a = null;
        target.ll_device_door_b = null;
        target.v_line_device_door_b = null;
        target.et_device_door_b = null;
        target.ll_device_door_c = null;
        target.v_line_device_door_c = null;
        target.et_device_door_c = null;
        target.ll_device_door_d = null;
        target.v_line_device_door_d = null;
        target.et_device_door_d = null;
        // The confirm button's activity field is cleared like the others. Its listener is removed
        // separately below, through confirmButtonView.
        target.btn_confirm = null;
        target.ll_channel_name = null;
        target.v_line_channel_name = null;
        target.et_channel_name = null;
        target.ll_device_category = null;
        target.ll_tk_building = null;
        target.tv_tk_residential_name = null;
        target.tv_tk_building = null;
        target.ll_tk_name = null;
        target.et_tk_name = null;
        target.ll_tk_sn = null;
        target.et_tk_sn = null;
        target.ll_tk_master_device = null;
        target.tv_tk_master_device = null;
        target.ll_tk_slave_device = null;
        target.tv_tk_slave_device = null;
        target.ll_device_template = null;
        // The section containers are nulled on the activity. They never had listeners, so nothing
        // else needs undoing for them.
        target.cv_device_mj = null;
        target.cv_device_tk = null;
        target.cv_device_center = null;
        target.tv_center_category = null;
        target.tv_center_org = null;
        target.tv_center_residential = null;
        target.ll_center_binding = null;
        target.v_line_center_binding = null;
        target.tv_center_binding = null;
        target.cv_device_indoor = null;
        target.tv_indoor_residential_name = null;
        target.tv_indoor_building = null;
        target.tv_indoor_room = null;
        target.cv_device_visitor = null;
        target.tv_visitor_residential_name = null;
        target.tv_visitor_in_device = null;
        target.tv_visitor_out_device = null;
        target.cv_device_monitor = null;
        target.tv_monitor_type = null;
        target.ll_monitor_server = null;
        target.v_line_monitor_server = null;
        target.tv_monitor_server = null;
        target.tv_monitor_residential = null;
        target.ll_monitor_video = null;
        target.v_line_monitor_video = null;
        target.et_monitor_video = null;
        target.ll_monitor_category = null;
        target.v_line_monitor_category = null;
        target.tv_monitor_category = null;
        target.ll_monitor_binding = null;
        target.v_line_monitor_binding = null;
        target.tv_monitor_binding = null;
        target.ll_monitor_hostIp = null;
        target.v_line_monitor_hostIp = null;
        target.et_monitor_hostIp = null;
        target.cv_device_light = null;
        target.tv_light_residential = null;
        target.tv_building = null;
        target.tv_bind_building = null;
        target.tv_room = null;
        target.tv_region = null;
        target.tv_region_two = null;
        // This is the last activity field. The back button has none, so it is handled only in the
        // listener block below.
        target.view_line_name = null;

        // Listeners are removed only after the activity fields are cleared. Each listener captured
        // the activity, so removing it cuts the path from the view tree back to the activity. Each
        // stored view is then nulled so this object no longer holds it either.
        deviceTemplateView.setOnClickListener(null);
        deviceTemplateView = null;
        deviceCategoryView.setOnClickListener(null);
        deviceCategoryView = null;
        residentialNameView.setOnClickListener(null);
        residentialNameView = null;
        deviceBindingView.setOnClickListener(null);
        deviceBindingView = null;
        deviceFloorView.setOnClickListener(null);
        deviceFloorView = null;
        // The confirm button's listener goes the same way as the pickers'. Afterwards a tap
        // reaches neither onConfirmClick nor the activity.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        tkResidentialNameView.setOnClickListener(null);
        tkResidentialNameView = null;
        tkBuildingView.setOnClickListener(null);
        tkBuildingView = null;
        tkMasterDeviceView.setOnClickListener(null);
        tkMasterDeviceView = null;
        tkSlaveDeviceView.setOnClickListener(null);
        tkSlaveDeviceView = null;
        centerCategoryView.setOnClickListener(null);
        centerCategoryView = null;
        centerOrgView.setOnClickListener(null);
        centerOrgView = null;
        centerResidentialView.setOnClickListener(null);
        centerResidentialView = null;
        centerBindingView.setOnClickListener(null);
        centerBindingView = null;
        indoorResidentialNameView.setOnClickListener(null);
        indoorResidentialNameView = null;
        indoorBuildingView.setOnClickListener(null);
        indoorBuildingView = null;
        indoorRoomView.setOnClickListener(null);
        indoorRoomView = null;
        visitorResidentialNameView.setOnClickListener(null);
        visitorResidentialNameView = null;
        visitorInDeviceView.setOnClickListener(null);
        visitorInDeviceView = null;
        visitorOutDeviceView.setOnClickListener(null);
        visitorOutDeviceView = null;
        // The monitor pickers are released in the order they were bound, which keeps it easy to
        // check one field and one listener per clickable view.
        monitorServerView.setOnClickListener(null);
        monitorServerView = null;
        monitorResidentialView.setOnClickListener(null);
        monitorResidentialView = null;
        monitorCategoryView.setOnClickListener(null);
        monitorCategoryView = null;
        monitorBindingView.setOnClickListener(null);
        monitorBindingView = null;
        lightResidentialView.setOnClickListener(null);
        lightResidentialView = null;
        // The back button is released last. This object held its only stored reference, so after
        // this nothing here keeps it or its listener alive.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
