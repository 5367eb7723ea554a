package com.jalderia.bxj.home.mvp.ui.activity.device;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceListDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTkBuildingDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;
import unnamed.DropDownPopup.DropDownPopupConfig;

/**
 * Description : 设备管理-添加设备
 */

@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    /**
     * 编辑设备标记
     */
    public boolean edit = false;

    /**
     * 设备分类编码
     */
    public String mCategoryCode = "";

    public int mDeviceKind;

    public int bindMode = 1;

    /**
     * 模板ID
     */
    public int templateId = 0;
    /**
     * 模板类型
     */
    public String templateType = "";
    /**
     * 模板名称
     */
    public String templateName = "";
    /**
     * 机构ID
     */
    public int orgId = 0;
    /**
     * 项目ID
     */
    public int residentialId = 0;
    /**
     * 经度
     */
    public String longitude = "";
    /**
     * 纬度
     */
    public String latitude = "";

    // 所属项目名称
    public String residentialName = "";
    // 机构名称
    public String orgName = "";
    /**
     * 服务器设备编码
     */
    public String deviceName = "";

    public List<String> categoryNames = new ArrayList<>();
    /**
     * 编辑信息
     */
    public GetDeviceInfoResponse.DataBean deviceInfo;

    /**
     * ButterKnife injects these views at binding time. Bound fields must not be private or static.
     */
    @BindView(R.id.tv_tk_building)
    public TextView tv_tk_building; // 所属楼栋

    @BindView(R.id.tv_tk_master_device)
    public TextView tv_tk_master_device; // 主设备

    @BindView(R.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device; // 从设备

    @BindView(R.id.tv_monitor_type)
    public TextView tv_monitor_type; // 监控设备类型
    @BindView(R.id.ll_monitor_category)
    public LinearLayout ll_monitor_category;
    @BindView(R.id.v_line_monitor_category)
    public View v_line_monitor_category;
    @BindView(R.id.tv_monitor_category)
    public TextView tv_monitor_category; // 监控设备——服务器分类
    @BindView(R.id.ll_monitor_server)
    public LinearLayout ll_monitor_server;
    @BindView(R.id.v_line_monitor_server)
    public View v_line_monitor_server;
    @BindView(R.id.tv_monitor_server)
    public TextView tv_monitor_server; // 监控设备——服务器
    @BindView(R.id.tv_monitor_residential)
    public TextView tv_monitor_residential; // 监控设备所属项目
    @BindView(R.id.ll_monitor_binding)
    public LinearLayout ll_monitor_binding;
    @BindView(R.id.v_line_monitor_binding)
    public View v_line_monitor_binding;
    @BindView(R.id.tv_monitor_binding)
    public TextView tv_monitor_binding; // 监控设备绑定

    @BindView(R.id.ll_monitor_video)
    public LinearLayout ll_monitor_video;
    @BindView(R.id.v_line_monitor_video)
    public View v_line_monitor_video;
    @BindView(R.id.et_monitor_video)
    public EditText et_monitor_video; // 监控设备——视频地址

    @BindView(R.id.ll_monitor_hostIp)
    public LinearLayout ll_monitor_hostIp;
    @BindView(R.id.v_line_monitor_hostIp)
    public View v_line_monitor_hostIp;
    @BindView(R.id.et_monitor_hostIp)
    public EditText et_monitor_hostIp; // 监控设备——服务器地址


    // 智慧灯杆
    @BindView(R.id.tv_device_template)
    public TextView tv_device_template; // 智慧灯杆设备模板
    @BindView(R.id.tv_light_residential)
    public TextView tv_light_residential; // 智慧灯杆所属项目

    public CommonDropDownAdapter buildingAdapter;
    // 所属楼栋
    public DropDownPopup buildingPopup;
    public DropDownPopupConfig buildingListener;

    // 主设备
    public DropDownPopup masterDevicePopup;
    // 从设备
    public DropDownPopup slaveDevicePopup;
    public DropDownPopupConfig deviceListListener;
    public DropDownPopupConfig deviceListSecondListener;

    public DropDownPopup auditDropDown;

    /**
     * 项目列表
     */
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    /**
     * Builds the building drop-down. Picking a building stores its id and name, clears both device
     * lists and requests that building's devices.
     */
    public final void initBuildingPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        buildingPopup = new DropDownPopup(DeviceManageAddActivity.this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                RecyclerView rvList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rvList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));

                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setDropDownAdapter(activity,
                        new DeviceTkBuildingDropDownListAdapter(activity, DeviceManageAddActivity.getBuildingList(activity),
                        R.layout.item_popup_list));
                // The click reads the building list at click time, so positions match what the
                // adapter shows only while both use the same list.
                DeviceManageAddActivity.getTkBuildingAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {

                    // Out-of-range positions are ignored, but the popup is still dismissed below.
                    if (position >= 0 && position < DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this).size()) {
                        GetBuildingResponse.DataBean dataBean = (GetBuildingResponse.DataBean) DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this)
                                .get(position);
                        DeviceManageAddActivity.this.tv_tk_building.setText(dataBean.getBuildingName());
                        // A building whose id is null throws here when it is unboxed.
                        DeviceManageAddActivity.setBuildingId(DeviceManageAddActivity.this, dataBean.getId().intValue());
                        DeviceManageAddActivity.setBuildingName(DeviceManageAddActivity.this, dataBean.getBuildingName());

                        // Both device lists are emptied before the new building's devices are
                        // requested, so devices from the previous building cannot be picked while
                        // the request is pending.
                        DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this).clear();
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).clear();

                        ((DeviceManageAddPresenter) DeviceManageAddActivity.getPresenter(DeviceManageAddActivity.this))
                                .getDeviceListByBuildingId(dataBean.getId().intValue());

                    }
                    // The popup closes on every click, whether or not the position was valid.
                    DeviceManageAddActivity.getBuildingPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvList.setAdapter(DeviceManageAddActivity.getTkBuildingAdapter(DeviceManageAddActivity.this));
            }
        };
        // All three drop-downs use the same config and gravity values.
        buildingListener = new DropDownPopupConfig(129);
        buildingListener.setGravityFlags(128);
    }

    /**
     * Copies a smart light pole device into the shared deviceInfo bean and into the template, org
     * and project fields, then fills the form.
     */
    public final void fillLightDevice(String data) {
        // data must be a JSON object. A null parse result would fail on the first getter.
        GetLightDeviceInfoResponse.DataBean item = JSON.parseObject(data, GetLightDeviceInfoResponse.DataBean.class);
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(item.getChildId());
        deviceInfo.setConnectStatus(item.getConnectStatus());
        deviceInfo.setDeviceBatch(item.getDeviceBatch());
        deviceInfo.setDeviceCode(item.getDeviceCode());
        deviceInfo.setDeviceModel(item.getDeviceModel());
        deviceInfo.setDeviceName(item.getDeviceName());
        deviceInfo.setDevicePosition(item.getDevicePosition());
        deviceInfo.setDeviceType(item.getDeviceType());
        deviceInfo.setId(item.getId());
        deviceInfo.setOrgId(item.getOrgId());
        deviceInfo.setParentId(item.getParentId());
        deviceInfo.setResidentialName(item.getResidentialName());
        deviceInfo.setTemplateId(item.getTemplateId());
        // String concatenation turns the type into text. A null reference would become the text
        // "null", not "".
        deviceInfo.setTemplateIdType(item.getTemplateType() + "");
        deviceInfo.setTemplateName(item.getTemplateName());
        templateId = item.getTemplateId();
        templateType = item.getTemplateType() + "";
        templateName = item.getTemplateName();
        orgId = item.getOrgId();
        residentialId = item.getResidentialId();
        residentialName = item.getResidentialName();
        // A missing coordinate is stored as "" so that later code never sees null.
        longitude = item.getLongitude() == null ? "" : item.getLongitude();
        latitude = item.getLatitude() == null ? "" : item.getLatitude();
        // This request uses mCategoryCode as it stands, so mCategoryCode has to be set before this
        // method runs.
        mPresenter.getDeviceTypeList(item.getParentId(), item.getChildId(), 2, mCategoryCode);
        tv_device_template.setText(
                TextUtils.isEmpty(item.getTemplateName()) ? "" : item.getTemplateName());
        tv_light_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemark());
    }

    /**
     * Builds the master device drop-down. A pick stores the master IP and code and rebuilds the
     * slave list without the master.
     */
    public final void initMasterDevicePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        masterDevicePopup = new DropDownPopup(DeviceManageAddActivity.this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initView() {

                RecyclerView rvList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rvList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));

                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setDropDownAdapter(activity,
                        new DeviceListDropDownListAdapter(activity, DeviceManageAddActivity.getMasterDeviceList(activity),
                        R.layout.item_popup_list));
                // The position is checked against the master list, the same list the adapter was
                // built on.
                DeviceManageAddActivity.getMasterDeviceAdapter(DeviceManageAddActivity.this).setItemClickListener(position1 -> {
                    if (position1 >= 0 && position1 < DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this).size()) {

                        GetDeviceListByBuildingIdResponse.DataBean deviceListByBuildingIdItem = (GetDeviceListByBuildingIdResponse.DataBean) DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this)
                                .get(position1);
                        DeviceManageAddActivity.setMasterDeviceIp(DeviceManageAddActivity.this, deviceListByBuildingIdItem.getDeviceIp());
                        DeviceManageAddActivity.setMasterDeviceCode(DeviceManageAddActivity.this, deviceListByBuildingIdItem.getDeviceCode());
                        // A new master invalidates any slave picked earlier, since that slave may
                        // now be the master. The slave IP, code and label are reset before the
                        // list is rebuilt.
                        DeviceManageAddActivity.setSlaveDeviceIp(DeviceManageAddActivity.this, "");
                        DeviceManageAddActivity.setSlaveDeviceCode(DeviceManageAddActivity.this, "");

                        DeviceManageAddActivity.this.tv_tk_slave_device.setText("请选择");
                        DeviceManageAddActivity.this.tv_tk_master_device.setText(deviceListByBuildingIdItem.getDeviceName());

                        // 从设备列表为主设备以外的设备
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).clear();
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this)
                                .addAll(DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this));
                        // The slave list was just copied from the master list, so it holds the
                        // same object as the picked item. remove() drops only the first entry
                        // equal to it, and the master then never shows up as its own slave.
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).remove(deviceListByBuildingIdItem);
                        // The slave list is changed in place, so this call has to follow the
                        // clear, addAll and remove for the slave adapter to show the rebuilt list.
                        DeviceManageAddActivity.updateSlaveDeviceList(DeviceManageAddActivity.this);
                    }

                    // Closes the popup even when the position was out of range.
                    DeviceManageAddActivity.getMasterDevicePopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvList.setAdapter(DeviceManageAddActivity.getMasterDeviceAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void initEvent() {

            }
        };
        deviceListListener = new DropDownPopupConfig(129);
        deviceListListener.setGravityFlags(128);
    }

    /**
     * Copies a monitor device into deviceInfo and the org and project fields. isServer 0 means a
     * camera; any other value means a server. Each branch only makes its own rows visible.
     */
    public final void fillMonitorDevice(String data) {
        GetMonitorDeviceInfoResponse.DataBean item = JSON.parseObject(data, GetMonitorDeviceInfoResponse.DataBean.class);
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(item.getChildId());
        deviceInfo.setConnectStatus(item.getConnectStatus());
        deviceInfo.setDeviceBatch(item.getDeviceBatch());
        deviceInfo.setDeviceCode(item.getDeviceCode());
        deviceInfo.setDeviceModel(item.getDeviceModel());
        deviceInfo.setDeviceName(item.getDeviceName());
        deviceInfo.setDevicePosition(item.getDevicePosition());
        deviceInfo.setDeviceType(item.getType());
        deviceInfo.setDeviceTypeName(item.getChildName());
        deviceInfo.setId(item.getId());
        deviceInfo.setOrgId(item.getOrgId());
        deviceInfo.setParentId(item.getParentId());
        deviceInfo.setResidentialName(item.getResidentialName());

        deviceInfo.setIsServer(item.getIsServer());

        deviceInfo.setTemplateId(item.getTemplateId());
        orgId = item.getOrgId();
        orgName = item.getOrgName();
        residentialId = item.getResidentialId();
        residentialName = item.getResidentialName();

        // deviceName holds the server device code here, not the device's own name.
        deviceName = item.getServerDeviceCode();

        int isServer = item.getIsServer();
        // Only the camera rows are made visible; the category, binding and host rows keep whatever
        // visibility they already had.
        if (isServer == 0) {
            tv_monitor_type.setText("摄像机");
            ll_monitor_server.setVisibility(View.VISIBLE);
            v_line_monitor_server.setVisibility(View.VISIBLE);
            tv_monitor_server.setText(
                    TextUtils.isEmpty(item.getServerDeviceCode()) ? "" : item.getServerDeviceCode());

            ll_monitor_video.setVisibility(View.VISIBLE);
            v_line_monitor_video.setVisibility(View.VISIBLE);
            et_monitor_video.setText(TextUtils.isEmpty(item.getFlv()) ? "" : item.getFlv());
        } else {
            tv_monitor_type.setText("服务器");
            ll_monitor_category.setVisibility(View.VISIBLE);
            v_line_monitor_category.setVisibility(View.VISIBLE);
            // An empty category counts as 1, and text that is not a number throws
            // NumberFormatException. Only 1, 3 and 4 get a label, so any other value, 5 included,
            // shows an empty category name.
            int category = TextUtils.isEmpty(item.getCategory()) ? 1 : Integer.parseInt(item.getCategory());
            String categoryName = "";
            if (category == 1) {
                categoryName = "项目";
            } else if (category == 3) {
                categoryName = "楼栋";
            } else if (category == 4) {
                categoryName = "楼层";
            }
            tv_monitor_category.setText(getCategoryLabel(categoryName));

            List<ResponseBindingData> bindingData = item.getBindingData();
            StringBuilder bindingDataList = new StringBuilder();
            // A null or empty binding list leaves the binding row showing empty text.
            if (bindingData !=null && bindingData.size() > 0) {
                for (int i = 0; i < bindingData.size(); i++) {
                    ResponseBindingData bindingDataItem = bindingData.get(i);
                    String bindingDataName = bindingDataItem.getName();
                    // For categories 4 and 5, each name gets its building name and "-" in front
                    // when a building name is present, and entries are joined by commas. Entries
                    // (B1, F2) and (no building, F3) give "B1-F2,F3".
                    if (category ==4 || category ==5) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(bindingDataItem.getBuildingName())) {
                                bindingDataList.append(bindingDataItem.getBuildingName());
                                bindingDataList.append("-");
                            }
                            bindingDataList.append(bindingDataName);
                        } else {
                            bindingDataList.append(",");
                            if (!TextUtils.isEmpty(bindingDataItem.getBuildingName())) {
                                bindingDataList.append(bindingDataItem.getBuildingName());
                                bindingDataList.append("-");
                            }
                            bindingDataList.append(bindingDataName);
                        }
                    } else {
                        if (i == 0) {
                            // The first name must not be null. The StringBuilder constructor
                            // throws on null, whereas a later append would write "null".
                            bindingDataList = new StringBuilder(bindingDataName);
                        } else {
                            bindingDataList.append(",").append(bindingDataName);
                        }
                    }
                }
            }
            ll_monitor_binding.setVisibility(View.VISIBLE);
            v_line_monitor_binding.setVisibility(View.VISIBLE);
            tv_monitor_binding.setText(bindingDataList.toString());

            ll_monitor_hostIp.setVisibility(View.VISIBLE);
            v_line_monitor_hostIp.setVisibility(View.VISIBLE);
            // An empty host IP shows as "".
            et_monitor_hostIp.setText(TextUtils.isEmpty(item.getHostIp()) ? "" : item.getHostIp());
        }
        tv_monitor_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());

        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemarks());
    }

    /**
     * Builds the slave device drop-down. A pick only sets the slave label, IP and code; the master
     * stays unchanged.
     */
    public final void initSlaveDevicePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        slaveDevicePopup = new DropDownPopup(DeviceManageAddActivity.this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initView() {
                RecyclerView rvList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rvList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));

                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setSlaveDeviceAdapter(activity,
                        new DeviceListDropDownListAdapter(activity, DeviceManageAddActivity.getSlaveDeviceList(activity),
                        R.layout.item_popup_list));
                DeviceManageAddActivity.getSlaveDeviceAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    // The slave list excludes the current master, so a valid position here is
                    // never the master.
                    if (position >= 0 && position < DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).size()) {
                        GetDeviceListByBuildingIdResponse.DataBean deviceItem = (GetDeviceListByBuildingIdResponse.DataBean) DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this)
                                .get(position);
                        DeviceManageAddActivity.this.tv_tk_slave_device.setText(deviceItem.getDeviceName());
                        DeviceManageAddActivity.setSlaveDeviceIp(DeviceManageAddActivity.this, deviceItem.getDeviceIp());
                        DeviceManageAddActivity.setSlaveDeviceCode(DeviceManageAddActivity.this, deviceItem.getDeviceCode());
                    }
                    DeviceManageAddActivity.getSlaveDevicePopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvList.setAdapter(DeviceManageAddActivity.getSlaveDeviceAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void initEvent() {

            }
        };
        deviceListSecondListener = new DropDownPopupConfig(129);
        deviceListSecondListener.setGravityFlags(128);
    }

    /**
     * Fills the form for a screen or sound device. Template fields are not set here and keep their
     * previous values. The project name goes into the light pole project view.
     */
    public final void fillScreenSoundMonitorDevice(String data) {
        GetScreenSoundMonitorDeviceInfoResponse.DataBean item = JSON.parseObject(data, GetScreenSoundMonitorDeviceInfoResponse.DataBean.class);
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(item.getChildId());
        deviceInfo.setConnectStatus(item.getConnectStatus());
        deviceInfo.setDeviceCode(item.getDeviceCode());
        deviceInfo.setDeviceModel(item.getDeviceModel());
        deviceInfo.setDeviceName(item.getDeviceName());
        deviceInfo.setDevicePosition(item.getDevicePosition());
        deviceInfo.setDeviceType(item.getDeviceType());
        deviceInfo.setId(item.getId());
        deviceInfo.setOrgId(item.getOrgId());
        deviceInfo.setParentId(item.getParentId());
        deviceInfo.setResidentialName(item.getResidentialName());
        deviceInfo.setProductName(item.getProductName());
        orgId = item.getOrgId();
        residentialId = item.getResidentialId();
        residentialName = item.getResidentialName();
        // As for light devices, a null coordinate becomes "".
        longitude = item.getLongitude() == null ? "" : item.getLongitude();
        latitude = item.getLatitude() == null ? "" : item.getLatitude();
        tv_light_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemark());
    }
}
