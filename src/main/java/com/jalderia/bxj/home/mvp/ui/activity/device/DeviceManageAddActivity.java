package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentSingleDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentialDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceBindingDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceListDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiFirstDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiSecondDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceRoomDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTemplateDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTkBuildingDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.MonitorBindDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.OrgListDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.VisitorDeviceDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;

/**
 * 添加设备
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    /**
     * ButterKnife fills these fields only when the view is bound, so they are null before that.
     * They must not be private or static, because ButterKnife cannot assign those. R2 is used
     * because library modules need constant ids in annotations.
     */
    @BindView(R2.id.et_channel_name)
    public EditText et_channel_name;

    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    @BindView(R2.id.tv_center_org)
    public TextView tv_center_org;
    @BindView(R2.id.tv_center_category)
    public TextView tv_center_category;
    @BindView(R2.id.tv_device_floor)
    public TextView tv_device_floor;
    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;
    @BindView(R2.id.ll_device_template)
    public LinearLayout ll_device_template;
    @BindView(R2.id.tv_center_residential)
    public TextView tv_center_residential;
    @BindView(R2.id.tv_device_category)
    public TextView tv_device_category;
    @BindView(R2.id.ll_device_category)
    public LinearLayout ll_device_category;
    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;
    @BindView(R2.id.tv_monitor_server)
    public TextView tv_monitor_server;
    @BindView(R2.id.tv_monitor_category)
    public TextView tv_monitor_category;

    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;

    @BindView(R2.id.cv_device_visitor)
    public LinearLayout cv_device_visitor;
    @BindView(R2.id.tv_monitor_type)
    public TextView tv_monitor_type;
    @BindView(R2.id.cv_device_center)
    public LinearLayout cv_device_center;
    @BindView(R2.id.cv_device_indoor)
    public LinearLayout cv_device_indoor;
    @BindView(R2.id.cv_device_mj)
    public LinearLayout cv_device_mj;
    @BindView(R2.id.cv_device_light)
    public LinearLayout cv_device_light;
    @BindView(R2.id.cv_device_monitor)
    public LinearLayout cv_device_monitor;
    @BindView(R2.id.cv_device_tk)
    public LinearLayout cv_device_tk;
    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;
    @BindView(R2.id.tv_visitor_in_device)
    public TextView tv_visitor_in_device;
    @BindView(R2.id.tv_visitor_out_device)
    public TextView tv_visitor_out_device;

    @BindView(R2.id.tv_bind_building)
    public TextView tv_bind_building;
    @BindView(R2.id.tv_building)
    public TextView tv_building;
    @BindView(R2.id.ll_tk_building)
    public LinearLayout ll_tk_building;
    @BindView(R2.id.ll_tk_master_device)
    public LinearLayout ll_tk_master_device;
    @BindView(R2.id.ll_tk_slave_device)
    public LinearLayout ll_tk_slave_device;
    @BindView(R2.id.ll_tk_name)
    public LinearLayout ll_tk_name;
    @BindView(R2.id.ll_tk_sn)
    public LinearLayout ll_tk_sn;
    @BindView(R2.id.tv_tk_building)
    public TextView tv_tk_building;
    @BindView(R2.id.tv_tk_master_device)
    public TextView tv_tk_master_device;
    @BindView(R2.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device;
    @BindView(R2.id.et_tk_sn)
    public EditText et_tk_sn;
    @BindView(R2.id.et_tk_name)
    public EditText et_tk_name;

    /**
     * This is paired with tv_monitor_residential, not with tv_residential_name.
     */
    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;//对应的楼盘
    @BindView(R2.id.et_monitor_video)
    public EditText et_monitor_video;//视频主机账号
    @BindView(R2.id.ll_monitor_video)
    public LinearLayout ll_monitor_video;
    @BindView(R2.id.v_line_monitor_video)
    public View v_line_monitor_video;
    @BindView(R2.id.et_monitor_hostIp)
    public EditText et_monitor_hostIp;//视频主机ip
    @BindView(R2.id.ll_monitor_hostIp)
    public LinearLayout ll_monitor_hostIp;
    @BindView(R2.id.v_line_monitor_hostIp)
    public View v_line_monitor_hostIp;
    @BindView(R2.id.tv_monitor_binding)
    public TextView tv_monitor_binding;//是否绑定设备
    @BindView(R2.id.ll_monitor_binding)
    public LinearLayout ll_monitor_binding;
    @BindView(R2.id.v_line_monitor_binding)
    public View v_line_monitor_binding;
    @BindView(R2.id.ll_monitor_category)
    public LinearLayout ll_monitor_category;
    @BindView(R2.id.v_line_monitor_category)
    public View v_line_monitor_category;
    @BindView(R2.id.ll_monitor_server)
    public LinearLayout ll_monitor_server;
    @BindView(R2.id.v_line_monitor_server)
    public View v_line_monitor_server;
    @BindView(R2.id.ll_channel_name)
    public LinearLayout ll_channel_name;//摄像机名称
    @BindView(R2.id.v_line_channel_name)
    public View v_line_channel_name;

    @BindView(R2.id.tv_room)
    public TextView tv_room;

    /**
     * 绑定到设备
     */
    @BindView(R2.id.tv_device_binding)
    public TextView tv_device_binding;

    @BindView(R2.id.ll_device_binding)
    public LinearLayout ll_device_binding;

    @BindView(R2.id.v_line_binding)
    public View v_line_binding;


    @BindView(R2.id.ll_device_door_a)
    public LinearLayout ll_device_door_a;
    @BindView(R2.id.v_line_device_door_a)
    public View v_line_device_door_a;

    @BindView(R2.id.ll_device_door_b)
    public LinearLayout ll_device_door_b;
    @BindView(R2.id.v_line_device_door_b)
    public View v_line_device_door_b;

    @BindView(R2.id.ll_device_door_c)
    public LinearLayout ll_device_door_c;
    @BindView(R2.id.v_line_device_door_c)
    public View v_line_device_door_c;

    @BindView(R2.id.ll_device_door_d)
    public LinearLayout ll_device_door_d;
    @BindView(R2.id.v_line_device_door_d)
    public View v_line_device_door_d;

    /**
     * 层号
     */
    @BindView(R2.id.ll_device_floor)
    public LinearLayout ll_device_floor;
    @BindView(R2.id.v_line_floor)
    public View v_line_floor;

    @BindView(R2.id.v_line_center_binding)
    public View v_line_center_binding;
    @BindView(R2.id.ll_center_binding)
    public LinearLayout ll_center_binding;
    @BindView(R2.id.tv_center_binding)
    public TextView tv_center_binding;

    @BindView(R2.id.et_device_name)
    public EditText et_device_name;
    @BindView(R2.id.et_device_door_a)
    public EditText et_device_door_a;

    @BindView(R2.id.et_device_door_b)
    public EditText et_device_door_b;
    @BindView(R2.id.et_device_door_c)
    public EditText et_device_door_c;
    @BindView(R2.id.et_device_door_d)
    public EditText et_device_door_d;

    @BindView(R2.id.tv_region)
    public TextView tv_region;
    @BindView(R2.id.tv_region_two)
    public TextView tv_region_two;
    @BindView(R2.id.tv_device_location)
    public TextView tv_device_location;
    @BindView(R2.id.et_device_position)
    public EditText et_device_position;
    @BindView(R2.id.et_device_remark)
    public EditText et_device_remark;
    @BindView(R2.id.tv_device_name_title)
    public TextView tv_device_name_title;


    @BindView(R2.id.tv_title_name)
    public TextView tv_title_name;

    @BindView(R2.id.view_line_name)
    public View view_line_name;

    @BindView(R2.id.btn_confirm)
    public TextView btn_confirm;
    @BindView(R2.id.tv_device_sn)
    public TextView tv_device_sn;
    @BindView(R2.id.tv_device_sn_title)
    public TextView tv_device_sn_title;


    /**
     * 当前是编辑状态
     */
    public boolean editing = false;

    /**
     * The string fields start as "" rather than null, so reading them before a selection never
     * throws.
     */
    public String deviceCode = "";//当前设备大分类

    public String categoryCode = "";

    /**
     * This is 0 until assigned.
     */
    public int deviceId;

    /**
     * This is null until assigned. While adding a device it can stay null, so check before reading
     * it.
     */
    public GetDeviceInfoResponse.DataBean deviceInfo;

    /**
     * This starts at 1 before any bind mode is chosen.
     */
    public int bindMode = 1;

    /**
     * This popup goes with templateListener and templateAdapter below.
     */
    public DropDownPopup templatePopup;

    /**
     * 当前选中的模板id
     */
    public int templateId = 0;

    public String templateType = "";

    public String templateName = "";

    /**
     * This is 0 until an organisation is chosen.
     */
    public int orgId = 0;//当前选中的组织

    /**
     * This is 0 until a residential is chosen.
     */
    public int residentialId = 0;//当前选中的小区

    /**
     * This holds the sub-devices that have actually been bound.
     */
    public List<RequestBindingData> bindingList = new ArrayList<>();//绑定的子设备

    public String longitude = "";

    public String latitude = "";

    public String deviceKey = "";

    /**
     * This starts at 1.
     */
    public int installSeq = 1;

    /**
     * This is 0 until a building is chosen.
     */
    public int buildingId = 0;//楼宇

    public String buildingName = "";

    public String doorBName = "";

    public String doorCName = "";

    public String doorDName = "";

    public String deviceCode2 = "";

    /**
     * These elements have a different type from residentialList, which holds
     * GetResidentialByUidResponse.Data. The two lists cannot be swapped.
     */
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList2 = new ArrayList<>();

    public String orgIdText = "";

    /**
     * This is 0 until a room is chosen.
     */
    public int houseId = 0;//房屋id

    public String houseNo = "";

    public String houseName = "";

    /**
     * The chosen entry devices are kept apart from visitorInList.
     */
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();

    /**
     * The chosen exit devices are kept apart from visitorOutList.
     */
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();

    public String residentialName = "";

    public String orgName = "";

    public String deviceSn = "";

    /**
     * Each dropdown has four fields: the popup, its listener, its adapter and the list behind it.
     * The lists start empty rather than null, so an adapter can be built on them before any data
     * arrives.
     */
    public DropDownPopup categoryPopup;
    public DropDownPopup.Listener categoryListener;
    public CommonDropDownAdapter categoryAdapter;
    /**
     * This backs categoryAdapter and starts empty.
     */
    public List<String> categoryList = new ArrayList<>();

    public DropDownPopup bindModePopup;
    public DropDownPopup.Listener bindModeListener;
    public CommonDropDownAdapter bindModeAdapter;
    /**
     * This backs bindModeAdapter and starts empty.
     */
    public List<String> bindModeList = new ArrayList<>();

    public DropDownPopup residentialPopup;
    public DropDownPopup.Listener residentialListener;
    public ResidentAuditDropDownListAdapter residentialAdapter;
    public List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>();

    /**
     * This group has no popup field of its own; it shares templatePopup.
     */
    public DropDownPopup.Listener templateListener;
    public DeviceTemplateDropDownListAdapter templateAdapter;
    public List<GetTemplateResponse.DataBean.SystemTemplate> templateList = new ArrayList<>();

    public DropDownPopup bindingPopup;
    public DropDownPopup.Listener bindingListener;
    public DeviceBindingDropDownListAdapter bindingAdapter;
    /**
     * This list has the same element type as bindingList but is a separate list. Keep the popup's
     * choices here and the bound sub-devices in bindingList, so changing one does not change the
     * other.
     */
    public List<RequestBindingData> bindingItems = new ArrayList<>();

    public DropDownPopup multiDevicePopup;
    public DropDownPopup.Listener multiDeviceListener;
    public DeviceMutiFirstDropDownListAdapter multiFirstAdapter;
    public DeviceMutiSecondDropDownListAdapter multiSecondAdapter;
    public List<BindingDataEntity> multiFirstList = new ArrayList<>();
    public List<BindingDataEntity.SecondBindingData> multiSecondList = new ArrayList<>();

    public DropDownPopup tkBuildingPopup;
    public DropDownPopup.Listener tkBuildingListener;
    public DeviceTkBuildingDropDownListAdapter tkBuildingAdapter;
    public List<GetBuildingResponse.DataBean> tkBuildingList = new ArrayList<>();

    public DropDownPopup masterDevicePopup;
    public DropDownPopup.Listener masterDeviceListener;
    public DeviceListDropDownListAdapter masterDeviceAdapter;
    /**
     * Master and slave use the same adapter class but separate instances and lists, so one
     * selection never overwrites the other.
     */
    public List<GetDeviceListByBuildingIdResponse.DataBean> masterDeviceList = new ArrayList<>();

    public DropDownPopup slaveDevicePopup;
    public DropDownPopup.Listener slaveDeviceListener;
    public DeviceListDropDownListAdapter slaveDeviceAdapter;
    public List<GetDeviceListByBuildingIdResponse.DataBean> slaveDeviceList = new ArrayList<>();

    public DropDownPopup orgPopup;
    public DropDownPopup.Listener orgListener;
    public OrgListDropDownListAdapter orgAdapter;
    public List<GetOrgIdListResponse.DataBean> orgList = new ArrayList<>();

    public DropDownPopup centerResidentialPopup;
    public DropDownPopup.Listener centerResidentialListener;
    public CenterResidentialDropDownListAdapter centerResidentialAdapter;
    public List<GetResidentialsByOrgIdResponse.DataBean> centerResidentialList = new ArrayList<>();

    public DropDownPopup centerResidentSinglePopup;
    public DropDownPopup.Listener centerResidentSingleListener;
    public CenterResidentSingleDropDownListAdapter centerResidentSingleAdapter;
    public List<GetResidentialsByOrgIdResponse.DataBean> centerResidentSingleList = new ArrayList<>();

    public DropDownPopup roomPopup;
    public DropDownPopup.Listener roomListener;
    public DeviceRoomDropDownListAdapter roomAdapter;
    public List<GetRoomResponse.DataBean> roomList = new ArrayList<>();

    public DropDownPopup visitorInPopup;
    public DropDownPopup.Listener visitorInListener;
    public VisitorDeviceDropDownListAdapter visitorInAdapter;
    /**
     * This is separate from entryDevices, so refilling the dropdown leaves the chosen entry
     * devices as they are.
     */
    public List<GetVisitorDeviceListResponse.DataBean> visitorInList = new ArrayList<>();

    public DropDownPopup visitorOutPopup;
    public DropDownPopup.Listener visitorOutListener;
    public VisitorDeviceDropDownListAdapter visitorOutAdapter;
    /**
     * This is separate from exitDevices, so refilling the dropdown leaves the chosen exit devices
     * as they are.
     */
    public List<GetVisitorDeviceListResponse.DataBean> visitorOutList = new ArrayList<>();

    public DropDownPopup monitorBindPopup;
    public DropDownPopup.Listener monitorBindListener;
    public MonitorBindDropDownListAdapter monitorBindAdapter;
    public List<GetListMonitorBindResponse.DataBean> monitorBindList = new ArrayList<>();

    /**
     * The adapter field stays null until its popup is built, so this check makes an early call a
     * no-op instead of a NullPointerException. Call it on the UI thread after changing the
     * adapter's data. notifyDataSetChanged redraws every row.
     */
    public final void notifyBindingAdapter() {
        RecyclerView.Adapter adapter = bindingAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guard as notifyBindingAdapter: this does nothing until bindModeAdapter has been
     * assigned.
     */
    public final void notifyBindModeAdapter() {
        RecyclerView.Adapter adapter = this.bindModeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guard: this does nothing while monitorBindAdapter is still null.
     */
    public final void notifyMonitorBindAdapter() {
        RecyclerView.Adapter adapter = monitorBindAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This refreshes only the first-level list. When the first-level choice changes the
     * second-level data, notifyMultiSecondAdapter must be called as well.
     */
    public final void notifyMultiFirstAdapter() {
        RecyclerView.Adapter adapter = multiFirstAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guard: this does nothing while multiSecondAdapter is still null.
     */
    public final void notifyMultiSecondAdapter() {
        RecyclerView.Adapter adapter = multiSecondAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guard: this does nothing while orgAdapter is still null.
     */
    public final void notifyOrgAdapter() {
        RecyclerView.Adapter adapter = this.orgAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This refreshes residentialAdapter only. The center residential dropdowns have their own
     * adapters, and this does not touch them.
     */
    public final void notifyResidentialAdapter() {
        RecyclerView.Adapter adapter = this.residentialAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guard: this does nothing while roomAdapter is still null.
     */
    public final void notifyRoomAdapter() {
        RecyclerView.Adapter adapter = this.roomAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
