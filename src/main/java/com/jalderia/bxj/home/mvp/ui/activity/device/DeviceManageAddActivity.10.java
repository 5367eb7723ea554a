package com.jalderia.bxj.home.mvp.ui.activity.device;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiSecondDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.VisitorDeviceDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;

@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;

    @BindView(R2.id.tv_visitor_in_device)
    public TextView tv_visitor_in_device;

    @BindView(R2.id.tv_visitor_out_device)
    public TextView tv_visitor_out_device;

    @BindView(R2.id.tv_center_category)
    public TextView tv_center_category;

    @BindView(R2.id.tv_center_org)
    public TextView tv_center_org;

    @BindView(R2.id.tv_center_residential)
    public TextView tv_center_residential;

    @BindView(R2.id.tv_center_binding)
    public TextView tv_center_binding;

    @BindView(R2.id.ll_center_binding)
    public LinearLayout ll_center_binding;

    @BindView(R2.id.v_line_center_binding)
    public View v_line_center_binding;

    public DropDownPopup residentialPopup;
    public DropDownPopup categoryPopup;

    public CommonDropDownAdapter areaAdapter;
    public CommonDropDownAdapter buildingAdapter;

    /**
     * Selects which fill method fillDeviceDetail uses.
     */
    public int deviceType;
    public String deviceCode = "";
    public String categoryCode = "";
    /**
     * The supervisor fill sets this to 1, 3 or 5, and it starts at 1.
     */
    public int bindMode = 1;
    public String templateName = "";

    public int buildingId = 0;
    public int houseId = 0;

    public int residentialId = 0;
    public String residentialName = "";

    /**
     * Holds the supervisor device's residential id as text; the visitor path uses the int
     * residentialId instead.
     */
    public String residentialIdText = "";
    public String selectedName = "";

    public String longitude = "";
    public String latitude = "";
    public String deviceKey = "";
    //可视对讲
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();
    /**
     * Exit devices currently selected; cleared whenever the entry selection changes.
     */
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();

    //项目列表
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    /**
     * Filled together with allVisitorDeviceList from the same loaded list.
     */
    public List<GetVisitorDeviceListResponse.DataBean> visitorDeviceList = new ArrayList<>();
    public List<GetVisitorDeviceListResponse.DataBean> allVisitorDeviceList = new ArrayList<>();

    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;
    public DropDownPopup.DropDownPopupConfig centerDropDownListener;
    public DropDownPopup.DropDownPopupConfig buildingPickerListener;
    public DropDownPopup.DropDownPopupConfig callback;
    public DropDownPopup.DropDownPopupConfig outDevicePopupConfig;
    public DropDownPopup.DropDownPopupConfig monitorPopupConfig;

    public DropDownPopup inDevicePopup;
    public DropDownPopup outDevicePopup;

    public List<String> inDeviceNames = new ArrayList<>();

    public int orgId = 0;

    public List<BindingDataEntity> bindingDataEntities = new ArrayList<>();

    public GetDeviceInfoResponse.DataBean deviceInfo;

    public DeviceMutiSecondDropDownListAdapter deviceMultiSecondAdapter;

    public List<GetListMonitorBindResponse.DataBean> monitorBindList = new ArrayList<>();

    /**
     * Builds the multi-select entry device popup. Its listener keeps the entry selection, the exit
     * options and both labels in step.
     */
    public final void initInDevicePopup() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        inDevicePopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initData() {

            }

            @Override
            public void initView() {

                RecyclerView listView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);

                listView.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));

                listView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, -1));

                setInDeviceAdapter(DeviceManageAddActivity.this, new VisitorDeviceDropDownListAdapter(DeviceManageAddActivity.this, getInDeviceOptions(DeviceManageAddActivity.this), R.layout.item_popup_mutiselect));
                getInDeviceAdapter(DeviceManageAddActivity.this).setOnCheckedListener(new VisitorDeviceDropDownListAdapter.OnCheckedListener() {
                    @Override
                    public void onChecked(boolean isChecked, String deviceCode, GetVisitorDeviceListResponse.DataBean dataBean) {
                        if (isChecked) {
                            entryDevices.add(dataBean);

                            //从离开的移除该选中的
                            int index = -1;
                            // A device checked for entry is taken out of the exit options, so the
                            // same device cannot be picked as both entry and exit.
                            for (int i = 0; i < getOutDeviceOptions(DeviceManageAddActivity.this).size(); i++) {

                                if (((GetVisitorDeviceListResponse.DataBean) getOutDeviceOptions(DeviceManageAddActivity.this).get(i)).getDeviceCode().equals(deviceCode)) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index != -1) {
                                getOutDeviceOptions(DeviceManageAddActivity.this).remove(index);
                                refreshOutDeviceOptions(DeviceManageAddActivity.this);
                            }
                        } else {
                            // Unchecking appends the device to the end of the exit options, so its
                            // position there may differ from its first place in the list.
                            entryDevices.remove(dataBean);

                            //把离开的增加上去
                            getOutDeviceOptions(DeviceManageAddActivity.this).add(dataBean);
                            refreshOutDeviceOptions(DeviceManageAddActivity.this);

                        }

                        String entryDeviceStr = "";

                        // Positions are joined with commas, e.g. "East,West"; with no entry
                        // devices the label becomes "".
                        for (int i = 0; i < entryDevices.size(); i++) {

                            if (i == 0) {
                                entryDeviceStr = entryDevices.get(i).getDevicePosition();
                            } else {
                                entryDeviceStr = entryDeviceStr + "," + entryDevices.get(i).getDevicePosition();
                            }

                        }

                        tv_visitor_in_device.setText(entryDeviceStr);
                        // Changing the entry selection changes which devices the exit list offers,
                        // so earlier exit choices are dropped and the exit label is reset to the
                        // prompt.
                        exitDevices.clear();
                        tv_visitor_out_device.setText("请选择");
                    }
                });

                listView.setAdapter(getInDeviceAdapter(DeviceManageAddActivity.this));

            }
        };


        // The out-device and residential popups use this same constructor value and flag pair.
        callback = new DropDownPopup.DropDownPopupConfig(129);
        callback.setFlags(128);

    }

    /**
     * Rebuilds the generic device info from a supervisor device JSON. It also sets the category,
     * binding and org fields, then starts the org and residential requests.
     */
    public final void fillSuperVisorDevice(String json) {

        GetSuperVisorDeviceInfoResponse.DataBean deviceData = JSON.parseObject(json, GetSuperVisorDeviceInfoResponse.DataBean.class);

        GetDeviceInfoResponse.DataBean dataBean = new GetDeviceInfoResponse.DataBean();
        dataBean.setChildId(deviceData.getChildId());
        dataBean.setConnectStatus(deviceData.getConnectStatus());
        dataBean.setDeviceBatch(deviceData.getDeviceBatch());
        dataBean.setDeviceCode(deviceData.getDeviceCode());
        dataBean.setDeviceId(deviceData.getDeviceId());
        dataBean.setDeviceModel(deviceData.getDeviceModel());
        dataBean.setDeviceName(deviceData.getDeviceName());
        dataBean.setDevicePosition(deviceData.getDevicePosition());
        dataBean.setDeviceType(deviceData.getDeviceType());
        dataBean.setId(deviceData.getId());
        dataBean.setOrgId(deviceData.getOrgId());
        dataBean.setParentId(deviceData.getParentId());
        dataBean.setResidentialName(deviceData.getResidentialName());

        this.deviceInfo = dataBean;

        // orgId must be stored before the residentials request below, which reads it.
        orgId = deviceData.getOrgId();

        residentialIdText = deviceData.getResidentialId();

        // Missing coordinates are kept as "" rather than null.
        longitude = deviceData.getLongitude() == null ? "" : deviceData.getLongitude();
        latitude = deviceData.getLatitude() == null ? "" : deviceData.getLatitude();
        mPresenter.requestOrgTree();
        mPresenter.requestResidentialsByOrgId(orgId);

        // Category 1 maps to bindMode 1, category 2 to 3 and category 3 to 5; any other category
        // falls back to 1 with an empty mode label.
        bindMode = deviceData.getCategory() == 1 ? 1 : deviceData.getCategory() == 2 ? 3 : deviceData.getCategory() == 3 ? 5 : 1;
        String bindingModeText = "";
        bindingModeText = deviceData.getCategory() == 1 ? "项目" : deviceData.getCategory() == 2 ? "楼栋" : deviceData.getCategory() == 3 ? "房屋" : "";

        if (deviceData.getCategory() == 1) {

            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = deviceData.getBindingList();

            StringBuilder stringBuilder = new StringBuilder();

            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        // The first residential name starts the text and later names follow after
                        // commas, e.g. "A" and "B" give "A,B". A null or empty binding list leaves
                        // the field empty.
                        stringBuilder = new StringBuilder(bindingList.get(i).getResidentialName());
                    } else {
                        stringBuilder.append(",").append(bindingList.get(i).getResidentialName());
                    }
                }
            }

            tv_center_residential.setText(stringBuilder.toString());
        } else {
            // The binding row and its divider are shown only for building and house categories;
            // project bindings are listed in the residential field instead.
            ll_center_binding.setVisibility(View.VISIBLE);
            v_line_center_binding.setVisibility(View.VISIBLE);
            tv_center_residential.setText(TextUtils.isEmpty(deviceData.getResidentialName()) ? "" : deviceData.getResidentialName());

            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = deviceData.getBindingList();

            StringBuilder stringBuilder = new StringBuilder();

            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        // Each binding shows the building name, plus "-room" when a room number is
                        // present. For example, building "3" with room "101" gives "3-101", and
                        // with no room it gives "3".
                        stringBuilder = new StringBuilder(bindingList.get(i).getBuildingName() + (TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : ("-" + bindingList.get(i).getRoomNumber())));
                    } else {
                        stringBuilder.append(",").append(bindingList.get(i).getBuildingName()).append(TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : ("-" + bindingList.get(i).getRoomNumber()));
                    }
                }
            }

            tv_center_binding.setText(stringBuilder.toString());
            mPresenter.requestBindingOptions(residentialId);
        }

        tv_center_category.setText(categoryText(bindingModeText));

        tv_center_org.setText(TextUtils.isEmpty(deviceData.getOrgName()) ? "" : deviceData.getOrgName());


        fillBaseInfo(deviceData.getDeviceCode(), deviceData.getDeviceName(), deviceData.getDevicePosition(), deviceData.getRemark());

    }

    /**
     * Builds the multi-select exit device popup. Its listener updates only the exit selection and
     * label.
     */
    public final void initOutDevicePopup() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        outDevicePopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initData() {

            }

            @Override
            public void initView() {

                RecyclerView listView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);

                listView.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));

                listView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, -1));

                setOutDeviceAdapter(DeviceManageAddActivity.this, new VisitorDeviceDropDownListAdapter(DeviceManageAddActivity.this, getOutDeviceOptions(DeviceManageAddActivity.this), R.layout.item_popup_mutiselect));
                getOutDeviceAdapter(DeviceManageAddActivity.this).setOnCheckedListener(new VisitorDeviceDropDownListAdapter.OnCheckedListener() {
                    @Override
                    public void onChecked(boolean isChecked, String deviceCode, GetVisitorDeviceListResponse.DataBean dataBean) {
                        // Exit choices never change the entry options; only the entry listener
                        // moves devices between the two lists.
                        if (isChecked) {
                            exitDevices.add(dataBean);
                        } else {
                            exitDevices.remove(dataBean);
                        }

                        // Despite its name, this holds the exit device positions, e.g. "Gate
                        // A,Gate B"; an empty selection yields "".
                        String entryDeviceStr = "";

                        for (int i = 0; i < exitDevices.size(); i++) {

                            if (i == 0) {
                                entryDeviceStr = exitDevices.get(i).getDevicePosition();
                            } else {
                                entryDeviceStr = entryDeviceStr + "," + exitDevices.get(i).getDevicePosition();
                            }

                        }

                        tv_visitor_out_device.setText(entryDeviceStr);
                    }
                });

                listView.setAdapter(getOutDeviceAdapter(DeviceManageAddActivity.this));

            }
        };


        outDevicePopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        outDevicePopupConfig.setFlags(128);

    }

    /**
     * Rebuilds the generic device info from a visitor intercom device JSON. It also restores the
     * stored entry and exit selections and requests the device list for its residential.
     */
    public final void fillVisitorDevice(String json) {

        GetVisitorDeviceInfoResponse.DataBean deviceData = JSON.parseObject(json, GetVisitorDeviceInfoResponse.DataBean.class);

        GetDeviceInfoResponse.DataBean dataBean = new GetDeviceInfoResponse.DataBean();
        dataBean.setChildId(deviceData.getChildId());
        dataBean.setConnectStatus(deviceData.getConnectStatus());
        dataBean.setDeviceCode(deviceData.getDeviceCode());
        dataBean.setDeviceId(deviceData.getDeviceId());
        dataBean.setDeviceName(deviceData.getDeviceName());
        dataBean.setDevicePosition(deviceData.getDevicePosition());
        dataBean.setDeviceType(deviceData.getType());
        dataBean.setOrgId(deviceData.getOrgId());
        dataBean.setParentId(deviceData.getParentId());
        dataBean.setResidentialId(deviceData.getResidentialId());
        dataBean.setResidentialName(deviceData.getResidentialName());

        this.deviceInfo = dataBean;

        orgId = deviceData.getOrgId();

        residentialId = deviceData.getResidentialId();
        residentialName = deviceData.getResidentialName();

        longitude = deviceData.getLongitude() == null ? "" : deviceData.getLongitude();
        latitude = deviceData.getLatitude() == null ? "" : deviceData.getLatitude();

        // The device list is loaded for the device's own residential so the entry and exit popups
        // can offer its devices.
        mPresenter.getVisitorDeviceList(residentialId);
        tv_visitor_residential_name.setText(TextUtils.isEmpty(deviceData.getResidentialName()) ? "" : deviceData.getResidentialName());

        // Each stored entry device becomes a list entry with only its code and position set. It is
        // appended to whatever entryDevices already holds, because the list is not cleared first.
        List<GetVisitorDeviceInfoResponse.DataBean.Device> inList = deviceData.getInList();
        String entryDeviceStr = "";
        if (inList != null && !inList.isEmpty()) {
            for (int i = 0; i < inList.size(); i++) {

                if (i == 0) {
                    entryDeviceStr = inList.get(i).getDevicePosition();
                } else {
                    entryDeviceStr = entryDeviceStr + "," + inList.get(i).getDevicePosition();
                }

                GetVisitorDeviceListResponse.DataBean dataBean1 = new GetVisitorDeviceListResponse.DataBean();
                dataBean1.setDeviceCode(inList.get(i).getDeviceCode());
                dataBean1.setDevicePosition(inList.get(i).getDevicePosition());
                entryDevices.add(dataBean1);
            }
        }

        tv_visitor_in_device.setText(entryDeviceStr);

        // The exit devices follow the same rule as the entry devices: only code and position are
        // copied, and they are appended to the existing exitDevices.
        List<GetVisitorDeviceInfoResponse.DataBean.Device> outList = deviceData.getOutList();
        String exitDeviceStr = "";

        if (outList != null && !outList.isEmpty()) {
            for (int i = 0; i < outList.size(); i++) {

                if (i == 0) {
                    exitDeviceStr = outList.get(i).getDevicePosition();
                } else {
                    exitDeviceStr = exitDeviceStr + "," + outList.get(i).getDevicePosition();
                }

                GetVisitorDeviceListResponse.DataBean dataBean1 = new GetVisitorDeviceListResponse.DataBean();
                dataBean1.setDeviceCode(outList.get(i).getDeviceCode());
                dataBean1.setDevicePosition(outList.get(i).getDevicePosition());
                exitDevices.add(dataBean1);
            }
        }

        tv_visitor_out_device.setText(exitDeviceStr);

        fillBaseInfo(deviceData.getDeviceCode(), deviceData.getDeviceName(), deviceData.getDevicePosition(), deviceData.getRemarks());

    }

    /**
     * Builds the single-choice project popup. Picking a project updates the name, org and
     * residential fields.
     */
    public final void initResidentialPopup4() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initData() {

            }

            @Override
            public void initView() {

                RecyclerView listView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);

                listView.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                listView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, -1));

                setResidentialAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this, getResidentialOptions(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getResidentialAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {

                    // Out-of-range positions select nothing, but the popup is still dismissed
                    // below.
                    if (position >= 0 && position < getResidentialOptions(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data residentialData = (GetResidentialByUidResponse.Data) getResidentialOptions(DeviceManageAddActivity.this).get(position);
                        int lastResidentialId = 0;
                        if (null != residentialData) {
                            lastResidentialId = residentialData.getResidentialId();
                            String residentialsName;
                            if (TextUtils.isEmpty(residentialData.getResidentialName())) {
                                residentialsName = "";
                            } else {
                                residentialsName = residentialData.getResidentialName();
                            }
                            tv_visitor_residential_name.setText(residentialsName);

                            setOrgId(DeviceManageAddActivity.this, residentialData.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialsName);

                        }
                        //如果选择的项目不是上一次选择的项目
                        if (lastResidentialId != getResidentialId(DeviceManageAddActivity.this)) {
                            setResidentialId(DeviceManageAddActivity.this, lastResidentialId);
                            ((DeviceManageAddPresenter) getPresenter(DeviceManageAddActivity.this)).getVisitorDeviceList(getResidentialId(DeviceManageAddActivity.this));
                        }
                    }
                    // The popup closes after every click, valid or not.
                    getResidentialPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });

                listView.setAdapter(getResidentialAdapter(DeviceManageAddActivity.this));


            }
        };

        buildingPickerListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingPickerListener.setFlags(128);
    }

    public final void refreshCategoryAdapter() {
        if (null != areaAdapter) {
            areaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMonitorBindListLoaded(List<GetListMonitorBindResponse.DataBean> list) {

        // The old list is cleared first, so a null or empty result leaves the monitor binding list
        // empty.
        monitorBindList.clear();
        if (list != null && !list.isEmpty()) {
            monitorBindList.addAll(list);
        }

        refreshMonitorBindList();
    }

    /**
     * These static setters return the value they assign. The anonymous popup classes above call
     * them to update the activity's fields.
     */
    public static String setDeviceKey(DeviceManageAddActivity activity, String deviceKey) {
        activity.deviceKey = deviceKey;
        return deviceKey;
    }

    public static String setResidentialName(DeviceManageAddActivity activity, String residentialName) {
        activity.residentialName = residentialName;
        return residentialName;
    }

    public static String setTemplateName(DeviceManageAddActivity activity, String templateName) {
        activity.templateName = templateName;
        return templateName;
    }

    public static int setBuildingId(DeviceManageAddActivity activity, int buildingId) {
        activity.buildingId = buildingId;
        return buildingId;
    }

    public static int setResidentialId(DeviceManageAddActivity activity, int residentialId) {
        activity.residentialId = residentialId;
        return residentialId;
    }

    public static int setHouseId(DeviceManageAddActivity activity, int houseId) {
        activity.houseId = houseId;
        return houseId;
    }

    @Override
    public void onVisitorDeviceListLoaded(List<GetVisitorDeviceListResponse.DataBean> list) {
        // Both lists are replaced together with the same contents; a null or empty result leaves
        // both empty.
        visitorDeviceList.clear();
        allVisitorDeviceList.clear();
        if (list != null && !list.isEmpty()) {
            visitorDeviceList.addAll(list);
            allVisitorDeviceList.addAll(list);
        }
        // The entry and exit lists are both refreshed because both are drawn from the newly loaded
        // devices.
        refreshInDeviceList();
        refreshOutDeviceList();
    }

    /**
     * Fills the detail views from the device JSON according to the current device type and model code.
     */
    public final void fillDeviceDetail(String json) {
        // Every branch except the a8-b1 supervisor device ends with requestDeviceData. That path
        // issues its own org tree and residential requests instead, and for non-project categories
        // a binding options request. An unlisted deviceType fills nothing and requests nothing.
        switch (deviceType) {
            case 1:
                fillDefaultDevice(json);
                mPresenter.requestDeviceData();
                break;
            case 3:
                fillDeviceOfType3(json);
                mPresenter.requestDeviceData();
                break;
            case 4:
                fillDeviceOfType4(json);
                mPresenter.requestDeviceData();
                break;
            case 14:
                fillVisitorDevice(json);
                mPresenter.requestDeviceData();
                break;
            case 20:
                if ("a8-b1".equals(categoryCode)) {
                    fillSuperVisorDevice(json);
                } else if ("a8-b2".equals(categoryCode)) {
                    fillA8B2Device(json);
                    mPresenter.requestDeviceData();
                } else {
                    fillDefaultDevice(json);
                    mPresenter.requestDeviceData();
                }
                break;
            case 49:
                fillDeviceOfType49(json);
                mPresenter.requestDeviceData();
                break;
            case 55:
                // Device type 55 with category code a13-b3 uses its own fill method; every other
                // type 55 device uses the general one.
                if (categoryCode.equals("a13-b3")) {
                    fillA13B3Device(json);
                } else {
                    fillDeviceOfType55(json);
                }
                mPresenter.requestDeviceData();
                break;
            default:
                break;
        }
    }

}
