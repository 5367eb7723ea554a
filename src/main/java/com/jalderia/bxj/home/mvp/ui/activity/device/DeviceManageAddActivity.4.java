package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentSingleDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentialDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiFirstDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;
import unnamed.UserManager;

/**
 * <pre>
 *     desc   : 设备管理-设备新增
 * </pre>
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    @BindView(5192)
    public TextView tv_center_binding;
    @BindView(5195)
    public TextView tv_center_residential;
    @BindView(5193)
    public TextView tv_center_category;
    @BindView(5162)
    public TextView tv_bind_building;//绑定楼栋
    @BindView(5407)
    public TextView tv_room;//房屋
    @BindView(5390)
    public TextView tv_region;//区域
    @BindView(5391)
    public TextView tv_region_two;//区域
    @BindView(5181)
    public TextView tv_building;//楼栋

    @BindView(4598)
    public LinearLayout ll_center_binding;
    @BindView(4604)
    public LinearLayout ll_device_binding;

    @BindView(4610)
    public LinearLayout ll_device_floor;//楼层
    @BindView(5237)
    public TextView tv_device_sn_title;
    @BindView(5235)
    public TextView tv_device_name_title;
    @BindView(5230)
    public TextView tv_device_category;
    @BindView(5229)
    public TextView tv_device_binding;

    @BindView(4341)
    public TextView tv_title_name;//标题（绑定/修改）
    @BindView(4274)
    public EditText et_device_name;//设备名

    @BindView(5525)
    public View v_line_binding;
    @BindView(5532)
    public View v_line_floor;
    @BindView(5526)
    public View v_line_center_binding;

    /**
     * Read from the "parentId" extra and passed on under that key once the device is saved.
     */
    public int deviceKind;

    public boolean editing = false;//是否编辑
    public String deviceCode = "";//设备code

    /**
     * In edit mode this is filled from the "deviceType" extra. It is forwarded as "deviceType" to
     * the detail page.
     */
    public String categoryCode = "";//设备类型
    public int templateId = 0;
    public String templateType = "";


    public DropDownPopup.DropDownPopupConfig callback;

    public DropDownPopup.DropDownPopupConfig bindingTypeListener;
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;
    public DropDownPopup templatePopup;
    public List<RequestBindingData> bindingList = new ArrayList<>();

    public String deviceKey = "";

    public int installSeq = 1;
    public int buildingId = 0;
    public String buildingName = "";
    public String doorBName = "";
    public String doorCName = "";
    public String doorDName = "";
    public String deviceCode2 = "";

    public String residentialId = "";
    public String houseNo = "";
    public String buildingText = "";
    public String orgName = "";
    public String deviceName = "";

    public DropDownPopup categoryPopup;
    public List<String> inDeviceNames = new ArrayList<>();
    public CommonDropDownAdapter commonAdapter;
    public List<GetDeviceListByBuildingIdResponse.DataBean> deviceListBuilding = new ArrayList<>();
    public List<GetDeviceListByBuildingIdResponse.DataBean> deviceListSecond = new ArrayList<>();
    public DeviceMutiFirstDropDownListAdapter deviceMutiFirstAdapter;
    public DropDownPopup.DropDownPopupConfig buildingPickerListener;

    public CommonDropDownAdapter areaAdapter;
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();
    public CenterResidentialDropDownListAdapter centerResidentialAdapter;
    public CenterResidentSingleDropDownListAdapter centerResidentSingleAdapter;
    public ResidentAuditDropDownListAdapter residentAuditAdapter;


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter is only created when its popup is built, so it may still be null here.
     */
    public final void notifyCenterResidentialChanged() {
        if (centerResidentialAdapter != null) centerResidentialAdapter.notifyDataSetChanged();
    }

    public final void notifyCenterResidentSingleChanged() {
        if (centerResidentSingleAdapter != null) centerResidentSingleAdapter.notifyDataSetChanged();
    }

    /**
     * These static setters store the value on the given activity and return it unchanged, so a
     * caller can assign and use it in one expression.
     */
    public static CommonDropDownAdapter setCommonAdapter(DeviceManageAddActivity activity, CommonDropDownAdapter adapter) {
        activity.commonAdapter = adapter;
        return adapter;
    }

    public static CommonDropDownAdapter setAreaAdapter(DeviceManageAddActivity activity, CommonDropDownAdapter adapter) {
        activity.areaAdapter = adapter;
        return adapter;
    }

    public static int setTemplateId(DeviceManageAddActivity activity, int value) {
        activity.templateId = value;
        return value;
    }

    public static String setTemplateType(DeviceManageAddActivity activity, String value) {
        activity.templateType = value;
        return value;
    }

    public static String setBuildingName(DeviceManageAddActivity activity, String value) {
        activity.buildingName = value;
        return value;
    }

    public static String setDoorBName(DeviceManageAddActivity activity, String value) {
        activity.doorBName = value;
        return value;
    }

    public static String setDoorDName(DeviceManageAddActivity activity, String value) {
        activity.doorDName = value;
        return value;
    }

    public static String setDoorCName(DeviceManageAddActivity activity, String value) {
        activity.doorCName = value;
        return value;
    }

    public static String setDeviceCode2(DeviceManageAddActivity activity, String value) {
        activity.deviceCode2 = value;
        return value;
    }

    public static String setResidentialId(DeviceManageAddActivity activity, String value) {
        activity.residentialId = value;
        return value;
    }

    public static String setHouseNo(DeviceManageAddActivity activity, String value) {
        activity.houseNo = value;
        return value;
    }

    public static String setBuildingText(DeviceManageAddActivity activity, String value) {
        activity.buildingText = value;
        return value;
    }

    public static String setOrgName(DeviceManageAddActivity activity, String value) {
        activity.orgName = value;
        return value;
    }

    public static String setDeviceName(DeviceManageAddActivity activity, String value) {
        activity.deviceName = value;
        return value;
    }

    public final void initIntentState() {

        // The labels are translated before any intent check, so they are set in every mode.
        tv_building.setText(translate("楼栋") + "：");
        tv_bind_building.setText(translate("绑定楼栋") + "：");
        tv_room.setText(translate("房屋") + "：");
        tv_region.setText(translate("区域") + "：");
        tv_region_two.setText(translate("区域") + "：");

        // Without an intent or a presenter, only the translated labels above are set and the form
        // stays in add mode.
        if (getIntent() != null && presenter != null) {
            Intent intent = getIntent();
            //新增设备 isEdit 为 false、修改设备 isEdit 为 true
            editing = intent.getBooleanExtra("isEdit", false);
            // If the extra is absent, getStringExtra returns null and replaces the "" default.
            deviceCode = intent.getStringExtra("deviceCode");

            if (editing) {
                // 编辑状态
                deviceKind = intent.getIntExtra("parentId", 1);
                categoryCode = intent.getStringExtra("deviceType");

                // Dropdown data is prepared only in edit mode, before the passed device info is
                // shown.
                initDropDownData();

                showTitle(tv_title_name, "设备修改");

                et_device_name.setEnabled(false);//编辑不能修改名称
                // Grey text marks the name and serial fields as read-only while editing. Add mode
                // uses the darker colour instead.
                et_device_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));
                tv_device_name_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));
                tv_device_sn_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));

                String deviceInfo = intent.getStringExtra("deviceInfo");
                showDeviceInfo(deviceInfo);
            } else {
                showTitle(tv_title_name, "设备绑定");

                et_device_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                tv_device_name_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                tv_device_sn_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));

                // In add mode, the device details are fetched by code rather than read from the
                // intent.
                presenter.getDeviceInfo(deviceCode);

            }

        }
    }

    public final void initDeviceCategoryPopup() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        //设备类型下拉列表
        categoryPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
                //无需处理
            }

            @Override
            public void initView() {
                RecyclerView recyclerView = getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, -1));
                commonAdapter = new CommonDropDownAdapter(DeviceManageAddActivity.this, getSelectedNames(DeviceManageAddActivity.this), R.layout.item_popup_list);

                getCommonAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    // Guards against a click index that no longer fits the name list. Out of
                    // range, nothing is changed or refreshed, but the popup is still dismissed
                    // below.
                    if (position >= 0 && position < getSelectedNames(DeviceManageAddActivity.this).size()) {
                        String name = (String) getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (name != null) {
                            // The floor row is hidden on every pick. Only position 2 can show it
                            // again, for building type 1, or for type 20 outside the two listed
                            // channel names.
                            ll_device_floor.setVisibility(View.GONE);
                            v_line_floor.setVisibility(View.GONE);

                            tv_device_category.setText(name);
                            // List position maps to binding type as position + 1: 0 gives 1 (no
                            // binding row), 1 gives 2 (area), 2 gives 3 (building), 3 gives 4
                            // (floor) and 4 gives 5 (house). Reordering the category names would
                            // shift these codes.
                            if (position == 0) {
                                ll_device_binding.setVisibility(View.GONE);
                                v_line_binding.setVisibility(View.GONE);

                                setBindingType(DeviceManageAddActivity.this, 1);
                            } else {
                                ll_device_binding.setVisibility(View.VISIBLE);
                                v_line_binding.setVisibility(View.VISIBLE);
                                if (position == 1) {
                                    setBindingType(DeviceManageAddActivity.this, 2);

                                    tv_device_binding.setText(translate("请选择区域"));

                                    // Earlier picks are dropped before the new list is requested,
                                    // so a binding chosen under another category does not carry
                                    // over.
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    ((DeviceManageAddPresenter) getHelperForArea(DeviceManageAddActivity.this)).getAreaList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 2) {
                                    setBindingType(DeviceManageAddActivity.this, 3);
                                    tv_device_binding.setText(translate("请选择楼栋"));

                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();

                                    if (getBuildingType(DeviceManageAddActivity.this) == 1) {
                                        ll_device_floor.setVisibility(View.VISIBLE);
                                        v_line_floor.setVisibility(View.VISIBLE);
                                    }

                                    if (getBuildingType(DeviceManageAddActivity.this) == 20 && !getChannelName(DeviceManageAddActivity.this).equals("a8-b1") && !getChannelName(DeviceManageAddActivity.this).equals("a8-b2")) {
                                        ll_device_floor.setVisibility(View.VISIBLE);
                                        v_line_floor.setVisibility(View.VISIBLE);
                                    }

                                    ((DeviceManageAddPresenter) getHelperForResident(DeviceManageAddActivity.this)).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 3) {
                                    setBindingType(DeviceManageAddActivity.this, 4);
                                    // Floor and house binding reset the binding entity lists and
                                    // the first request list. Unlike area and building, they do
                                    // not touch the second request list.
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();

                                    tv_device_binding.setText(translate("请选择楼层"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    ((DeviceManageAddPresenter) getHelperForBinding(DeviceManageAddActivity.this)).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));

                                } else if (position == 4) {
                                    setBindingType(DeviceManageAddActivity.this, 5);
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();

                                    tv_device_binding.setText(translate("请选择房屋"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    ((DeviceManageAddPresenter) getHelperForMutiFirst(DeviceManageAddActivity.this)).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                }
                            }
                        }
                        // Refreshes the binding list only after a name was found at a valid
                        // position.
                        notifyBindingChanged(DeviceManageAddActivity.this);
                    }
                    // Runs for every click, valid or not, so the popup always closes.
                    getCommonDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(getCommonAdapter(DeviceManageAddActivity.this));
            }
        };


        bindingTypeListener = new DropDownPopup.DropDownPopupConfig(129);
        bindingTypeListener.setMode(128);

    }

    public final void initCenterCategoryPopup() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Both popup builders assign the same categoryPopup, commonAdapter and bindingTypeListener
        // fields. The one called last is the one that is kept.
        categoryPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
                //无需处理
            }

            @Override
            public void initView() {
                RecyclerView recyclerView = getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, -1));
                commonAdapter = new CommonDropDownAdapter(DeviceManageAddActivity.this, getSelectedNames(DeviceManageAddActivity.this), R.layout.item_popup_list);
                getCommonAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    if (position >= 0 && position < getSelectedNames(DeviceManageAddActivity.this).size()) {
                        String name = (String) getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (name != null) {
                            // Any new pick resets the slice type to 0 and the slice id to empty,
                            // whichever position is chosen.
                            setSliceType(DeviceManageAddActivity.this, 0);
                            setSliceId(DeviceManageAddActivity.this, "");
                            tv_center_category.setText(name);
                            if (position == 0) {
                                setBindingType(DeviceManageAddActivity.this, 1);
                                ll_center_binding.setVisibility(View.GONE);
                                v_line_center_binding.setVisibility(View.GONE);
                            } else {
                                ll_center_binding.setVisibility(View.VISIBLE);
                                v_line_center_binding.setVisibility(View.VISIBLE);
                                // Changing the category also drops the loaded projects and the
                                // chosen project id, so a project has to be picked again.
                                getResidentialsByOrg(DeviceManageAddActivity.this).clear();
                                residentialId = "";

                                tv_center_residential.setText(translate("请选择项目"));
                                if (position == 1) {
                                    // This popup offers no area or floor binding: position 1 maps
                                    // to binding type 3 (building) and position 2 to type 5
                                    // (house).
                                    setBindingType(DeviceManageAddActivity.this, 3);
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    tv_center_binding.setText(translate("请选择楼栋"));

                                } else if (position == 2) {
                                    setBindingType(DeviceManageAddActivity.this, 5);
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();
                                    tv_center_binding.setText(translate("请选择房屋"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                }
                            }
                        }
                    }
                    getCommonDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(getCommonAdapter(DeviceManageAddActivity.this));
            }
        };


        bindingTypeListener = new DropDownPopup.DropDownPopupConfig(129);
        bindingTypeListener.setMode(128);

    }

    @Override
    public void onDeviceSaved() {
        hideLoading();
        // After saving, the detail page opens with the same code, type and parentId. This form is
        // then closed, so back does not return to it.
        Intent intent = new Intent(this, DeviceManageDetailActivity.class);
        intent.putExtra("deviceCode", deviceCode);
        intent.putExtra("deviceType", categoryCode);
        intent.putExtra("parentId", deviceKind);

        startActivity(intent);
        closePage();
    }

    @Override
    public void closePage() {
        closeActivity(DeviceManageAddActivity.class);
    }

    @Override
    public void onDeviceListByBuilding(List<GetDeviceListByBuildingIdResponse.DataBean> b) {
        // Both device lists always hold the same entries. A null or empty response leaves both
        // empty, and the adapters are refreshed anyway so old rows disappear.
        deviceListBuilding.clear();
        deviceListSecond.clear();

        if (b != null && b.size() > 0) {
            deviceListBuilding.addAll(b);
            deviceListSecond.addAll(b);
        }
        //刷新界面列表
        refreshMasterDeviceAdapter();
        refreshSlaveDeviceAdapter();
    }

    /**
     * 楼层选项：-5 到 49
     */
    public final void fillInDeviceNames() {
        inDeviceNames.clear();
        // Produces the 55 floor labels "-5" through "49", one per step. The list is cleared first
        // so that calling this again does not append a second copy.
        for (int i = -5; i < 50; i++) {
            inDeviceNames.add((i) + "");
        }
        refreshCommonAdapter();
    }

    @Override
    public void refreshData() {
        // The request uses the jurisdiction id of the current user.
        presenter.requestData(0, UserManager.getInstance().getJurisdictionId(this), 1);

    }

}
