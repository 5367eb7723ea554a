package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentSingleDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentialDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceBindingDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;

/**
 * Form for adding a device. Which sections and pickers exist depends on deviceKind and
 * categoryCode, so both must be set before configureFieldsByKind runs.
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    @BindView(4225)
    public LinearLayout cv_device_indoor;
    @BindView(4230)
    public LinearLayout cv_device_visitor;
    @BindView(4224)
    public LinearLayout cv_device_center;
    @BindView(4227)
    public LinearLayout cv_device_mj;
    @BindView(4228)
    public LinearLayout cv_device_monitor;
    @BindView(4229)
    public LinearLayout cv_device_tk;
    @BindView(4226)
    public LinearLayout cv_device_light;
    @BindView(4607)
    public LinearLayout ll_device_door_b;
    @BindView(4608)
    public LinearLayout ll_device_door_c;
    @BindView(4609)
    public LinearLayout ll_device_door_d;
    @BindView(4606)
    public LinearLayout ll_device_door_a;
    @BindView(4599)
    public LinearLayout ll_channel_name;
    @BindView(4605)
    public LinearLayout ll_device_category;
    @BindView(4613)
    public LinearLayout ll_device_template;
    public DropDownPopup areaPicker;
    public DropDownPopup floorPopup;
    public DropDownPopup centerResidentialPopup;
    public DropDownPopup centerResidentialAltPopup;
    public DropDownPopup.DropDownPopupConfig centerResidentialConfig;
    public DropDownPopup.DropDownPopupConfig centerResidentialAltConfig;
    public DropDownPopup.DropDownPopupConfig popupConfig;
    public DropDownPopup.DropDownPopupConfig floorPopupConfig;
    public DropDownPopup.DropDownPopupConfig areaPickerConfig;
    public CommonDropDownAdapter floorAdapter;
    public CommonDropDownAdapter areaAdapter;
    @BindView(5229)
    public TextView tv_device_binding;
    @BindView(5192)
    public TextView tv_center_binding;
    @BindView(5232)
    public TextView tv_device_floor;
    @BindView(5195)
    public TextView tv_center_residential;
    @BindView(5317)
    public TextView tv_monitor_binding;
    @BindView(5560)
    public View view_line_name;
    @BindView(5528)
    public View v_line_device_door_a;
    @BindView(5529)
    public View v_line_device_door_b;
    @BindView(5530)
    public View v_line_device_door_c;
    @BindView(5531)
    public View v_line_device_door_d;
    @BindView(5527)
    public View v_line_channel_name;
    public String deviceCode = "";
    public String categoryCode = "";
    public int templateId = 0;
    public String templateType = "";
    public int deviceKind;
    public int residentialId = 0;
    public String longitude = "";
    public int installSeq = 1;
    public int buildingId = 0;
    public String buildingName = "";
    public String doorBName = "";
    public String doorCName = "";
    public String doorDName = "";
    public String deviceCode2 = "";
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList2 = new ArrayList<>();
    public String orgIdText = "";
    public int houseId = 0;
    public String houseNo = "";
    public String buildingText = "";
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();
    public String residentialName = "";
    public String orgName = "";
    public String deviceName = "";
    public List<String> categoryNames = new ArrayList<>();
    public List<String> inDeviceNames = new ArrayList<>();
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();
    public DropDownPopup bindingPopup;
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;

    // Shows the sections and sets up the pickers that fit the device kind and category.
    public final void configureFieldsByKind() {
        // Cleared first so a repeat call rebuilds the level names instead of appending a second
        // set. Kinds 4 and 14, kind 49 outside "a12-b4", kind 55 and any unlisted kind leave the
        // list empty.
        categoryNames.clear();
        switch (deviceKind) {
            case 1:
                categoryNames.add(translate("项目"));
                categoryNames.add(translate("区域"));
                categoryNames.add(translate("楼栋"));
                categoryNames.add(translate("楼层"));
                categoryNames.add(translate("房屋"));
                // Kind 1 uses install sequence 1 and the fallback branch of kind 20 uses 3. Other
                // kinds leave installSeq as it was, which starts at 1.
                installSeq = 1;
                // Categories "a1-b4" and "a1-b10" show door rows A and B, and "a1-b11" shows rows
                // A to D. Each row is shown together with its divider line.
                if ("a1-b4".equals(categoryCode) || "a1-b10".equals(categoryCode)) {
                    ll_device_door_a.setVisibility(View.VISIBLE);
                    v_line_device_door_a.setVisibility(View.VISIBLE);
                    ll_device_door_b.setVisibility(View.VISIBLE);
                    v_line_device_door_b.setVisibility(View.VISIBLE);
                }
                if ("a1-b11".equals(categoryCode)) {
                    ll_device_door_a.setVisibility(View.VISIBLE);
                    v_line_device_door_a.setVisibility(View.VISIBLE);
                    ll_device_door_b.setVisibility(View.VISIBLE);
                    v_line_device_door_b.setVisibility(View.VISIBLE);
                    ll_device_door_c.setVisibility(View.VISIBLE);
                    v_line_device_door_c.setVisibility(View.VISIBLE);
                    ll_device_door_d.setVisibility(View.VISIBLE);
                    v_line_device_door_d.setVisibility(View.VISIBLE);
                }
                // Only the pickers this kind uses are built. Kind 1 gets the floor picker, which
                // kind 3 lacks.
                initAreaPopup();
                initResidentialPopup3();
                initFloorPopup();
                initTemplatePopup();
                initBindingPopup();
                initMultiSelectPopup();
                break;
            case 3:
                categoryNames.add(translate("项目"));
                categoryNames.add(translate("区域"));
                categoryNames.add(translate("楼栋"));
                categoryNames.add(translate("楼层"));
                categoryNames.add(translate("房屋"));
                // Kind 3 adds the channel name row and its divider, and has no floor picker.
                ll_channel_name.setVisibility(View.VISIBLE);
                v_line_channel_name.setVisibility(View.VISIBLE);
                initAreaPopup();
                initResidentialPopup3();
                initTemplatePopup();
                initBindingPopup();
                initMultiSelectPopup();
                break;
            case 4:
                // Kind 4 hides the category row and swaps cv_device_mj for cv_device_tk. It adds
                // no level names.
                ll_device_category.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_tk.setVisibility(View.VISIBLE);
                initResidentialPopup3();
                initTemplatePopup();
                initBuildingPopup2();
                initMasterDevicePopup();
                initSlaveDevicePopup();
                break;
            case 14:
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_visitor.setVisibility(View.VISIBLE);
                // Kind 14 uses the visitor section with entry and exit device pickers, and no
                // template row.
                initResidentialPopup4();
                initInDevicePopup();
                initOutDevicePopup();
                break;
            case 20:
                // Every branch of kind 20 ends in its own break, so none falls through into case
                // 49.
                if ("a8-b1".equals(categoryCode)) {
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("房屋"));
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_center.setVisibility(View.VISIBLE);
                    initCenterPopup();
                    initOrgPopup();
                    initCenterResidentialPopup();
                    initCenterResidentAltPopup();
                    initBindingPopup();
                    initMultiSelectPopup();
                    break;
                } else if ("a8-b2".equals(categoryCode)) {
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_indoor.setVisibility(View.VISIBLE);
                    // Category "a8-b2" uses the indoor section with residential, building and room
                    // pickers, and adds no level names.
                    initResidentialPopup();
                    initBuildingPopup();
                    initRoomPopup();
                    break;
                } else {
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("区域"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("楼层"));
                    categoryNames.add(translate("房屋"));
                    installSeq = 3;
                    initAreaPopup();
                    initResidentialPopup3();
                    initFloorPopup();
                    initTemplatePopup();
                    initBindingPopup();
                    initMultiSelectPopup();
                    break;
                }
            case 49:
                // Unlike the constant-first checks above, this calls equals on categoryCode
                // itself, so a null value would throw. The field starts as "".
                if (categoryCode.equals("a12-b4")) {
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("房屋"));
                }
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_monitor.setVisibility(View.VISIBLE);
                // Kind 49 builds the shared binding popup, so tv_monitor_binding receives the same
                // joined names as the other binding labels.
                initMonitorCategoryPopup();
                initResidentialPopup2();
                initMonitorBindPopup();
                initBindingPopup();
                initMultiSelectPopup();
                break;
            case 55:
                cv_device_mj.setVisibility(View.GONE);
                cv_device_light.setVisibility(View.VISIBLE);
                initLightResidentialPopup();
                // Only "a13-b3" keeps the template row. Other kind-55 categories hide it along
                // with its line.
                if (categoryCode.equals("a13-b3")) {
                    initTemplatePopup();
                    break;
                } else {
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    break;
                }
        }
    }

    public final void initBindingPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Width -1 has the value of LayoutParams.MATCH_PARENT, and the height wraps the content.
        bindingPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_data_list.setLayoutManager(layoutManager);
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setDeviceBindingAdapter(activity,
                        new DeviceBindingDropDownListAdapter(activity, DeviceManageAddActivity.getBindingDataEntities(activity), R.layout.item_popup_mutiselect));
                // Checked items are kept in a separate selection list that is updated in place.
                // Checking adds the item and unchecking removes it, and the label is rebuilt from
                // the whole list each time.
                DeviceManageAddActivity.getDeviceBindingAdapter(activity).setOnCheckedListener((isChecked, data) -> {
                    List selected = DeviceManageAddActivity.getBindingDataEntities2(activity);
                    if (isChecked) {
                        selected.add(data);
                    } else {
                        selected.remove(data);
                    }
                    StringBuilder strNames = new StringBuilder();
                    // With nothing selected, binding type 2 prompts for an area and type 3 for a
                    // building. Any other type sets the label to an empty string.
                    if (selected.isEmpty()) {
                        if (DeviceManageAddActivity.getBindingType(activity) == 2) {
                            strNames = new StringBuilder(activity.translate("请选择区域"));
                        } else if (DeviceManageAddActivity.getBindingType(activity) == 3) {
                            strNames = new StringBuilder(activity.translate("请选择楼栋"));
                        }
                    } else {
                        // Names are joined with commas in selection order. For example, "Block 1"
                        // then "Block 2" gives "Block 1,Block 2".
                        for (int i = 0; i < selected.size(); i++) {
                            if (i == 0) {
                                strNames = new StringBuilder(((RequestBindingData) selected.get(i)).getName());
                            } else {
                                strNames.append(",");
                                strNames.append(((RequestBindingData) selected.get(i)).getName());
                            }
                        }
                    }
                    // The same popup serves the device, center and monitor sections, so all three
                    // labels receive the text.
                    tv_device_binding.setText(strNames.toString());
                    tv_center_binding.setText(strNames.toString());
                    tv_monitor_binding.setText(strNames.toString());
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getDeviceBindingAdapter(activity));
            }
        };
        // Same config as every other popup in this class: 129 with flag 128 added.
        bindingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        bindingPopupConfig.addFlag(128);
    }

    /**
     * Single-choice residential picker for the center section. Choosing a different residential
     * resets bindings that depend on it.
     */
    public final void initCenterResidentAltPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        centerResidentialAltPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_data_list.setLayoutManager(layoutManager);
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setResidentSingleAdapter(activity,
                        new CenterResidentSingleDropDownListAdapter(activity, DeviceManageAddActivity.getResidentialOptions(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getResidentSingleAdapter(activity).setItemClickListener(position -> {
                    // Clicks outside the option list change nothing, but the popup is still
                    // dismissed.
                    if (position >= 0 && position < DeviceManageAddActivity.getResidentialOptions(activity).size()) {
                        GetResidentialsByOrgIdResponse.DataBean dataBean =
                                (GetResidentialsByOrgIdResponse.DataBean) DeviceManageAddActivity.getResidentialOptions(activity).get(position);
                        // This local shadows the field. A null entry leaves it at 0, which counts
                        // as a change when a residential was already chosen.
                        int residentialId = 0;
                        if (dataBean != null) {
                            tv_center_residential.setText(dataBean.getResidentialName());
                            residentialId = dataBean.getResidentialId();
                            DeviceManageAddActivity.setResidentialName(activity, dataBean.getResidentialName());
                        }
                        // Picking the residential that is already chosen keeps the current
                        // bindings and sends no request.
                        if (residentialId != DeviceManageAddActivity.residentialId(activity)) {
                            DeviceManageAddActivity.setResidentialId(activity, residentialId);
                            // orgIdText holds the single id as text, so id 12 becomes "12".
                            DeviceManageAddActivity.setOrgIdText(activity, "" + DeviceManageAddActivity.residentialId(activity));
                            // Binding types 3 and 5 list the buildings or houses of one
                            // residential. Their options and selections are cleared, the label
                            // returns to its prompt (building for type 3, house for type 5), and
                            // data is requested for the new id. Other types keep their lists.
                            if (DeviceManageAddActivity.getBindingType(activity) == 3
                                    || DeviceManageAddActivity.getBindingType(activity) == 5) {
                                DeviceManageAddActivity.getBindingDataEntities(activity).clear();
                                DeviceManageAddActivity.getNameList(activity).clear();
                                DeviceManageAddActivity.getNameList2(activity).clear();
                                DeviceManageAddActivity.getBindingDataEntities2(activity).clear();
                                DeviceManageAddActivity.refreshBindingAdapter(activity);
                                DeviceManageAddActivity.refreshBindingList(activity);
                                tv_center_binding.setText((DeviceManageAddActivity.getBindingType(activity) == 3)
                                        ? activity.translate("请选择楼栋") : activity.translate("请选择房屋"));
                                ((DeviceManageAddPresenter) DeviceManageAddActivity.getPresenter(activity))
                                        .requestBindingData(DeviceManageAddActivity.residentialId(activity));
                            }
                        }
                    }
                    DeviceManageAddActivity.getCenterResidentialAltPopup(activity).getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getResidentSingleAdapter(activity));
            }
        };
        centerResidentialAltConfig = new DropDownPopup.DropDownPopupConfig(129);
        centerResidentialAltConfig.addFlag(128);
    }

    /**
     * Multi-choice residential picker. orgIdText and the label always mirror the current
     * selection.
     */
    public final void initCenterResidentialPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        centerResidentialPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_data_list.setLayoutManager(layoutManager);
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setCenterResidentialAdapter(activity,
                        new CenterResidentialDropDownListAdapter(activity, DeviceManageAddActivity.getCenterResidentialOptions(activity), R.layout.item_popup_mutiselect));
                DeviceManageAddActivity.getCenterResidentialAdapter(activity).setOnCheckedListener(new CenterResidentialDropDownListAdapter.CheckedListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked, GetResidentialsByOrgIdResponse.DataBean data) {
                        List selected = DeviceManageAddActivity.getSelectedResidentials(activity);
                        if (isChecked) {
                            selected.add(data);
                        } else {
                            selected.remove(data);
                        }
                        // orgIdText is rebuilt from scratch on every change as ids joined by
                        // commas in selection order, so ids 12 and 34 give "12,34". With nothing
                        // selected it stays "" and the label is emptied.
                        DeviceManageAddActivity.setOrgIdText(activity, "");
                        StringBuilder residentialName = new StringBuilder();
                        for (int i = 0; i < selected.size(); i++) {
                            GetResidentialsByOrgIdResponse.DataBean item = (GetResidentialsByOrgIdResponse.DataBean) selected.get(i);
                            if (i == 0) {
                                DeviceManageAddActivity.setOrgIdText(activity, "" + item.getResidentialId());
                                residentialName = new StringBuilder(item.getResidentialName());
                            } else {
                                DeviceManageAddActivity.setOrgIdText(activity,
                                        DeviceManageAddActivity.getOrgIdText(activity) + "," + item.getResidentialId());
                                residentialName.append(",").append(item.getResidentialName());
                            }
                        }
                        tv_center_residential.setText(residentialName.toString());
                    }
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getCenterResidentialAdapter(activity));
            }
        };
        centerResidentialConfig = new DropDownPopup.DropDownPopupConfig(129);
        centerResidentialConfig.addFlag(128);
    }

    /**
     * Floor picker, built only for kind 1 and the fallback branch of kind 20.
     */
    public final void initFloorPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        floorPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_data_list.setLayoutManager(layoutManager);
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setFloorAdapter(activity,
                        new CommonDropDownAdapter(activity, DeviceManageAddActivity.getFloorNames(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getFloorAdapter(activity).setItemClickListener(position -> {
                    if (position >= 0 && position < DeviceManageAddActivity.getFloorNames(activity).size()) {
                        // The chosen floor name is stored as the device serial as well as shown in
                        // the label.
                        String floor = (String) DeviceManageAddActivity.getFloorNames(activity).get(position);
                        tv_device_floor.setText(floor);
                        DeviceManageAddActivity.setDeviceSerial(activity, floor);
                    }
                    // Dismissed even when the position is out of range.
                    DeviceManageAddActivity.getFloorPopup(activity).getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getFloorAdapter(activity));
            }
        };
        floorPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        floorPopupConfig.addFlag(128);
    }
}
