package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiFirstDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiSecondDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.OrgListDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;
import unnamed.GateControlCallback;

@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    @BindView(R2.id.tv_device_category) public TextView tv_device_category;

    @BindView(R2.id.tv_device_binding) public TextView tv_device_binding;

    @BindView(R2.id.ll_device_binding) public LinearLayout ll_device_binding;

    @BindView(R2.id.v_line_binding) public View v_line_binding;

    @BindView(R2.id.tv_residential_name) public TextView tv_residential_name;
    @BindView(R2.id.tv_device_template) public TextView tv_device_template;

    @BindView(R2.id.tv_center_org) public TextView tv_center_org;

    @BindView(R2.id.tv_monitor_residential) public TextView tv_monitor_residential;

    @BindView(R2.id.tv_monitor_binding) public TextView tv_monitor_binding;

    @BindView(R2.id.tv_center_residential) public TextView tv_center_residential;

    @BindView(R2.id.tv_center_binding) public TextView tv_center_binding;

    @BindView(R2.id.et_channel_name) public EditText et_channel_name;

    public String deviceCode = "";
    public String categoryCode = "";
    //绑定分类Id
    public int bindMode = 1;
    //模板Id
    public int templateId = 0;
    //模板类型
    public String templateType = "";
    //模板名称
    public String templateName = "";
    //组织Id
    public int orgId = 0;
    //项目Id
    public int residentialId = 0;
    //坐标位置
    public String longitude = "";
    public String latitude = "";
    public String deviceKey = "";
    public int installSeq = 1;
    public String selectedName = "";

    public GetDeviceInfoResponse.DataBean deviceInfo;

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialsByOrgIdList = new ArrayList<>();

    public CommonDropDownAdapter commonAdapter;
    public DropDownPopup.DropDownPopupConfig popupConfig;

    /**
     * Fills the form from a channel-device JSON result. It copies the result into deviceInfo,
     * copies the template, org, project and coordinates into the activity fields, and starts
     * loading related devices. For categories other than 1, it also starts the list load that the
     * category needs and shows the current bindings.
     */
    public final void bindChannelDeviceInfo(String result) {
        GetChannelDeviceInfoResponse.DataBean deviceInfoTemp = com.alibaba.fastjson.JSON.parseObject(result, GetChannelDeviceInfoResponse.DataBean.class);
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(deviceInfoTemp.getChildId());
        deviceInfo.setConnectStatus(deviceInfoTemp.getConnectStatus());
        deviceInfo.setDeviceBatch(deviceInfoTemp.getDeviceBatch());
        deviceInfo.setDeviceCode(deviceInfoTemp.getDeviceCode());
        deviceInfo.setDeviceId(deviceInfoTemp.getDeviceId());
        deviceInfo.setDeviceModel(deviceInfoTemp.getDeviceModel());
        deviceInfo.setDeviceName(deviceInfoTemp.getDeviceName());
        deviceInfo.setDevicePosition(deviceInfoTemp.getChannelPosition());
        deviceInfo.setDeviceType(deviceInfoTemp.getDeviceType());
        deviceInfo.setId(deviceInfoTemp.getId());
        deviceInfo.setOrgId(deviceInfoTemp.getOrganizationId());
        deviceInfo.setParentId(deviceInfoTemp.getParentId());
        deviceInfo.setCameraSn(deviceInfoTemp.getCameraSn());
        deviceInfo.setHostIp(deviceInfoTemp.getChannelHostIp());
        deviceInfo.setResidentialId(deviceInfoTemp.getResidentialId());
        deviceInfo.setResidentialName(deviceInfoTemp.getResidentialName());
        deviceInfo.setTemplateId(deviceInfoTemp.getTemplateId());
        // The template type is kept as a string built by concatenation, so a type of 3 becomes
        // "3". templateType below uses the same form.
        deviceInfo.setTemplateIdType("" + deviceInfoTemp.getTemplateType());
        deviceInfo.setTemplateName(deviceInfoTemp.getTemplateName());

        templateId = deviceInfoTemp.getTemplateId();
        templateType = deviceInfoTemp.getTemplateType() + "";
        templateName = deviceInfoTemp.getTemplateName();

        orgId = deviceInfoTemp.getOrganizationId();
        residentialId = deviceInfoTemp.getResidentialId();
        residentialName = deviceInfoTemp.getResidentialName();

        // Null coordinates become "", so later code always sees a string here, never null.
        longitude = deviceInfoTemp.getLongitude() == null ? "" : deviceInfoTemp.getLongitude();
        latitude = deviceInfoTemp.getLatitude() == null ? "" : deviceInfoTemp.getLatitude();

        mPresenter.loadRelatedDevices(deviceInfoTemp.getParentId(), deviceInfoTemp.getChildId(), 2,
                categoryCode);

        tv_device_template.setText(TextUtils.isEmpty(deviceInfoTemp.getTemplateName()) ? "" : deviceInfoTemp.getTemplateName());
        tv_residential_name.setText(TextUtils.isEmpty(deviceInfoTemp.getResidentialName()) ? "" : deviceInfoTemp.getResidentialName());

        // bindMode is overwritten by the loaded device's category, so the popups (which read it
        // through getBindMode) follow the device, not any earlier choice.
        bindMode = deviceInfoTemp.getCategory();

        int deviceCategory = bindMode;
        String categoryLabel = "";

        // Category 1 (project) never shows the binding row, because the row and its divider are
        // made visible only in the else branch. A value outside 1–5 still shows the row, but with
        // an empty category label.
        if (deviceCategory == 1) {//1-项目
            categoryLabel = "项目";
        } else {
            if (deviceCategory == 2) {//2-区域
                mPresenter.loadAreaList(residentialId);
                categoryLabel = "区域";
            } else if (deviceCategory == 3) {//3-楼栋
                // Floors and rooms are picked per building in the two-level popup, so categories
                // 3, 4 and 5 all start from the project's building list.
                mPresenter.loadBuildingList(residentialId);
                categoryLabel = "楼栋";
            } else if (deviceCategory == 4) {//4-楼层
                mPresenter.loadBuildingList(residentialId);
                categoryLabel = "楼层";
            } else if (deviceCategory == 5) {//5-房屋
                mPresenter.loadBuildingList(residentialId);
                categoryLabel = "房屋";
            }
            List<ResponseBindingData> list = deviceInfoTemp.getBindingData();
            StringBuilder buffer = new StringBuilder();

            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    ResponseBindingData relation = list.get(i);
                    String residentialStr = relation.getName();
                    // Floor and room bindings carry a building prefix. For example, building "A"
                    // floor "3F" and building "B" floor "5F" give "A-3F,B-5F". An empty building
                    // name drops both the prefix and the dash.
                    if (bindMode == 4 || bindMode == 5) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(relation.getBuildingName())) {
                                buffer.append(relation.getBuildingName()).append("-");
                            }
                            buffer.append(residentialStr);

                        } else {
                            buffer.append(",");
                            if (!TextUtils.isEmpty(relation.getBuildingName())) {
                                buffer.append(relation.getBuildingName()).append("-");
                            }
                            buffer.append(residentialStr);
                        }
                    } else {
                        // Area and building bindings join the names only, e.g. "East,West". An
                        // empty or null list leaves the text "".
                        if (i == 0) {
                            buffer = new StringBuilder(residentialStr);
                        } else {
                            buffer.append(",");
                            buffer.append(residentialStr);
                        }
                    }
                }
            }

            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(buffer.toString());
        }
        // The label goes through localize. For a category outside 1–5 it stays "".
        tv_device_category.setText(localize(categoryLabel));
        et_channel_name.setText(deviceInfoTemp.getChannelName());
        fillDeviceFields(deviceInfoTemp.getDeviceCode(), deviceInfoTemp.getDeviceName(),
                deviceInfoTemp.getChannelPosition(),deviceInfoTemp.getRemark());
    }

    public String residentialName = "", orgName = "";
    public DropDownPopup residentialPopup2;
    public DropDownPopup.DropDownPopupConfig residentialPopupConfig;
    /**
     * Builds the project picker popup. Picking a row records the org id, the project name and the
     * org name.
     */
    public final void initResidentialPopup2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        residentialPopup2 = new DropDownPopup( DeviceManageAddActivity.this,R.layout.popup_list_property, -1, -2) {
            @Override
            public void initView() {
                View popupview = getContentView();
                RecyclerView recyclerView = (RecyclerView) popupview.findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, Color.WHITE));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setResidentAuditAdapter(activity,
                        new ResidentAuditDropDownListAdapter(activity, DeviceManageAddActivity.getResidentialUidList(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener((int position) -> {
                    // An out-of-range position applies nothing, but the popup is still dismissed
                    // below.
                    if (position >= 0 && position < DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data response = (GetResidentialByUidResponse.Data) DeviceManageAddActivity
                                .getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        // pkId stays 0 for a null row. If the current residentialId is not 0, that
                        // still counts as a change: the id is set to 0 and the binding lists are
                        // cleared.
                        int pkId = 0;
                        if (response != null) {
                            pkId = response.getResidentialId();
                            String name = TextUtils.isEmpty(response.getResidentialName()) ? "" : response.getResidentialName();
                            tv_monitor_residential.setText(name);
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, response.getOrgId());
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, name);
                            DeviceManageAddActivity.setOrgName(DeviceManageAddActivity.this, response.getOrgName());
                        }

                        // Only a real change of project clears the bindings and reloads buildings.
                        // Picking the same project again keeps the current selections.
                        if (pkId != DeviceManageAddActivity.getResidentialId(DeviceManageAddActivity.this)) {
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, pkId);
                            // All four binding lists are cleared together, because their entries
                            // belong to the previous project. Leaving one filled would mix
                            // buildings from two projects.
                            DeviceManageAddActivity.getBindingRequestList2(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getBindingDataEntities(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getBindingRequestList(DeviceManageAddActivity.this).clear();
                            //设置按钮文字。
                            tv_monitor_binding.setText("请选择");
                            //获取楼栋 发送查询请求，通过项目id
                            ((DeviceManageAddPresenter) DeviceManageAddActivity.getBuildingPresenter(DeviceManageAddActivity.this))
                                    .loadBuildingList(DeviceManageAddActivity.getResidentialId(DeviceManageAddActivity.this));
                        }

                    }
                    // Closes on every click, whether or not a row was applied.
                    DeviceManageAddActivity.getResidentialPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void initEvent() {

            }
        };
        residentialPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        residentialPopupConfig.setFlags(128);
    }

    public DropDownPopup bindingTypePopup;
    public DropDownPopup.DropDownPopupConfig bindingTypeListener;
    /**
     * Builds the two-column multi-select popup. The left column lists first-level binding entries,
     * and the right column shows the second-level entries of the clicked one. Checked items
     * collect in the binding request list.
     */
    public final void initMultiSelectPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        bindingTypePopup = new DropDownPopup( DeviceManageAddActivity.this,R.layout.popup_list_mutiselect, -1, -2) {
            @Override
            public void initView() {
                View popupview = getContentView();
                RecyclerView recyclerView = (RecyclerView) popupview.findViewById(R.id.rv_data_list);
                RecyclerView secondLevelRecyclerView = (RecyclerView) popupview.findViewById(R.id.rv_second_data_list);

                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, Color.GRAY));

                LinearLayoutManager secondLinearLayoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                secondLevelRecyclerView.setLayoutManager(secondLinearLayoutManager);
                secondLevelRecyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, Color.GRAY));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setMutiFirstAdapter(activity,
                        new DeviceMutiFirstDropDownListAdapter(activity, DeviceManageAddActivity.getBindingDataEntities(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getMutiFirstAdapter(DeviceManageAddActivity.this).setItemClickListener(new GateControlCallback() {
                    @Override
                    public void onItemClick(int position) {
                        List<BindingDataEntity> bindingDataEntities = (List<BindingDataEntity>) DeviceManageAddActivity
                                .getBindingDataEntities(DeviceManageAddActivity.this);
                        // Positions at or beyond the list size are ignored.
                        if (position < bindingDataEntities.size()) {
                            // With no cached second-level data, the right column is cleared and a
                            // fetch is started. The row position and building name go with the
                            // request. Modes other than 4 and 5 fetch nothing and leave the column
                            // empty.
                            if (bindingDataEntities.get(position).getSecondBindingDataList().isEmpty()) {
                                //如果第一层级没有绑定数据，通过第一层级绑定请求Id去查找第二层级绑定数据。
                                DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this).clear();
                                if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 4) {
                                    //通过楼栋Id查楼层-查楼栋下面所有的楼层
                                    ((DeviceManageAddPresenter) DeviceManageAddActivity.getFloorPresenter(DeviceManageAddActivity.this))
                                            .loadFloorList(bindingDataEntities.get(position).getQrId(), position, bindingDataEntities.get(position).getBuildingName());
                                } else if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 5) {
                                    //通过楼栋Id查房屋-查楼栋下面在所的房屋
                                    ((DeviceManageAddPresenter) DeviceManageAddActivity.getRoomPresenter(DeviceManageAddActivity.this))
                                            .loadRoomList(bindingDataEntities.get(position).getQrId(), position, bindingDataEntities.get(position).getBuildingName());
                                }
                            } else {
                                // The shared right-column list is cleared before copying, so
                                // entries from a previously clicked row do not remain. Then the
                                // adapter is refreshed.
                                DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this)
                                        .addAll(bindingDataEntities.get(position).getSecondBindingDataList());
                                DeviceManageAddActivity.notifyMutiSecondChanged(DeviceManageAddActivity.this);
                            }
                        }
                    }
                });
                recyclerView.setAdapter(DeviceManageAddActivity.getMutiFirstAdapter(DeviceManageAddActivity.this));

                DeviceManageAddActivity activity1 = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setMutiSecondAdapter(activity1,
                        new DeviceMutiSecondDropDownListAdapter(activity1, DeviceManageAddActivity.getSecondBindingDataList(activity1), R.layout.item_popup_mutiselect));
                DeviceManageAddActivity.getMutiSecondAdapter(DeviceManageAddActivity.this)
                        .setOnCheckedListener(new DeviceMutiSecondDropDownListAdapter.CheckedListener() {
                    @Override
                    public void onChecked(boolean isChecked, BindingDataEntity.SecondBindingData data) {
                        // A new request entry is built on every toggle, so removal below matches
                        // by qrId rather than by object.
                        RequestBindingData requestBindingData = new RequestBindingData();
                        requestBindingData.setQrId(data.getQrId());
                        requestBindingData.setName(data.getName());
                        requestBindingData.setBuildingName(data.getBuildingName());
                        requestBindingData.setBuildingId(data.getBuildingId());

                        List<RequestBindingData> bindingRequestList = (List<RequestBindingData>) DeviceManageAddActivity
                                .getBindingRequestList(DeviceManageAddActivity.this);
                        // Checking adds the entry only if no entry with the same qrId exists, so
                        // the list holds at most one entry per qrId. Unchecking removes the first
                        // entry with that qrId, and does nothing if none is found.
                        if (isChecked) {
                            if (bindingRequestList.isEmpty()) {
                                bindingRequestList.add(requestBindingData);
                            } else {
                                boolean found = false;
                                for (RequestBindingData item : bindingRequestList) {
                                    if (data.getQrId() == item.getQrId()) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    bindingRequestList.add(requestBindingData);
                                }
                            }
                        } else {
                            RequestBindingData temp = null;
                            for (RequestBindingData item : bindingRequestList) {
                                if (data.getQrId() == item.getQrId()) {
                                    temp = item;
                                    break;
                                }
                            }
                            if (temp != null) {
                                bindingRequestList.remove(temp);
                            }
                        }

                        // Rebuilds the summary from the whole list after each toggle. For example,
                        // two checked floors under building "A" give "A-3F,A-4F". An empty list
                        // shows the floor or room prompt for modes 4 and 5, and "" otherwise.
                        StringBuilder sb = new StringBuilder();
                        if (bindingRequestList.isEmpty()) {
                            if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 4) {
                                sb.append(DeviceManageAddActivity.this.localize("请选择楼层"));
                            } else if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 5) {
                                sb.append(DeviceManageAddActivity.this.localize("请选择房屋"));
                            }
                        } else {
                            for (int i = 0; i < bindingRequestList.size(); i++) {
                                RequestBindingData item = bindingRequestList.get(i);

                                if (i == 0) {
                                    sb = new StringBuilder(item.getBuildingName() + "-" + item.getName());
                                } else {
                                    sb.append(",");
                                    sb.append(item.getBuildingName());
                                    sb.append("-");
                                    sb.append(item.getName());
                                }
                            }
                        }
                        // The same summary is written to the device, center and monitor binding
                        // views, so whichever one is showing matches the current selection.
                        tv_device_binding.setText(sb.toString());
                        tv_center_binding.setText(sb.toString());
                        tv_monitor_binding.setText(sb.toString());
                    }
                });

                secondLevelRecyclerView.setAdapter(DeviceManageAddActivity.getMutiSecondAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void initEvent() {

            }
        };
        bindingTypeListener = new DropDownPopup.DropDownPopupConfig(129);
        bindingTypeListener.setFlags(128);
    }

    public DropDownPopup orgPopup;
    public DropDownPopup.DropDownPopupConfig orgListener;
    /**
     * Builds the org picker popup. Picking a different org resets everything chosen under the
     * previous org, then reloads that org's projects.
     */
    public final void initOrgPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        orgPopup = new DropDownPopup(DeviceManageAddActivity.this,R.layout.popup_list_property, -1, -2) {
            @Override
            public void initView() {
                View popupview = getContentView();
                RecyclerView recyclerView = (RecyclerView) popupview.findViewById(R.id.rv_data_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, 1, Color.WHITE));
                DeviceManageAddActivity activity = DeviceManageAddActivity.this;
                DeviceManageAddActivity.setOrgListAdapter(activity,
                        new OrgListDropDownListAdapter(activity, DeviceManageAddActivity.getOrgIdList(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getOrgListAdapter(DeviceManageAddActivity.this).setItemClickListener((int position) -> {
                    // An out-of-range position changes nothing, but the popup is still dismissed
                    // below.
                    if (position >= 0 && position < DeviceManageAddActivity.getOrgIdList(DeviceManageAddActivity.this).size()) {
                        GetOrgIdListResponse.DataBean response = (GetOrgIdListResponse.DataBean) DeviceManageAddActivity
                                .getOrgIdList(DeviceManageAddActivity.this).get(position);
                        // pkId stays 0 for a null row, and the org text is left as it was.
                        int pkId = 0;
                        if (response != null) {
                            tv_center_org.setText(TextUtils.isEmpty(response.getOrgName()) ? "" : response.getOrgName());
                            pkId = response.getOrgId();
                        }
                        // Picking the same org again keeps the project and room selections.
                        if (pkId != DeviceManageAddActivity.getOrgId(DeviceManageAddActivity.this)) {
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, pkId);
                            //一旦项目中心变了，把入住和其他也置为请选择;
                            DeviceManageAddActivity.getResidentialList(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getResidentialSecondList(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.notifyRoomChanged(DeviceManageAddActivity.this);
                            tv_center_residential.setText(DeviceManageAddActivity.this.localize("请选择项目"));
                            DeviceManageAddActivity.getResidentialsByOrg(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.setSelName(DeviceManageAddActivity.this, "");
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, 0);
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, "");
                            ((DeviceManageAddPresenter) DeviceManageAddActivity.getOrgPresenter(DeviceManageAddActivity.this))
                                    .loadResidentialsByOrg(DeviceManageAddActivity.getOrgId(DeviceManageAddActivity.this));
                        }
                    }
                    // Closes on every click, whether or not a row was applied.
                    DeviceManageAddActivity.getOrgPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(DeviceManageAddActivity.getOrgListAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void initEvent() {

            }
        };

        orgListener = new DropDownPopup.DropDownPopupConfig(129);
        orgListener.setFlags(128);
    }
}
