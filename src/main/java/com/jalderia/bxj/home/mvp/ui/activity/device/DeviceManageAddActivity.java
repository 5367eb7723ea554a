/*
 * Binds a new device or edits a saved one on a single Android screen. initData reads the intent:
 * an edit fills the form from the passed device JSON, while an add asks the presenter for the
 * device by its code and onDeviceInfoLoaded takes over from there. configureFieldsByKind uses
 * deviceKind and categoryCode to show one form section and build its drop-down popups. Their
 * listeners write shared fields such as residentialId, buildingId, bindMode and bindingList, and
 * clear dependent choices before requesting the next level of options. Presenter callbacks refill
 * the option lists, the static helpers at the end alias those same fields, and onConfirmClick
 * validates and submits per kind.
 */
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
import com.jalderia.bxj.home.mvp.contract.DeviceListView;
import app.core.common.popup.DropDownPopup;
import butterknife.OnClick;
import com.jalderia.bxj.home.R;
import android.text.TextUtils;
import java.util.HashSet;
import java.util.Set;
import app.util.ToastUtils;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalderia.common.resources.view.DividerItemDecoration;
import app.util.UserPrefs;
import android.view.WindowManager;
import android.graphics.Color;
import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.common.module.listener.GateControlCallback;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import app.core.common.popup.DropDownPopup.DropDownPopupConfig;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerDeviceManageAddComponent;

/**
 * 添加设备
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    /**
     * Channel name input, shown for kind 3 through ll_channel_name. Only the kind 3 branch of
     * onConfirmClick reads it. An empty value stops the submit with a toast; otherwise the text
     * goes to bindChannelDevice or updateChannelDevice as channelName. When editing,
     * bindChannelDeviceInfo fills it from the stored channel name.
     */
    @BindView(R2.id.et_channel_name)
    public EditText et_channel_name;

    /**
     * Residential label of the door-style section. initResidentialPopup3's listener writes the
     * picked name here. When adding, onResidentialListLoaded writes the first residential as the
     * default, and the door and channel edit loaders write the stored name. A click opens
     * residentialPopup.
     */
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    /**
     * Org label of the center (a8-b1) section. A click opens orgPopup, whose pick writes the org
     * name here, and fillSuperVisorDevice writes the stored org name when editing.
     */
    @BindView(R2.id.tv_center_org)
    public TextView tv_center_org;
    /**
     * Category label of the center section. A click opens categoryPopup, which for this section is
     * built by initCenterCategoryPopup; fillSuperVisorDevice writes the stored level name when
     * editing.
     */
    @BindView(R2.id.tv_center_category)
    public TextView tv_center_category;
    /**
     * Floor label of the door-style section. The floor popup writes the picked text here and into
     * installSeq, and fillDoorDeviceInfo writes the stored floor number when the saved mode is 3.
     */
    @BindView(R2.id.tv_device_floor)
    public TextView tv_device_floor;
    /**
     * Template label. The template popup writes the chosen name, onTemplateListLoaded may
     * preselect one when adding, and the edit loaders write the stored template name.
     */
    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;
    /**
     * Template row. configureFieldsByKind hides it for kind 14, for kind 20 codes a8-b1 and a8-b2,
     * for kind 49, and for kind 55 codes other than a13-b3.
     */
    @BindView(R2.id.ll_device_template)
    public LinearLayout ll_device_template;
    /**
     * Residential label of the center section. With bindMode 1 it lists the ticked residentials
     * comma-joined; in other modes it shows the single residential picked in
     * centerResidentialAltPopup. Org and category changes reset it to the project prompt.
     */
    @BindView(R2.id.tv_center_residential)
    public TextView tv_center_residential;
    /**
     * Binding-level label of the door-style section, written by the category popup and by the door
     * and channel edit loaders from the stored mode.
     */
    @BindView(R2.id.tv_device_category)
    public TextView tv_device_category;
    /**
     * Category row, hidden only for kind 4 in configureFieldsByKind; the elevator form has no
     * binding level.
     */
    @BindView(R2.id.ll_device_category)
    public LinearLayout ll_device_category;
    /**
     * Residential label of the kind 55 section. A click opens residentialPopup, which kind 55
     * builds with initLightResidentialPopup; the light and screen loaders write the stored name.
     */
    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;
    /**
     * Monitor server label for cameras. It shows the stored server code when editing a camera; a
     * click opens monitorBindPopup, and the server's code ends up in the deviceName field.
     */
    @BindView(R2.id.tv_monitor_server)
    public TextView tv_monitor_server;
    /**
     * Category label of the kind 49 section, written by the monitor category popup and by
     * fillMonitorDevice for servers.
     */
    @BindView(R2.id.tv_monitor_category)
    public TextView tv_monitor_category;

    /**
     * Residential label of the elevator section. initResidentialPopup3 writes the picked name here
     * as well as into tv_residential_name, so the door and elevator labels show the same
     * residential.
     */
    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;
    /**
     * Residential label of the a8-b2 indoor section; initResidentialPopup writes the picked name
     * here and fillIndoorDeviceInfo the stored one.
     */
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    /**
     * Building label of the indoor section. The building popup writes the picked name, and a
     * residential change resets it to the building prompt.
     */
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    /**
     * Room label of the indoor section. The room popup writes the room number, and a building or
     * residential change resets it to the room prompt.
     */
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;

    /**
     * Section containers. configureFieldsByKind hides cv_device_mj for kinds 4, 14, 49 and 55 and
     * for kind 20 codes a8-b1 and a8-b2, and shows the matching section instead: visitor for 14,
     * center for a8-b1, indoor for a8-b2, monitor for 49, light for 55 and elevator for 4.
     */
    @BindView(R2.id.cv_device_visitor)
    public LinearLayout cv_device_visitor;
    /**
     * Shows the kind 49 device role as camera or server, taken from isServer: 0 means camera and
     * any other value means server, both in fillMonitorDevice and onDeviceInfoLoaded.
     */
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
    /**
     * Residential label of the visitor section; initResidentialPopup4 writes the picked name here
     * and fillVisitorDevice the stored one.
     */
    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;
    /**
     * Entry-devices label holding the comma-joined positions of entryDevices. It is rewritten on
     * every tick in the entry popup and by fillVisitorDevice.
     */
    @BindView(R2.id.tv_visitor_in_device)
    public TextView tv_visitor_in_device;
    /**
     * Exit-devices label. It shows the comma-joined positions of exitDevices and resets to the
     * plain prompt each time the entry selection changes, because that change also clears
     * exitDevices.
     */
    @BindView(R2.id.tv_visitor_out_device)
    public TextView tv_visitor_out_device;

    /**
     * tv_bind_building, tv_building, tv_room, tv_region and tv_region_two are plain captions.
     * initIntentState sets each to a translated word followed by a full-width colon, and nothing
     * else in this class writes them.
     */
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
    /**
     * Building label of the elevator section, written by initBuildingPopup2's listener and by
     * fillElevatorDeviceInfo. A new residential in initResidentialPopup3 resets it to the plain
     * prompt.
     */
    @BindView(R2.id.tv_tk_building)
    public TextView tv_tk_building;
    /**
     * Master device label. The master popup writes the picked device's name, and
     * fillElevatorDeviceInfo writes the stored host device code.
     */
    @BindView(R2.id.tv_tk_master_device)
    public TextView tv_tk_master_device;
    /**
     * Slave device label. Picking a master resets it to the plain prompt, because the slave list
     * is rebuilt without that master.
     */
    @BindView(R2.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device;
    /**
     * Elevator SN input. The kind 4 confirm rejects it when empty and sends it as tk_sn.
     */
    @BindView(R2.id.et_tk_sn)
    public EditText et_tk_sn;
    /**
     * Elevator name input. It is checked after the SN, and both are required for kind 4.
     */
    @BindView(R2.id.et_tk_name)
    public EditText et_tk_name;

    /**
     * Besides its own popup (initResidentialPopup2), the server popup also writes here, since
     * picking a server copies that server's residential.
     */
    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;//对应的楼盘
    /**
     * Sent as monitor_video in the kind 49 calls. For cameras fillMonitorDevice fills it from the
     * stored flv value; otherwise it holds whatever was typed.
     */
    @BindView(R2.id.et_monitor_video)
    public EditText et_monitor_video;//视频主机账号
    @BindView(R2.id.ll_monitor_video)
    public LinearLayout ll_monitor_video;
    @BindView(R2.id.v_line_monitor_video)
    public View v_line_monitor_video;
    /**
     * Sent as monitor_hostIp in the kind 49 calls. Its row is shown for servers only, both in
     * fillMonitorDevice and in onDeviceInfoLoaded.
     */
    @BindView(R2.id.et_monitor_hostIp)
    public EditText et_monitor_hostIp;//视频主机ip
    @BindView(R2.id.ll_monitor_hostIp)
    public LinearLayout ll_monitor_hostIp;
    @BindView(R2.id.v_line_monitor_hostIp)
    public View v_line_monitor_hostIp;
    /**
     * Bound-items label of the monitor section. initBindingPopup and initMultiSelectPopup write
     * their selection text here as well as into the door and center binding labels.
     */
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
    /**
     * Channel-name row; only kind 3 makes it and its divider visible.
     */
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

    /**
     * Binding row of the door-style section. The category popup hides it with its divider for
     * position 0 and shows it otherwise; the door and channel edit loaders show it for any stored
     * mode other than 1.
     */
    @BindView(R2.id.ll_device_binding)
    public LinearLayout ll_device_binding;

    @BindView(R2.id.v_line_binding)
    public View v_line_binding;


    /**
     * Door-name rows A to D. configureFieldsByKind shows A and B for codes a1-b4 and a1-b10 and
     * all four for a1-b11; fillDoorDeviceInfo does the same from the stored device type and fills
     * in the names.
     */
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
    /**
     * ll_device_floor and this divider are hidden on every pick in the device category popup. They
     * are shown again for position 2 when deviceKind is 1, or 20 with a code other than a8-b1 and
     * a8-b2, and by fillDoorDeviceInfo when the stored mode is 3.
     */
    @BindView(R2.id.v_line_floor)
    public View v_line_floor;

    /**
     * Center binding row. initCenterCategoryPopup hides it for position 0 and shows it for 1 and
     * 2; fillSuperVisorDevice shows it for stored categories other than 1.
     */
    @BindView(R2.id.v_line_center_binding)
    public View v_line_center_binding;
    @BindView(R2.id.ll_center_binding)
    public LinearLayout ll_center_binding;
    /**
     * Center binding label. Both binding pickers write their selection text here.
     */
    @BindView(R2.id.tv_center_binding)
    public TextView tv_center_binding;

    /**
     * Device-name input. Confirm rejects an empty value. initIntentState disables it when editing,
     * so the stored name set by the edit loaders is sent back unchanged.
     */
    @BindView(R2.id.et_device_name)
    public EditText et_device_name;
    /**
     * Door-name inputs, read only by the kind 1 confirm branch and sent as doorA to doorD. The
     * kind 20 fallback sends empty strings in their place.
     */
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
    /**
     * Installation-point input. Confirm rejects an empty value for every kind before the kind
     * switch.
     */
    @BindView(R2.id.et_device_position)
    public EditText et_device_position;
    /**
     * Remark input. It is optional, and its text is sent as is, an empty string included.
     */
    @BindView(R2.id.et_device_remark)
    public EditText et_device_remark;
    @BindView(R2.id.tv_device_name_title)
    public TextView tv_device_name_title;


    /**
     * Title view. showTitle sets the edit title or the bind title in initIntentState.
     */
    @BindView(R2.id.tv_title_name)
    public TextView tv_title_name;

    /**
     * Divider hidden together with the template row in configureFieldsByKind.
     */
    @BindView(R2.id.view_line_name)
    public View view_line_name;

    /**
     * Confirm button; a tap runs onConfirmClick, which validates and submits the form.
     */
    @BindView(R2.id.btn_confirm)
    public TextView btn_confirm;
    /**
     * Device SN display. setDeviceBaseInfo writes the code into it, and onDeviceInfoLoaded writes
     * it directly when the device has no residential.
     */
    @BindView(R2.id.tv_device_sn)
    public TextView tv_device_sn;
    /**
     * Its colour is set grey when editing and dark when adding, along with the name caption.
     */
    @BindView(R2.id.tv_device_sn_title)
    public TextView tv_device_sn_title;


    /**
     * 当前是编辑状态
     */
    public boolean editing = false;

    /**
     * Read from the intent's "deviceCode" extra in initIntentState and passed to getDeviceInfo
     * when adding. onDeviceListLoaded compares it with each returned device's code, onDeviceSaved
     * forwards it to the detail screen, and the bind and update calls send it.
     */
    public String deviceCode = "";//当前设备大分类

    /**
     * Device type code that, together with deviceKind, selects the form variant. It comes from the
     * intent's "deviceType" extra when editing, or from data.getDeviceType() in
     * onDeviceInfoLoaded. configureFieldsByKind, fillDeviceDetail and onConfirmClick compare it
     * with literal codes such as "a8-b1", so all three must see the same value.
     */
    public String categoryCode = "";

    public int deviceId;

    /**
     * The device being bound or edited. onConfirmClick stops while it is null. onDeviceInfoLoaded
     * sets it from the response; otherwise each edit loader rebuilds it by copying matching
     * getters from the parsed JSON, so model, batch, ids and type are read back from one object.
     */
    public GetDeviceInfoResponse.DataBean deviceInfo;

    /**
     * Binding level, starting at 1. The device category popup maps positions 0 to 4 onto 1 to 5,
     * the center popup maps 0, 1, 2 onto 1, 3, 5, and the monitor popup maps 0, 1, 2 onto 1, 3, 4.
     * onClick uses it to choose between the single-level list (2, 3) and the two-level picker (4,
     * 5).
     */
    public int bindMode = 1;

    /**
     * Template popup built by initTemplatePopup. onClick shows it with centerDropDownListener, and
     * getCenterDropDown returns it for dismissal.
     */
    public DropDownPopup templatePopup;

    /**
     * 当前选中的模板id
     */
    public int templateId = 0;

    /**
     * Template type as text. It is set from the picked template in the template popup or from the
     * device JSON when editing, and sent together with templateId and templateName in the door,
     * elevator, channel and a13-b3 calls.
     */
    public String templateType = "";

    /**
     * Template name sent with the door, elevator, channel and a13-b3 calls. The template popup
     * writes it through setSelectedDeviceId.
     */
    public String templateName = "";

    /**
     * Written by the residential pickers from the chosen item's getOrgId, and by the org popup.
     * The kind 20 a8-b1 confirm refuses to submit while it is 0.
     */
    public int orgId = 0;//当前选中的组织

    /**
     * 0 means none chosen. Every confirm branch except kind 49 and kind 20 a8-b1 stops while it is
     * 0. The aliases getSelectedSlot, getResidentialId and residentialId(...) all return it, and
     * setResidentialId writes it.
     */
    public int residentialId = 0;//当前选中的小区

    /**
     * Binding items sent on confirm. The single-level list edits it through
     * getBindingDataEntities2 and the two-level picker through getBindingRequestList, and both
     * return this list, so the two pickers share one selection. In bindMode 1, onConfirmClick
     * replaces its contents with a single entry for the chosen residential.
     */
    public List<RequestBindingData> bindingList = new ArrayList<>();//绑定的子设备

    /**
     * Coordinates passed through to the bind and update calls. The edit loaders copy them from the
     * device JSON and turn null into an empty string.
     */
    public String longitude = "";

    public String latitude = "";

    /**
     * 0 means none. Kind 4 and a8-b2 refuse to submit while it is 0. It is also written through
     * setVisitorType and setSliceType and read through getSelectedType.
     */
    public int buildingId = 0;//楼宇

    /**
     * Name of the chosen building, sent by the elevator and a8-b2 calls. Both building popups
     * write it through setBuildingName, and residential changes clear it.
     */
    public String buildingName = "";

    /**
     * Holds the elevator master device IP. setMasterDeviceIp writes it, fillElevatorDeviceInfo
     * loads it from getHostIp, and the elevator calls send it.
     */
    public String doorBName = "";

    /**
     * Holds the elevator slave device IP. setSlaveDeviceIp writes it, and fillElevatorDeviceInfo
     * loads it from getIp.
     */
    public String doorCName = "";

    /**
     * Holds the elevator master device code. setMasterDeviceCode writes it, and
     * fillElevatorDeviceInfo loads it from getHostDeviceCode.
     */
    public String doorDName = "";

    /**
     * Holds the elevator slave device code. setSlaveDeviceCode writes it, and
     * fillElevatorDeviceInfo loads it from the JSON's getDeviceCode.
     */
    public String deviceCode2 = "";

    /**
     * Residentials ticked in the multi-select center popup, returned by getSelectedResidentials.
     * getResidentialsByOrg returns the same list, so org and center-category changes that clear it
     * also drop the ticks.
     */
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList2 = new ArrayList<>();

    /**
     * Comma-joined residential ids for the a8-b1 form: ticking residentials 12 and 15 gives
     * "12,15", and the single-select popup stores one id such as "12". The a8-b1 confirm stops
     * while it is empty. fillSuperVisorDevice parses it with Integer.parseInt when the category is
     * not 1.
     */
    public String orgIdText = "";

    /**
     * 0 means none. The a8-b2 confirm requires it to be non-zero. The room popup sets it through
     * setSelectedIndex, and building or residential changes reset it to 0.
     */
    public int houseId = 0;//房屋id

    /**
     * Room number of the chosen room, sent by the a8-b2 calls; cleared to "" when the building or
     * residential changes.
     */
    public String houseNo = "";

    public String houseName = "";

    /**
     * Entry devices chosen in the visitor form. The entry popup adds and removes the ticked items.
     * fillVisitorDevice appends items built from the JSON inList with only code and position set.
     * The kind 14 confirm needs it non-empty and sends its de-duplicated codes.
     */
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();

    /**
     * Exit devices chosen in the visitor form. The exit popup adds and removes the ticked items,
     * and it is cleared every time the entry selection changes, so exits are picked after entries.
     */
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();

    /**
     * Name of the chosen residential. The residential pickers store it. In bindMode 1,
     * onConfirmClick uses it as the name of the single binding entry, and the kind 49 calls send
     * it.
     */
    public String residentialName = "";

    /**
     * Org name, stored by several residential pickers and the server popup and sent by the kind 49
     * calls.
     */
    public String orgName = "";

    public String deviceSn = "";

    /**
     * Category popup. initDeviceCategoryPopup, initCenterCategoryPopup or initMonitorCategoryPopup
     * builds it, depending on the kind. getCommonDropDown and getCategoryDropDown both return it
     * for dismissal.
     */
    public DropDownPopup categoryPopup;
    public DropDownPopup.Listener categoryListener;
    public CommonDropDownAdapter categoryAdapter;
    public List<String> categoryList = new ArrayList<>();

    public DropDownPopup bindModePopup;
    public DropDownPopup.Listener bindModeListener;
    public CommonDropDownAdapter bindModeAdapter;
    public List<String> bindModeList = new ArrayList<>();

    /**
     * Shared by every residential picker. initResidentialPopup, initResidentialPopup2, 3 and 4 and
     * initLightResidentialPopup each overwrite it, and configureFieldsByKind calls one of them per
     * kind, so the residential labels of every section open the variant built for the current
     * kind.
     */
    public DropDownPopup residentialPopup;
    /**
     * Config paired with residentialPopup in onClick. It is overwritten by the same init methods,
     * so it always comes from the same init call as the popup.
     */
    public DropDownPopup.Listener residentialListener;
    public ResidentAuditDropDownListAdapter residentialAdapter;
    /**
     * Residential options, replaced by onResidentialListLoaded. getResidentialUidList and
     * getResidentialOptions both return it, so every residential popup variant lists the same
     * items.
     */
    public List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>();

    public DropDownPopup.Listener templateListener;
    /**
     * Stored by setDeviceTemplateAdapter inside the template popup; refreshTemplateAdapter
     * notifies it once it exists.
     */
    public DeviceTemplateDropDownListAdapter templateAdapter;
    /**
     * Template options, replaced by onTemplateListLoaded and read by the template popup through
     * getTemplateList.
     */
    public List<GetTemplateResponse.DataBean.SystemTemplate> templateList = new ArrayList<>();

    /**
     * Single-level multi-select popup built by initBindingPopup. The device binding label opens it
     * in modes 2 and 3, and the center and monitor labels in mode 3.
     */
    public DropDownPopup bindingPopup;
    /**
     * After initBindingPopup runs, this is the same object as bindingPopupConfig.
     */
    public DropDownPopup.Listener bindingListener;
    /**
     * Adapter over bindingDataList, stored by setDeviceBindingAdapter; notifyBindingAdapter
     * refreshes it.
     */
    public DeviceBindingDropDownListAdapter bindingAdapter;
    public List<RequestBindingData> bindingItems = new ArrayList<>();

    public DropDownPopup multiDevicePopup;
    public DropDownPopup.Listener multiDeviceListener;
    public DeviceMutiFirstDropDownListAdapter multiFirstAdapter;
    public DeviceMutiSecondDropDownListAdapter multiSecondAdapter;
    public List<BindingDataEntity> multiFirstList = new ArrayList<>();
    public List<BindingDataEntity.SecondBindingData> multiSecondList = new ArrayList<>();

    public DropDownPopup tkBuildingPopup;
    public DropDownPopup.Listener tkBuildingListener;
    /**
     * Adapter over buildingList. Both initBuildingPopup and initBuildingPopup2 store their adapter
     * here, and refreshTkBuildingAdapter notifies it.
     */
    public DeviceTkBuildingDropDownListAdapter tkBuildingAdapter;
    public List<GetBuildingResponse.DataBean> tkBuildingList = new ArrayList<>();

    /**
     * Master device popup built by initMasterDevicePopup for kind 4 and shown with
     * deviceListListener.
     */
    public DropDownPopup masterDevicePopup;
    public DropDownPopup.Listener masterDeviceListener;
    public DeviceListDropDownListAdapter masterDeviceAdapter;
    public List<GetDeviceListByBuildingIdResponse.DataBean> masterDeviceList = new ArrayList<>();

    /**
     * Slave device popup built by initSlaveDevicePopup for kind 4 and shown with
     * deviceListSecondListener.
     */
    public DropDownPopup slaveDevicePopup;
    public DropDownPopup.Listener slaveDeviceListener;
    public DeviceListDropDownListAdapter slaveDeviceAdapter;
    public List<GetDeviceListByBuildingIdResponse.DataBean> slaveDeviceList = new ArrayList<>();

    /**
     * Org popup built by initOrgPopup for the a8-b1 form and shown with orgListener.
     */
    public DropDownPopup orgPopup;
    public DropDownPopup.Listener orgListener;
    /**
     * Stored by setOrgListAdapter; refreshOrgAdapter notifies it after onOrgListLoaded.
     */
    public OrgListDropDownListAdapter orgAdapter;
    public List<GetOrgIdListResponse.DataBean> orgList = new ArrayList<>();

    /**
     * Multi-select residential popup for the center form, opened from tv_center_residential while
     * bindMode is 1.
     */
    public DropDownPopup centerResidentialPopup;
    public DropDownPopup.Listener centerResidentialListener;
    /**
     * Adapter over residentialList3, stored by setCenterResidentialAdapter.
     */
    public CenterResidentialDropDownListAdapter centerResidentialAdapter;
    public List<GetResidentialsByOrgIdResponse.DataBean> centerResidentialList = new ArrayList<>();

    public DropDownPopup centerResidentSinglePopup;
    public DropDownPopup.Listener centerResidentSingleListener;
    /**
     * Adapter of centerResidentialAltPopup over residentialSecondList, stored by
     * setResidentSingleAdapter.
     */
    public CenterResidentSingleDropDownListAdapter centerResidentSingleAdapter;
    public List<GetResidentialsByOrgIdResponse.DataBean> centerResidentSingleList = new ArrayList<>();

    /**
     * Room popup for the a8-b2 form, opened from tv_indoor_room without a refresh first.
     */
    public DropDownPopup roomPopup;
    public DropDownPopup.Listener roomListener;
    /**
     * Adapter over roomList, stored by setDeviceRoomAdapter and notified through
     * notifyRoomAdapter.
     */
    public DeviceRoomDropDownListAdapter roomAdapter;
    /**
     * Room options for the a8-b2 form, replaced by onRoomListLoaded only when the kind is 20 with
     * code a8-b2.
     */
    public List<GetRoomResponse.DataBean> roomList = new ArrayList<>();

    public DropDownPopup visitorInPopup;
    public DropDownPopup.Listener visitorInListener;
    public VisitorDeviceDropDownListAdapter visitorInAdapter;
    public List<GetVisitorDeviceListResponse.DataBean> visitorInList = new ArrayList<>();

    public DropDownPopup visitorOutPopup;
    public DropDownPopup.Listener visitorOutListener;
    /**
     * Exit-device adapter over allVisitorDeviceList, stored by setOutDeviceAdapter. Entry ticks
     * notify it after changing that list.
     */
    public VisitorDeviceDropDownListAdapter visitorOutAdapter;
    public List<GetVisitorDeviceListResponse.DataBean> visitorOutList = new ArrayList<>();

    /**
     * Server popup built by initMonitorBindPopup for kind 49; getVisitorDropDown returns it for
     * dismissal.
     */
    public DropDownPopup monitorBindPopup;
    public DropDownPopup.Listener monitorBindListener;
    /**
     * Adapter over monitorBindList, stored by setMonitorBindAdapter.
     */
    public MonitorBindDropDownListAdapter monitorBindAdapter;
    /**
     * Server options, replaced by onMonitorBindListLoaded.
     */
    public List<GetListMonitorBindResponse.DataBean> monitorBindList = new ArrayList<>();

    /**
     * The binding adapter is only assigned inside the binding popup's initView. Until that runs
     * the field is null, and this skips the refresh instead of calling into a missing adapter.
     * notifyBindingChanged and both refreshBindingAdapter forms end here.
     */
    public final void notifyBindingAdapter() {
        RecyclerView.Adapter adapter = bindingAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyBindModeAdapter() {
        RecyclerView.Adapter adapter = this.bindModeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached through refreshMonitorBindAdapter before the server popup is shown and through
     * refreshMonitorBindList after new server data arrives.
     */
    public final void notifyMonitorBindAdapter() {
        RecyclerView.Adapter adapter = monitorBindAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyMultiFirstAdapter() {
        RecyclerView.Adapter adapter = multiFirstAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyMultiSecondAdapter() {
        RecyclerView.Adapter adapter = multiSecondAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached through refreshOrgAdapter, which onClick runs before showing the org popup and
     * onOrgListLoaded runs after refilling orgIdList.
     */
    public final void notifyOrgAdapter() {
        RecyclerView.Adapter adapter = this.orgAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyResidentialAdapter() {
        RecyclerView.Adapter adapter = this.residentialAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached through refreshRoomAdapter after onRoomListLoaded refills roomList for the a8-b2
     * form.
     */
    public final void notifyRoomAdapter() {
        RecyclerView.Adapter adapter = this.roomAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Config that onClick hands to categoryPopup and, as bindingListener, to bindingPopup.
     * initBindingPopup and initMonitorCategoryPopup each replace it. For kind 49 the monitor one
     * is built first and initBindingPopup replaces it, so both popups end up using
     * initBindingPopup's object.
     */
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;

    //组团下拉
    public DropDownPopup auditDropDown;
    public DropDownPopup.DropDownPopupConfig auditListener;
    /**
     * Config for the template popup, created by initTemplatePopup.
     */
    public DropDownPopup.DropDownPopupConfig centerDropDownListener;

    //绑定项目选择器
    public DropDownPopup areaPicker;
    /**
     * Two-level picker built by initMultiSelectPopup: buildings on the left, floors or rooms on
     * the right. The binding labels open it in modes 4 and 5.
     */
    public DropDownPopup bindingTypePopup;
    /**
     * initDeviceCategoryPopup and initCenterCategoryPopup set this, but every kind that calls
     * either of them calls initMultiSelectPopup afterwards, so the value in use is the one
     * initMultiSelectPopup creates.
     */
    public DropDownPopup.DropDownPopupConfig bindingTypeListener;
    //三级联动1
    public DeviceMutiFirstDropDownListAdapter deviceMutiFirstAdapter;
    //三级联动2
    public DeviceMutiSecondDropDownListAdapter deviceMultiSecondAdapter;

    //楼栋选择器
    public DropDownPopup buildingPopup;
    /**
     * Config used when buildingPopup is shown from tv_tk_building or tv_indoor_building.
     * buildingPopup is built by initBuildingPopup for the a8-b2 form or by initBuildingPopup2 for
     * kind 4, and each of them also writes this field.
     */
    public DropDownPopup.DropDownPopupConfig buildingListener;
    /**
     * Config for the master device popup, created by initMasterDevicePopup. The master list's
     * adapter is deviceListAdapter.
     */
    public DropDownPopup.DropDownPopupConfig deviceListListener;
    //设备下拉
    public DeviceListDropDownListAdapter deviceListAdapter;
    /**
     * Config for the slave device popup, created by initSlaveDevicePopup. The slave list's adapter
     * is deviceListSecondAdapter.
     */
    public DropDownPopup.DropDownPopupConfig deviceListSecondListener;
    //从设备下拉
    public DeviceListDropDownListAdapter deviceListSecondAdapter;
    public DropDownPopup.DropDownPopupConfig centerResidentialLisenter;
    //住宅选择器2
    public DropDownPopup centerResidentialAltPopup;
    public DropDownPopup.DropDownPopupConfig centerResidentialAltLisenter;
    public DropDownPopup.DropDownPopupConfig indoorRoomListener;

    //二次机选择器（抓拍机）
    public DropDownPopup inDevicePopup;
    public DropDownPopup.DropDownPopupConfig visitorDeviceLisenter;
    //二次机适配器（抓拍机）
    public VisitorDeviceDropDownListAdapter visitorAdapter;
    //外机选择器（抓拍机）
    public DropDownPopup outDevicePopup;
    public DropDownPopup.DropDownPopupConfig outDeviceListener;

    //绑定项目
    public List<RequestBindingData> bindingDataList = new ArrayList<>();

    //组织架构
    public List<BindingDataEntity> bindingDataEntities = new ArrayList<>();

    //住宅
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    /**
     * Run before the template popup opens and after onTemplateListLoaded, so the list reflects
     * templateList in both cases.
     */
    public final void refreshTemplateAdapter() {
        if (templateAdapter != null) {
            templateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Notifies the adapter shared by both building popups; onClick runs it before opening either
     * one, and onBuildingListLoaded runs it after refilling buildingList.
     */
    public final void refreshTkBuildingAdapter() {
        if (tkBuildingAdapter != null) {
            tkBuildingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the master list. deviceListAdapter is the field that setDropDownAdapter's
     * DeviceListDropDownListAdapter overload writes.
     */
    public final void refreshMasterDeviceAdapter() {
        if (deviceListAdapter != null) {
            deviceListAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Refreshes the slave list. It runs after onDeviceListByBuilding and, through
     * updateSlaveDeviceList, after a master pick rebuilds the slave options.
     */
    public final void refreshSlaveDeviceAdapter() {
        if (deviceListSecondAdapter != null) {
            deviceListSecondAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Refreshes the entry-device list. visitorAdapter is the field setInDeviceAdapter writes, and
     * refreshInDeviceList reaches it after new visitor devices arrive.
     */
    public final void refreshVisitorInAdapter() {
        if (visitorAdapter != null) {
            visitorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the exit-device list after entry ticks add to or remove from allVisitorDeviceList,
     * and after new visitor devices arrive.
     */
    public final void refreshVisitorOutAdapter() {
        if (visitorOutAdapter != null) {
            visitorOutAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Routes every selector label to its popup. Most branches first notify the list's adapter,
     * then show the popup anchored under the clicked label. For the binding labels bindMode
     * decides: tv_device_binding opens the single list for 2 or 3 and the picker for 4 or 5;
     * tv_center_binding uses the list only for 3; tv_monitor_binding uses the list for 3, the
     * picker for 4, and nothing otherwise.
     */
    @OnClick({R2.id.tv_device_category, R2.id.tv_residential_name, R2.id.tv_device_template, R2.id.tv_device_binding, R2.id.tv_device_floor,
            R2.id.tv_tk_building, R2.id.tv_tk_master_device, R2.id.tv_tk_slave_device,
            R2.id.tv_center_org, R2.id.tv_center_residential, R2.id.tv_center_category, R2.id.tv_center_binding,
            R2.id.tv_indoor_residential_name, R2.id.tv_indoor_building, R2.id.tv_indoor_room,
            R2.id.tv_visitor_residential_name, R2.id.tv_visitor_in_device, R2.id.tv_visitor_out_device,
            R2.id.tv_monitor_residential, R2.id.tv_monitor_server, R2.id.tv_monitor_category, R2.id.tv_monitor_binding,
            R2.id.tv_light_residential, R2.id.tv_tk_residential_name})
    public void onClick(View v) {
        //设备类别
        if (v.getId() == R.id.tv_device_category) {
            refreshCategoryAdapter();
            // categoryPopup is whichever category popup configureFieldsByKind built for this kind,
            // so the same call opens the door, center or monitor variant.
            categoryPopup.showAsDropDown(tv_device_category, bindingPopupConfig, 0, 0);
            //平台管理设备类别
        } else if (v.getId() == R.id.tv_center_category) {
            refreshCategoryAdapter();
            categoryPopup.showAsDropDown(tv_center_category, bindingPopupConfig, 0, 0);
            // 绑定管理设备
        } else if (v.getId() == R.id.tv_device_template) {
            //绑定管理设备
            refreshTemplateAdapter();
            // Uses centerDropDownListener, the config initTemplatePopup creates.
            templatePopup.showAsDropDown(tv_device_template, centerDropDownListener, 0, 0);
            //绑定项目（单元门机
        } else if (v.getId() == R.id.tv_device_binding) {
            if (bindMode == 2 || bindMode == 3) {
                bindingPopup.showAsDropDown(tv_device_binding, bindingListener, 0, 0);
            } else if (bindMode == 4 || bindMode == 5) {
                // Modes 4 and 5 need a building first and then its floors or rooms, hence the
                // two-level picker.
                bindingTypePopup.showAsDropDown(tv_device_binding, bindingTypeListener, 0, 0);
            }
            //绑定项目（平台管理）
        } else if (v.getId() == R.id.tv_center_binding) {
            // The center form only has modes 1, 3 and 5, so any value other than 3 opens the
            // two-level picker here.
            if (bindMode == 3) {
                bindingPopup.showAsDropDown(tv_center_binding, bindingListener, 0, 0);
            } else {
                bindingTypePopup.showAsDropDown(tv_center_binding, bindingTypeListener, 0, 0);
            }
            //组团（单元门机）
        } else if (v.getId() == R.id.tv_device_floor) {
            refreshCommonAdapter();
            // refreshCommonAdapter also notifies floorAdapter, whose list is inDeviceNames. Only
            // kind 1 and the kind 20 fallback build floorPopup.
            floorPopup.showAsDropDown(tv_device_floor, floorPopupConfig, 0, 0);
            //组织架构(平台管理）
        } else if (v.getId() == R.id.tv_center_org) {
            refreshOrgAdapter();
            orgPopup.showAsDropDown(tv_center_org, orgListener, 0, 0);
            //楼栋（手控）
        } else if (v.getId() == R.id.tv_tk_building) {
            refreshTkBuildingAdapter();
            // Shows the elevator building list; for kind 4 buildingPopup is the initBuildingPopup2
            // variant.
            buildingPopup.showAsDropDown(tv_tk_building, buildingListener, 0, 0);
            //所在小区
        } else if (v.getId() == R.id.tv_residential_name) {
            refreshResidentAuditAdapter();
            // The same residentialPopup serves the door, elevator, indoor, visitor, monitor and
            // light labels; the kind decides which variant was built.
            residentialPopup.showAsDropDown(tv_residential_name, residentialListener, 0, 0);
            //所在小区（手控）
        } else if (v.getId() == R.id.tv_tk_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_tk_residential_name, residentialListener, 0, 0);
            //设备选择（手控）
        } else if (v.getId() == R.id.tv_tk_master_device) {
            refreshMasterDeviceAdapter();
            // The master list holds the devices of the chosen building, loaded by
            // onDeviceListByBuilding.
            masterDevicePopup.showAsDropDown(tv_tk_master_device, deviceListListener, 0, 0);
            //从设备选择（手控）
        } else if (v.getId() == R.id.tv_tk_slave_device) {
            refreshSlaveDeviceAdapter();
            // The slave list holds the building's devices minus the chosen master once a master
            // has been picked.
            slaveDevicePopup.showAsDropDown(tv_tk_slave_device, deviceListSecondListener, 0, 0);
            //住宅名称（平台管理）
        } else if (v.getId() == R.id.tv_center_residential) {
            // Mode 1 opens the multi-select residential list. Other modes open the single-select
            // list, whose pick requests binding data for that one residential.
            if (bindMode == 1) {
                centerResidentialPopup.showAsDropDown(tv_center_residential, centerResidentialConfig, 0, 0);
            } else {
                centerResidentialAltPopup.showAsDropDown(tv_center_residential, centerResidentialAltConfig, 0, 0);
            }
            //楼栋(户内机)
        } else if (v.getId() == R.id.tv_indoor_building) {
            refreshTkBuildingAdapter();
            // For the indoor form, buildingPopup is the initBuildingPopup variant, whose pick
            // requests rooms.
            buildingPopup.showAsDropDown(tv_indoor_building, buildingListener, 0, 0);
            //所在小区(户内机)
        } else if (v.getId() == R.id.tv_indoor_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_indoor_residential_name, residentialListener, 0, 0);
            //房号(户内机）
        } else if (v.getId() == R.id.tv_indoor_room) {
            // No refresh runs here; onRoomListLoaded refreshes the room list when data arrives.
            roomPopup.showAsDropDown(tv_indoor_room, roomListener, 0, 0);
            //所在小区(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_visitor_residential_name, residentialListener, 0, 0);
            //二次机(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_in_device) {
            // The entry popup is shown with callback, the config initInDevicePopup creates.
            inDevicePopup.showAsDropDown(tv_visitor_in_device, callback, 0, 0);
            //外机(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_out_device) {
            // The exit list excludes devices already ticked as entries, because the entry popup
            // removes them from it.
            outDevicePopup.showAsDropDown(tv_visitor_out_device, outDevicePopupConfig, 0, 0);
            //小区(地点监视）
        } else if (v.getId() == R.id.tv_monitor_residential) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_monitor_residential, residentialListener, 0, 0);
            //录屏服务器(地点监视）
        } else if (v.getId() == R.id.tv_monitor_server) {
            refreshMonitorBindAdapter();
            // Server options come from onMonitorBindListLoaded; picking one copies its residential
            // and org into the form.
            monitorBindPopup.showAsDropDown(tv_monitor_server, monitorBindListener, 0, 0);
            //设备分类(地点监视）
        } else if (v.getId() == R.id.tv_monitor_category) {
            refreshCategoryAdapter();
            // For kind 49, categoryPopup is the initMonitorCategoryPopup variant, with positions
            // mapped to modes 1, 3 and 4.
            categoryPopup.showAsDropDown(tv_monitor_category, bindingPopupConfig, 0, 0);
            //绑定项目(地点监视）
        } else if (v.getId() == R.id.tv_monitor_binding) {
            if (bindMode == 3) {
                // The monitor form uses modes 1, 3 and 4; mode 1 hides this row, so only 3 and 4
                // open a picker.
                bindingPopup.showAsDropDown(tv_monitor_binding, bindingListener, 0, 0);
            } else if (bindMode == 4) {
                bindingTypePopup.showAsDropDown(tv_monitor_binding, bindingTypeListener, 0, 0);
            }
            //小区（白灯）
        } else if (v.getId() == R.id.tv_light_residential) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_light_residential, residentialListener, 0, 0);
        }

    }

    //设备类型，枚举
    public int deviceKind;
    //安装楼层
    public String installSeq = "";
    /**
     * Floor value sent as deviceKey in the door calls. It starts at 1 and is set from the stored
     * floor when editing a door device. setDeviceKey parses its argument with Integer.parseInt, so
     * a non-numeric string throws NumberFormatException.
     */
    public int deviceKey = 1;
    /**
     * House call number of the chosen room, written through setBuildingText from
     * getHouseCallNumber. It is sent in the a8-b2 calls and cleared to "" when the building or
     * residential changes.
     */
    public String buildingText = "";
    /**
     * Holds the monitor server's device code: setDeviceName writes the picked server's code, and
     * fillMonitorDevice writes the stored server code. The kind 49 calls send it as
     * this.deviceName, apart from the local deviceName read from et_device_name.
     */
    public String deviceName = "";


    /**
     * Handles back and confirm. Confirm reads name, position and remark, rejects an empty name or
     * position, then validates and submits according to deviceKind. Each submit shows progress
     * text, then calls the presenter's update method when editing or its bind method otherwise.
     * The call is skipped while presenterApi is null.
     */
    @OnClick(
            {
                    R2.id.btn_confirm,
                    R2.id.ib_back,
            }
    )
    public void onConfirmClick(View v) {
        int id = v.getId();

        if (id == R.id.ib_back) {
            finishPage();
        } else if (id == R.id.btn_confirm) {//确认
            // deviceInfo is set by onDeviceInfoLoaded or by an edit loader. Until one of them has
            // run there is nothing to copy model, batch or ids from, so confirm stops with a
            // toast.
            if (deviceInfo == null) {
                ToastUtils.show("未获取到数据！");
                return;
            }

            //设备名称
            String deviceName = et_device_name.getText().toString();
            //	安装点名称
            String positionName = et_device_position.getText().toString();
            //	备注（选填）
            String remark = et_device_remark.getText().toString();


            // Name and position are required for every kind, and they are checked before the
            // residential is turned into binding data below.
            if (TextUtils.isEmpty(deviceName)) {
                ToastUtils.show("请输入设备名");
                return;
            }
            if (TextUtils.isEmpty(positionName)) {
                ToastUtils.show("请输入安装点");
                return;
            }

            //绑定方式为 1 时，以所选项目作为绑定数据
            if (residentialId != 0 && bindMode == 1) {
                // Clearing first keeps a single entry however often confirm runs: residential 7
                // named "A" becomes [{qrId 7, name "A"}] each time.
                bindingList.clear();
                RequestBindingData bindingData = new RequestBindingData();
                bindingData.setQrId(residentialId);
                bindingData.setName(residentialName);
                bindingList.add(bindingData);
            }
            // Kinds without a case here fall through with no request and no message.
            switch (deviceKind) {
//                    门禁设备
                case 1:
                    // Kind 1 checks, in order: residential; at least one binding when adding in
                    // modes 2 to 5; a floor in mode 3; then door names according to deviceInfo's
                    // device type. The first failure shows a toast.
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        // The binding check applies only when adding; an edit may submit an empty
                        // bindingList.
                        if (!editing && bindMode != 1 && bindingList.isEmpty()) {
                            ToastUtils.show("请选择设备绑定");
                            return;
                        }

                        // installSeq is set from the floor popup or seeded when the section is
                        // configured, so an empty value means no floor was chosen.
                        if (bindMode == 3 && "".equals(installSeq)) {
                            ToastUtils.show(translate("请选择安装楼层"));
                            return;
                        }

                        //门点
                        String doorA = et_device_door_a.getText().toString();
                        String doorB = et_device_door_b.getText().toString();
                        String doorC = et_device_door_c.getText().toString();
                        String doorD = et_device_door_d.getText().toString();

                        // Door names are checked against deviceInfo's type, not categoryCode.
                        // a1-b4, a1-b10 and a1-b11 need doors A and B, and a1-b11 also needs C and
                        // D. These checks use break rather than return, which leaves the switch
                        // without a request, with the same effect.
                        if (("a1-b4".equals(deviceInfo.getDeviceType()) || "a1-b10".equals(deviceInfo.getDeviceType()) || "a1-b11".equals(deviceInfo.getDeviceType())) && TextUtils.isEmpty(doorA)) {
                            ToastUtils.show("请输入门点1名称");
                            break;
                        }

                        if (("a1-b4".equals(deviceInfo.getDeviceType()) || "a1-b10".equals(deviceInfo.getDeviceType()) || "a1-b11".equals(deviceInfo.getDeviceType())) && TextUtils.isEmpty(doorB)) {
                            ToastUtils.show("请输入门点2名称");
                            break;
                        }

                        if ("a1-b11".equals(deviceInfo.getDeviceType()) && TextUtils.isEmpty(doorC)) {
                            ToastUtils.show("请输入门点3名称");
                            break;
                        }

                        if ("a1-b11".equals(deviceInfo.getDeviceType()) && TextUtils.isEmpty(doorD)) {
                            ToastUtils.show("请输入门点4名称");
                            break;
                        }
                        // The update call differs from bind only by the leading
                        // deviceInfo.getId(). Both carry bindMode, the template fields,
                        // bindingList, installSeq, deviceKey and the four door names.
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                presenterApi.updateDoorDevice(deviceInfo.getId(), bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindDoorDevice(bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
                            }

                        }
                    }

                    break;
//                    梯控设备
                case 4:
                    // Elevator checks, in order: residential, building, SN and name, stopping at
                    // the first failure. The master and slave fields are not validated; they go
                    // out as doorBName, doorCName, doorDName and deviceCode2.
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        String tk_name = et_tk_name.getText().toString();
                        String tk_sn = et_tk_sn.getText().toString();

                        if (buildingId == 0) {
                            ToastUtils.show(translate("请选择绑定楼栋"));
                        } else if (TextUtils.isEmpty(tk_sn)) {
                            ToastUtils.show("请输入电梯SN");
                        } else if (TextUtils.isEmpty(tk_name)) {
                            ToastUtils.show("请输入电梯名称");
                        } else if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                // The elevator calls take the typed device name from
                                // et_device_name and, separately, the elevator name tk_name and SN
                                // tk_sn.
                                presenterApi.updateElevatorDevice(deviceInfo.getId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, positionName, longitude, latitude, buildingId, buildingName, tk_sn, tk_name, doorBName, doorCName, doorDName, deviceCode2, remark);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindElevatorDevice(deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, positionName, longitude, latitude, buildingId, buildingName, tk_sn, tk_name, doorBName, doorCName, doorDName, deviceCode2, remark);
                            }
                        }
                    }
                    break;
//                    通道设备
                case 3:
                    // Kind 3 checks the residential, a binding when adding in modes 2 to 5, and
                    // then the channel name.
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        if (!editing && bindMode != 1 && bindingList.isEmpty()) {
                            ToastUtils.show("请选择设备绑定");
                            return;
                        }
                        //通道名称
                        String channelName = et_channel_name.getText().toString();

                        if (TextUtils.isEmpty(channelName)) {
                            ToastUtils.show("请输入通道名称");
                        } else if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                // The camera SN and host IP come from deviceInfo rather than the
                                // form; channelName is the only channel-specific input.
                                presenterApi.updateChannelDevice(deviceInfo.getId(), bindMode, deviceInfo.getCameraSn(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), orgId, residentialId, templateType, bindingList, positionName, deviceInfo.getHostIp(), channelName, longitude, latitude, remark);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindChannelDevice(bindMode, deviceInfo.getCameraSn(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), orgId, residentialId, templateType, bindingList, positionName, deviceInfo.getHostIp(), channelName, longitude, latitude, remark);
                            }

                        }
                    }
                    break;
//                    访客设备（进口、出口）
                case 14:
                    // Visitor devices need a residential plus at least one entry and one exit
                    // device.
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else if (entryDevices.isEmpty()) {
                        ToastUtils.show("请选择进口设备");
                    } else if (exitDevices.isEmpty()) {
                        ToastUtils.show("请选择出口设备");
                    } else {

                        //进口设备code
                        Set<String> entrys = new  HashSet<>();
                        // The codes go through a HashSet, so a device picked twice is sent once.
                        // The resulting lists have no set order: entries with codes D2, D1, D2
                        // become two codes in hash order.
                        for (GetVisitorDeviceListResponse.DataBean data : entryDevices) {
                            entrys.add(data.getDeviceCode());
                        }
                        //出口设备code
                        Set<String> exits = new  HashSet<>();
                        for (GetVisitorDeviceListResponse.DataBean data : exitDevices) {
                            exits.add(data.getDeviceCode());
                        }

                        // Raw ArrayList copies turn the sets into the List<String> arguments the
                        // visitor calls take.
                        List<String> entry = new ArrayList(entrys);
                        List<String> exit = new ArrayList(exits);
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                presenterApi.updateVisitorDevice(orgId, residentialId, deviceCode, deviceName, positionName, entry, exit, remark, longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindVisitorDevice(orgId, residentialId, deviceCode, deviceName, positionName, entry, exit, remark, longitude, latitude);
                            }
                        }
                    }


                    break;
                // Three forms share this kind: a8-b1 submits org-level bindings, a8-b2 a house
                // binding, and any other code uses the door calls with empty door names.
                case 20:
                    // Here the binding check also applies when editing, unlike the door and
                    // channel branches.
                    if ("a8-b1".equals(categoryCode)) {
                        if (orgId == 0) {
                            ToastUtils.show(translate("请选择机构"));
                            return;
                        } else if ("".equals(orgIdText)) {
                            ToastUtils.show(translate("请选择项目"));
                            return;
                        } else if (bindMode != 1 && bindingList.isEmpty()) {
                            ToastUtils.show("请选择设备绑定");
                            return;
                        }
                        //绑定方式 3 时为所选 qrId，绑定方式 5 时为所选楼栋 id（通过【,】拼接）
                        String bindIds = "";
                        //绑定方式 5 时为所选 qrId（通过【,】拼接）
                        String qrIdText = "";
                        // Mode 3 joins the selected qrIds with commas: items with qrIds 4 and 9
                        // give bindIds "4,9", and qrIdText stays "".
                        if (bindMode == 3) {
                            for (int i = 0; i < bindingList.size(); i++) {
                                if (i == 0) {
                                    bindIds += bindingList.get(i).getQrId();
                                } else {
                                    bindIds += ("," + bindingList.get(i).getQrId());
                                }
                            }
                            qrIdText = "";
                        } else if (bindMode == 5) {
                            // Mode 5 keeps the first occurrence of each building id and each qrId,
                            // in selection order. Rooms (qr 11, building 2), (qr 12, building 2),
                            // (qr 30, building 5) give bindIds "2,5" and qrIdText "11,12,30".
                            // indexOf compares the boxed values with equals, so duplicates are
                            // caught by value.
                            List<Integer> stairIds = new ArrayList<>();
                            List<Integer> qrIds = new ArrayList<>();
                            for (int i = 0; i < bindingList.size(); i++) {
                                if (stairIds.indexOf(bindingList.get(i).getBuildingId()) < 0) {
                                    stairIds.add(bindingList.get(i).getBuildingId());
                                }
                                if (qrIds.indexOf(bindingList.get(i).getQrId()) < 0) {
                                    qrIds.add(bindingList.get(i).getQrId());
                                }
                            }
                            for (int i = 0; i < stairIds.size(); i++) {
                                if (i == 0) {
                                    bindIds += (stairIds.get(i));
                                } else {
                                    bindIds += ("," + stairIds.get(i));
                                }
                            }
                            for (int i = 0; i < qrIds.size(); i++) {
                                if (i == 0) {
                                    qrIdText += (qrIds.get(i));
                                } else {
                                    qrIdText += ("," + qrIds.get(i));
                                }
                            }

                        }
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                // The mode is remapped for the request: local 3 is sent as 2, 5 as
                                // 3, and anything else as 1. fillSuperVisorDevice applies the
                                // reverse mapping (1 to 1, 2 to 3, 3 to 5) when loading.
                                presenterApi.updateOrgDevice(deviceInfo.getId(),
                                        orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), bindMode == 3 ? 2 : bindMode == 5 ? 3 : 1, positionName, remark, orgIdText, bindIds, qrIdText
                                        , longitude, latitude);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindOrgDevice(orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), bindMode == 3 ? 2 : bindMode == 5 ? 3 : 1, positionName, remark, orgIdText, bindIds, qrIdText
                                        , longitude, latitude);
                            }
                        }

                    } else if ("a8-b2".equals(categoryCode)) {
                        // The a8-b2 house form needs residential, building and room, in that
                        // order; houseNo and buildingText go along with houseId.
                        if (residentialId == 0) {
                            ToastUtils.show(translate("请选择项目"));
                        } else if (buildingId == 0) {
                            ToastUtils.show(translate("请选择楼栋"));
                        } else if (houseId == 0) {
                            ToastUtils.show(translate("请选择房屋"));
                        } else if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                presenterApi.updateHouseDevice(deviceInfo.getId(),
                                        orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), residentialId, positionName,
                                        buildingId, buildingName, houseId, houseNo, buildingText, remark, longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindHouseDevice(orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), residentialId, positionName,
                                        buildingId, buildingName, houseId, houseNo, buildingText, remark, longitude, latitude);
                            }
                        }
                    } else if (residentialId == 0) {
                        // Same checks as kind 1 without door names, written as one else-if chain,
                        // so only the first failing rule shows a toast.
                        ToastUtils.show(translate("请选择项目"));
                    } else if (!editing && bindMode != 1 && bindingList.isEmpty()) {
                        ToastUtils.show("请选择设备绑定");
                    } else if (bindMode == 3 && "".equals(installSeq)) {
                        ToastUtils.show(translate("请选择安装楼层"));
                    } else if (editing) {
                        showProgress(true, "修改中...");
                        if (presenterApi != null) {
                            // The door calls are reused with four empty door names, since this
                            // form has no door rows.
                            presenterApi.updateDoorDevice(deviceInfo.getId(), bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                    deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, "", "", "", "");
                        }
                    } else {
                        showProgress(true, "绑定中...");
                        if (presenterApi != null) {
                            presenterApi.bindDoorDevice(bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, "", "", "", "");
                        }
                    }

                    break;
                // Kind 49 has no residential check here. isServer decides whether the mode is
                // sent: isServer 1 with bindMode 3 sends "3", and any other isServer value sends
                // an empty string.
                case 49:
                    // 仅 isServer 为 1 时传绑定方式
                    String newPartBindMode = "";
                    if (deviceInfo.getIsServer() == 1) {
                        newPartBindMode = bindMode + "";
                    }

                    // Video account and host IP are read as typed; a hidden row contributes
                    // whatever text its field holds.
                    String monitor_video = et_monitor_video.getText().toString();
                    //  IP
                    String monitor_hostIp = et_monitor_hostIp.getText().toString();

                    if (editing) {
                        showProgress(true, "修改中...");
                        if (presenterApi != null) {
                            // A device id of 0 is passed as null and any other id as is.
                            // this.deviceName is the server device code, apart from the typed
                            // deviceName.
                            presenterApi.updateMonitorDevice(bindingList, newPartBindMode
                                    , deviceInfo.getChildId(),
                                    deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId() == 0 ? null : deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                    deviceName, positionName, deviceInfo.getDeviceTypeName(),
                                    monitor_video, deviceInfo.getId(), deviceInfo.getIsServer(), orgId, orgName,
                                    deviceInfo.getParentId(), deviceInfo.getProductionData(), residentialId, residentialName,
                                    this.deviceName, deviceInfo.getTemplateId(), deviceInfo.getDeviceType(), monitor_hostIp, remark, longitude, latitude);
                        }

                    } else {
                        showProgress(true, "绑定中...");
                        if (presenterApi != null) {
                            presenterApi.bindMonitorDevice(bindingList, newPartBindMode, deviceInfo.getChildId(),
                                    deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId() == 0 ? null : deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                    deviceName, positionName, deviceInfo.getDeviceTypeName(),
                                    monitor_video, deviceInfo.getId(), deviceInfo.getIsServer(), orgId, orgName,
                                    deviceInfo.getParentId(), deviceInfo.getProductionData(), residentialId, residentialName,
                                    this.deviceName, deviceInfo.getTemplateId(), deviceInfo.getDeviceType(), monitor_hostIp, remark, longitude, latitude);
                        }
                    }
                    break;
                // a13-b3 uses the template calls. The other codes use the product calls with a
                // type number: a13-b4 gives 1, a13-b5 gives 2, a13-b6 gives 3, and any other code
                // keeps the default 1.
                case 55:
                    if ("a13-b3".equals(categoryCode)) {
                        if (residentialId == 0) {
                            ToastUtils.show(translate("请选择项目"));
                        } else {
                            if (editing) {
                                showProgress(true, "修改中...");
                                if (presenterApi != null) {
                                    presenterApi.updateTemplateDevice(deviceInfo.getId(), deviceInfo.getChildId(),
                                            deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                            deviceName, positionName, deviceInfo.getDeviceType(), orgId, deviceInfo.getParentId(),
                                            residentialId, templateId, templateName, templateType, remark,longitude, latitude);
                                }
                            } else {
                                showProgress(true, "绑定中...");
                                if (presenterApi != null) {
                                    presenterApi.bindTemplateDevice(deviceInfo.getChildId(), deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                            deviceName, positionName, deviceInfo.getDeviceType(), orgId, deviceInfo.getParentId(),
                                            residentialId, templateId, templateName, templateType, remark,longitude, latitude);
                                }

                            }
                        }
                    } else if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        int type = 1;

                        if ("a13-b4".equals(categoryCode)) {
                            type = 1;
                        } else if ("a13-b5".equals(categoryCode)) {
                            type = 2;
                        } else if ("a13-b6".equals(categoryCode)) {
                            type = 3;
                        }

                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                // Both product calls take the device code from deviceInfo rather
                                // than the deviceCode field.
                                presenterApi.updateProductDevice(deviceInfo.getId(), type, deviceInfo.getDeviceCode(), deviceInfo.getDeviceModel(), deviceName, positionName,
                                        orgId, deviceInfo.getProductName(), residentialId, remark,longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                presenterApi.bindProductDevice(type, deviceInfo.getChildId(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceCode(), deviceInfo.getDeviceId(),
                                        deviceInfo.getDeviceModel(), deviceName, positionName, deviceInfo.getDeviceType(),
                                        deviceInfo.getDeviceTypeName(), orgId, deviceInfo.getParentId(),
                                        deviceInfo.getProductName(), deviceInfo.getProductionData(), residentialId, remark,longitude, latitude);
                            }
                        }


                    }
                    break;
            }


        }

    }


    /**
     * Config for the entry-device popup, created by initInDevicePopup and passed to showAsDropDown
     * in onClick.
     */
    public DropDownPopup.DropDownPopupConfig callback;
    /**
     * Floor choices: getFloorNames returns this list, so it backs the floor popup.
     * fillInDeviceNames refills it.
     */
    public List<String> inDeviceNames = new ArrayList<>();
    /**
     * Adapter of whichever category popup was built, over categoryNames. refreshCommonAdapter
     * notifies it.
     */
    public CommonDropDownAdapter commonAdapter;
    /**
     * Master device options, replaced by onDeviceListByBuilding and returned by
     * getMasterDeviceList.
     */
    public List<GetDeviceListByBuildingIdResponse.DataBean> deviceListBuilding = new ArrayList<>();
    /**
     * Slave device options. They start as a copy of the building's devices and are rebuilt without
     * the master when one is picked.
     */
    public List<GetDeviceListByBuildingIdResponse.DataBean> deviceListSecond = new ArrayList<>();
    /**
     * Residential popup config created by initResidentialPopup3 and initResidentialPopup4, each of
     * which also publishes it as residentialListener.
     */
    public DropDownPopup.DropDownPopupConfig buildingPickerListener;

    /**
     * Notified by refreshCategoryAdapter when set; setAreaAdapter is the only method here that
     * assigns it.
     */
    public CommonDropDownAdapter areaAdapter;
    /**
     * Adapter shared by every residential popup variant, stored through setResidentAuditAdapter or
     * setResidentialAdapter and notified by refreshResidentAuditAdapter.
     */
    public ResidentAuditDropDownListAdapter residentAuditAdapter;


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes the multi-select center residential list; notifyRoomChanged and
     * refreshCenterResidentialAdapter call it.
     */
    public final void notifyCenterResidentialChanged() {
        if (centerResidentialAdapter != null) centerResidentialAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the single-select center residential list; notifyRoomChanged and
     * refreshCenterResidentSingleAdapter call it.
     */
    public final void notifyCenterResidentSingleChanged() {
        if (centerResidentSingleAdapter != null) centerResidentSingleAdapter.notifyDataSetChanged();
    }

    /**
     * Each static setter in this group stores the value on the given activity and returns it, so
     * it can sit inside an expression. initMonitorCategoryPopup uses this one to install the
     * category adapter.
     */
    public static CommonDropDownAdapter setCommonAdapter(DeviceManageAddActivity activity, CommonDropDownAdapter adapter) {
        activity.commonAdapter = adapter;
        return adapter;
    }

    public static CommonDropDownAdapter setAreaAdapter(DeviceManageAddActivity activity, CommonDropDownAdapter adapter) {
        activity.areaAdapter = adapter;
        return adapter;
    }

    /**
     * The template popup stores the picked template's id through this.
     */
    public static int setTemplateId(DeviceManageAddActivity activity, int value) {
        activity.templateId = value;
        return value;
    }

    /**
     * The template popup stores the picked template's type, as text, through this.
     */
    public static String setTemplateType(DeviceManageAddActivity activity, String value) {
        activity.templateType = value;
        return value;
    }

    /**
     * Both building popups store the picked building's name through this, and residential changes
     * reset it to "".
     */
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

    /**
     * The room popup stores the room number through this; building and residential changes reset
     * it to "".
     */
    public static String setHouseNo(DeviceManageAddActivity activity, String value) {
        activity.houseNo = value;
        return value;
    }

    /**
     * The room popup stores the house call number through this, and it is sent as buildingText in
     * the a8-b2 calls.
     */
    public static String setBuildingText(DeviceManageAddActivity activity, String value) {
        activity.buildingText = value;
        return value;
    }

    /**
     * The light residential popup, the server popup and initResidentialPopup2 store the org name
     * through this.
     */
    public static String setOrgName(DeviceManageAddActivity activity, String value) {
        activity.orgName = value;
        return value;
    }

    /**
     * The server popup stores the server's device code through this; the kind 49 calls send it as
     * the server.
     */
    public static String setDeviceName(DeviceManageAddActivity activity, String value) {
        activity.deviceName = value;
        return value;
    }

    /**
     * Runs from initData. It sets the fixed captions, then reads "isEdit" and "deviceCode" from
     * the intent. An edit takes deviceKind and categoryCode from the intent, configures the form,
     * locks the name field and parses the "deviceInfo" JSON. An add only asks for the device by
     * code and leaves configuring to onDeviceInfoLoaded. Without an intent or a presenter, only
     * the captions are set.
     */
    public final void initIntentState() {

        // Each caption is a translated word plus a full-width colon; translate returns its
        // argument unchanged.
        tv_building.setText(translate("楼栋") + "：");
        tv_bind_building.setText(translate("绑定楼栋") + "：");
        tv_room.setText(translate("房屋") + "：");
        tv_region.setText(translate("区域") + "：");
        tv_region_two.setText(translate("区域") + "：");

        if (getIntent() != null && presenter != null) {
            Intent intent = getIntent();
            //新增设备 isEdit 为 false、修改设备 isEdit 为 true
            editing = intent.getBooleanExtra("isEdit", false);
            // isEdit is a second copy of the flag, tested by onTemplateListLoaded and
            // onResidentialListLoaded; both must match editing.
            isEdit = editing;
            deviceCode = intent.getStringExtra("deviceCode");

            if (editing) {
                // 编辑状态
                deviceKind = intent.getIntExtra("parentId", 1);
                // categoryCode must be set before configureFieldsByKind and fillDeviceDetail,
                // which both branch on it.
                categoryCode = intent.getStringExtra("deviceType");

                // Must run before fillDeviceDetail, which writes into the views and popups this
                // call shows and builds.
                configureFieldsByKind();

                showTitle(tv_title_name, "设备修改");

                et_device_name.setEnabled(false);//编辑不能修改名称
                et_device_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));
                tv_device_name_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));
                tv_device_sn_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color999999));

                // This local string holds the device JSON and shadows the deviceInfo field, which
                // fillDeviceDetail then sets from the parsed data.
                String deviceInfo = intent.getStringExtra("deviceInfo");
                fillDeviceDetail(deviceInfo);
            } else {
                showTitle(tv_title_name, "设备绑定");

                et_device_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                tv_device_name_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                tv_device_sn_title.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));

                // When adding, the form stays unconfigured until the device reply reaches
                // onDeviceInfoLoaded.
                presenter.getDeviceInfo(deviceCode);

            }

        }
    }

    /**
     * Builds the category popup for door-style forms. Each pick hides the floor row, shows the
     * name and sets bindMode to the position plus one. Positions 1 to 4 also clear the earlier
     * bindings and request options for the new level using the current residentialId: areas for 1,
     * buildings for 2, 3 and 4.
     */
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
                // The adapter is built over categoryNames, which configureFieldsByKind fills with
                // five entries before calling this, so positions 0 to 4 match modes 1 to 5.
                commonAdapter = new CommonDropDownAdapter(DeviceManageAddActivity.this, getSelectedNames(DeviceManageAddActivity.this), R.layout.item_popup_list);

                getCommonAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    // An out-of-range position skips every update but still dismisses the popup
                    // below.
                    if (position >= 0 && position < getSelectedNames(DeviceManageAddActivity.this).size()) {
                        String name = getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (name != null) {
                            // The floor row is hidden on every pick and shown again only for
                            // position 2 under the kind conditions further down.
                            ll_device_floor.setVisibility(View.GONE);
                            v_line_floor.setVisibility(View.GONE);

                            tv_device_category.setText(name);
                            // Position 0 binds to the residential itself, so the binding row and
                            // its divider are hidden and bindMode becomes 1.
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

                                    // Both the selection (bindingList) and the options
                                    // (bindingDataList) are cleared, so items from another level
                                    // cannot be submitted or shown.
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    // Areas of the current residential are requested, and the
                                    // binding list refreshes when they arrive in onAreaListLoaded.
                                    getHelperForArea(DeviceManageAddActivity.this).getAreaList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 2) {
                                    setBindingType(DeviceManageAddActivity.this, 3);
                                    tv_device_binding.setText(translate("请选择楼栋"));

                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();

                                    // getBuildingType returns deviceKind, so this shows the floor
                                    // row for door devices in mode 3.
                                    if (getBuildingType(DeviceManageAddActivity.this) == 1) {
                                        ll_device_floor.setVisibility(View.VISIBLE);
                                        v_line_floor.setVisibility(View.VISIBLE);
                                    }

                                    // getChannelName returns categoryCode: kind 20 shows the floor
                                    // row too unless the code is one of the two center or indoor
                                    // codes.
                                    if (getBuildingType(DeviceManageAddActivity.this) == 20 && !"a8-b1".equals(getChannelName(DeviceManageAddActivity.this)) && !"a8-b2".equals(getChannelName(DeviceManageAddActivity.this))) {
                                        ll_device_floor.setVisibility(View.VISIBLE);
                                        v_line_floor.setVisibility(View.VISIBLE);
                                    }

                                    getHelperForResident(DeviceManageAddActivity.this).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 3) {
                                    setBindingType(DeviceManageAddActivity.this, 4);
                                    // Levels 4 and 5 use the two-level picker, so its first level
                                    // and cached second level are cleared along with bindingList.
                                    // bindingDataList is left as it is.
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();

                                    tv_device_binding.setText(translate("请选择楼层"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getHelperForBinding(DeviceManageAddActivity.this).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));

                                } else if (position == 4) {
                                    // Mode 5 picks rooms: buildings are requested first, and each
                                    // building's rooms are loaded when it is clicked in the
                                    // picker.
                                    setBindingType(DeviceManageAddActivity.this, 5);
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();

                                    tv_device_binding.setText(translate("请选择房屋"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getHelperForMutiFirst(DeviceManageAddActivity.this).getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                }
                            }
                        }
                        // Refreshes the single-level list after the level change, including when
                        // position 0 was picked.
                        notifyBindingChanged(DeviceManageAddActivity.this);
                    }
                    // getCommonDropDown returns categoryPopup, the popup this listener belongs to.
                    getCommonDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(getCommonAdapter(DeviceManageAddActivity.this));
            }
        };


        // Built with the same 129 and 128 arguments as every other popup config in this class.
        bindingTypeListener = new DropDownPopup.DropDownPopupConfig(129);
        bindingTypeListener.setMode(128);

    }

    /**
     * Category popup for the a8-b1 center form, with three entries. Every pick resets buildingId
     * to 0 and orgIdText to "". Positions map to bindMode 1, 3 and 5. Positions 1 and 2 also clear
     * the ticked residentials, set residentialId to 0 and reset the residential label, so the
     * single residential has to be picked again in the single-select popup.
     */
    public final void initCenterCategoryPopup() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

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
                        String name = getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (name != null) {
                            // setSliceType writes buildingId and setSliceId writes orgIdText, so
                            // earlier residential and building choices are dropped on every pick.
                            setSliceType(DeviceManageAddActivity.this, 0);
                            setSliceId(DeviceManageAddActivity.this, "");
                            tv_center_category.setText(name);
                            if (position == 0) {
                                // Mode 1 needs no binding row; the residentials ticked in the
                                // multi-select popup are the binding.
                                setBindingType(DeviceManageAddActivity.this, 1);
                                ll_center_binding.setVisibility(View.GONE);
                                v_line_center_binding.setVisibility(View.GONE);
                            } else {
                                ll_center_binding.setVisibility(View.VISIBLE);
                                v_line_center_binding.setVisibility(View.VISIBLE);
                                // getResidentialsByOrg returns residentialList2, the ticked
                                // residentials of the multi-select popup.
                                getResidentialsByOrg(DeviceManageAddActivity.this).clear();
                                residentialId = 0;

                                tv_center_residential.setText(translate("请选择项目"));
                                if (position == 1) {
                                    // Mode 3 uses the single-level list of buildings, so both its
                                    // selection and its options are cleared.
                                    setBindingType(DeviceManageAddActivity.this, 3);
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    tv_center_binding.setText(translate("请选择楼栋"));

                                } else if (position == 2) {
                                    // Mode 5 uses the two-level picker; its first level, cached
                                    // second level and the selection are cleared.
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

    /**
     * Success callback for bind or update. It hides the loading state, opens the detail screen
     * with the code, category code and kind under the same keys initIntentState reads, then closes
     * this screen.
     */
    @Override
    public void onDeviceSaved() {
        hideLoading();
        Intent intent = new Intent(this, DeviceManageDetailActivity.class);
        intent.putExtra("deviceCode", deviceCode);
        intent.putExtra("deviceType", categoryCode);
        intent.putExtra("parentId", deviceKind);

        startActivity(intent);
        closePage();
    }

    /**
     * Finishes this screen by passing its class to closeActivity, which calls finishActivity.
     */
    @Override
    public void closePage() {
        closeActivity(DeviceManageAddActivity.class);
    }

    /**
     * Both the master and slave lists get the same devices; picking a master later removes it from
     * the slave copy. Null or empty input leaves both lists empty, and both adapters are refreshed
     * either way.
     */
    @Override
    public void onDeviceListByBuilding(List<GetDeviceListByBuildingIdResponse.DataBean> b) {
        deviceListBuilding.clear();
        deviceListSecond.clear();

        // The lists are cleared first, so each building's reply replaces the previous building's
        // devices.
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
        // Builds 55 strings, "-5" through "49", with "0" included; the list position is the floor
        // plus 5.
        inDeviceNames.clear();
        for (int i = -5; i < 50; i++) {
            inDeviceNames.add((i) + "");
        }
        refreshCommonAdapter();
    }

    /**
     * Passes 0, the jurisdiction id stored in UserPrefs, and 1 to the presenter's requestData.
     */
    @Override
    public void refreshData() {
        presenter.requestData(0, UserPrefs.getInstance().getJurisdictionId(this), 1);

    }
    /**
     * Floor popup built by initFloorPopup, only for kind 1 and the kind 20 fallback, and shown
     * with floorPopupConfig.
     */
    public DropDownPopup floorPopup;
    /**
     * Config for the multi-select center residential popup, created by initCenterResidentialPopup.
     */
    public DropDownPopup.DropDownPopupConfig centerResidentialConfig;
    /**
     * Config for the single-select center residential popup, created by
     * initCenterResidentAltPopup.
     */
    public DropDownPopup.DropDownPopupConfig centerResidentialAltConfig;
    public DropDownPopup.DropDownPopupConfig popupConfig;
    /**
     * Config for the floor popup, created by initFloorPopup.
     */
    public DropDownPopup.DropDownPopupConfig floorPopupConfig;
    public DropDownPopup.DropDownPopupConfig areaPickerConfig;
    /**
     * Floor adapter over inDeviceNames, stored by setFloorAdapter and refreshed together with
     * commonAdapter.
     */
    public CommonDropDownAdapter floorAdapter;
    /**
     * Entries of the category popups, rebuilt on each configureFieldsByKind call. The popups map
     * list positions to bindMode values, so the order of entries decides which mode each one
     * selects.
     */
    public List<String> categoryNames = new ArrayList<>();

    // Shows the sections and sets up the pickers that fit the device kind and category.
    public final void configureFieldsByKind() {
        // Clearing first keeps the entries from doubling if this runs more than once.
        categoryNames.clear();
        // Kind 2 and any kind not listed get no section and no popups.
        switch (deviceKind) {
            case 1:
                categoryNames.add(translate("项目"));
                categoryNames.add(translate("区域"));
                categoryNames.add(translate("楼栋"));
                categoryNames.add(translate("楼层"));
                categoryNames.add(translate("房屋"));
                // Kind 1 uses install sequence 1 and the fallback branch of kind 20 uses 3. Other
                // kinds leave installSeq as it was, which starts empty.
                installSeq = "1";
                // Door rows depend on categoryCode here, while onConfirmClick checks deviceInfo's
                // device type.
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
                // Door form: the category popup, residential popup 3, floor, template,
                // single-level list and two-level picker. initMultiSelectPopup comes after
                // initDeviceCategoryPopup, so its bindingTypeListener is the one kept.
                initDeviceCategoryPopup();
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
                // The channel form adds the channel-name row and uses the door popups except the
                // floor popup.
                ll_channel_name.setVisibility(View.VISIBLE);
                v_line_channel_name.setVisibility(View.VISIBLE);
                initDeviceCategoryPopup();
                initResidentialPopup3();
                initTemplatePopup();
                initBindingPopup();
                initMultiSelectPopup();
                break;
            // Elevator form: no category row. Residential popup 3 is shared with the door form,
            // initBuildingPopup2 supplies buildings, and there are master and slave device
            // pickers.
            case 4:
                ll_device_category.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_tk.setVisibility(View.VISIBLE);
                initResidentialPopup3();
                initTemplatePopup();
                initBuildingPopup2();
                initMasterDevicePopup();
                initSlaveDevicePopup();
                break;
            // Visitor form: no template row. It gets its own residential popup plus entry and exit
            // device pickers.
            case 14:
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_visitor.setVisibility(View.VISIBLE);
                initResidentialPopup4();
                initInDevicePopup();
                initOutDevicePopup();
                break;
            // The break sits inside each inner branch, so no branch of kind 20 runs on into case
            // 49.
            case 20:
                // Center form with three categories (mapped to modes 1, 3, 5), org popup, multi-
                // and single-select residential popups and both binding pickers.
                if ("a8-b1".equals(categoryCode)) {
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("房屋"));
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_center.setVisibility(View.VISIBLE);
                    initCenterCategoryPopup();
                    initOrgPopup();
                    initCenterResidentialPopup();
                    initCenterResidentAltPopup();
                    initBindingPopup();
                    initMultiSelectPopup();
                    break;
                } else if ("a8-b2".equals(categoryCode)) {
                    // Indoor form: residential, building and room popups, with no category or
                    // template rows.
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_indoor.setVisibility(View.VISIBLE);
                    initResidentialPopup();
                    initBuildingPopup();
                    initRoomPopup();
                    break;
                } else {
                    // Any other kind 20 code gets the door form; its confirm path sends the door
                    // calls with empty door names.
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("区域"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("楼层"));
                    categoryNames.add(translate("房屋"));
                    installSeq = "3";
                    initDeviceCategoryPopup();
                    initResidentialPopup3();
                    initFloorPopup();
                    initTemplatePopup();
                    initBindingPopup();
                    initMultiSelectPopup();
                    break;
                }
            case 49:
                // Only a12-b4 fills categoryNames, so for other codes the monitor category popup
                // has no entries.
                if ("a12-b4".equals(categoryCode)) {
                    categoryNames.add(translate("项目"));
                    categoryNames.add(translate("楼栋"));
                    categoryNames.add(translate("房屋"));
                }
                // Monitor form: category, residential popup 2, server popup and both binding
                // pickers. The camera or server rows are shown later, once isServer is known.
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_monitor.setVisibility(View.VISIBLE);
                initMonitorCategoryPopup();
                initResidentialPopup2();
                initMonitorBindPopup();
                initBindingPopup();
                initMultiSelectPopup();
                break;
            // Light form: its own residential popup; a13-b3 also keeps the template row and popup.
            case 55:
                cv_device_mj.setVisibility(View.GONE);
                cv_device_light.setVisibility(View.VISIBLE);
                initLightResidentialPopup();
                if ("a13-b3".equals(categoryCode)) {
                    initTemplatePopup();
                    break;
                } else {
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    break;
                }
        }
    }

    /**
     * Single-level multi-select list over bindingDataList (areas or buildings). A tick adds the
     * RequestBindingData to bindingList and an untick removes it. The label is then rebuilt as the
     * comma-joined names, for example "B1,B3"; with nothing ticked it shows the area or building
     * prompt for mode 2 or 3. The text goes to the device, center and monitor binding labels, so
     * the visible section shows it.
     */
    public final void initBindingPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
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
                // The adapter is built over bindingDataList through getBindingRequestList2.
                DeviceManageAddActivity.setDeviceBindingAdapter(activity,
                        new DeviceBindingDropDownListAdapter(activity, DeviceManageAddActivity.getBindingRequestList2(activity), R.layout.item_popup_mutiselect));
                DeviceManageAddActivity.getDeviceBindingAdapter(activity).setOnCheckedListener((isChecked, data) -> {
                    // getBindingDataEntities2 returns bindingList, the list onConfirmClick
                    // submits. add does not look for an existing equal entry, and remove drops the
                    // first equal entry.
                    List selected = DeviceManageAddActivity.getBindingDataEntities2(activity);
                    if (isChecked) {
                        selected.add(data);
                    } else {
                        selected.remove(data);
                    }
                    StringBuilder strNames = new StringBuilder();
                    // With nothing ticked and a mode other than 2 or 3, the label text becomes
                    // empty.
                    if (selected.isEmpty()) {
                        if (DeviceManageAddActivity.getBindingType(activity) == 2) {
                            strNames = new StringBuilder(activity.translate("请选择区域"));
                        } else if (DeviceManageAddActivity.getBindingType(activity) == 3) {
                            strNames = new StringBuilder(activity.translate("请选择楼栋"));
                        }
                    } else {
                        for (int i = 0; i < selected.size(); i++) {
                            if (i == 0) {
                                strNames = new StringBuilder(((RequestBindingData) selected.get(i)).getName());
                            } else {
                                strNames.append(",");
                                strNames.append(((RequestBindingData) selected.get(i)).getName());
                            }
                        }
                    }
                    tv_device_binding.setText(strNames.toString());
                    tv_center_binding.setText(strNames.toString());
                    tv_monitor_binding.setText(strNames.toString());
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getDeviceBindingAdapter(activity));
            }
        };
        // bindingListener is set to this same config object below.
        bindingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        bindingPopupConfig.addFlag(128);
        bindingListener = bindingPopupConfig;
    }

    /**
     * Single-select residential list for the center form in modes 3 and 5. Picking a residential
     * other than the current residentialId stores the id and puts it alone into orgIdText. It then
     * clears both pickers' options, cache and selection, refreshes both, resets the label, and
     * requests binding data for the new residential. Re-picking the current one only updates the
     * label and name.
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
                        new CenterResidentSingleDropDownListAdapter(activity, DeviceManageAddActivity.getResidentialSecondList(activity), R.layout.item_popup_list));
                DeviceManageAddActivity.getResidentSingleAdapter(activity).setItemClickListener(position -> {
                    if (position >= 0 && position < DeviceManageAddActivity.getResidentialSecondList(activity).size()) {
                        GetResidentialsByOrgIdResponse.DataBean dataBean =
                                DeviceManageAddActivity.getResidentialSecondList(activity).get(position);
                        // A null entry leaves the id at 0, which counts as a change unless
                        // residentialId is already 0.
                        int residentialId = 0;
                        if (dataBean != null) {
                            tv_center_residential.setText(dataBean.getResidentialName());
                            residentialId = dataBean.getResidentialId();
                            DeviceManageAddActivity.setResidentialName(activity, dataBean.getResidentialName());
                        }
                        if (residentialId != DeviceManageAddActivity.residentialId(activity)) {
                            DeviceManageAddActivity.setResidentialId(activity, residentialId);
                            // orgIdText becomes the single id, for example "12", which the a8-b1
                            // confirm sends as the residential text.
                            DeviceManageAddActivity.setOrgIdText(activity, "" + DeviceManageAddActivity.residentialId(activity));
                            if (DeviceManageAddActivity.getBindingType(activity) == 3
                                    || DeviceManageAddActivity.getBindingType(activity) == 5) {
                                DeviceManageAddActivity.getBindingDataEntities(activity).clear();
                                DeviceManageAddActivity.getNameList(activity).clear();
                                DeviceManageAddActivity.getNameList2(activity).clear();
                                DeviceManageAddActivity.getBindingDataEntities2(activity).clear();
                                DeviceManageAddActivity.refreshBindingAdapter(activity);
                                DeviceManageAddActivity.refreshBindingList(activity);
                                // The prompt matches the level: buildings for mode 3, rooms for
                                // mode 5.
                                tv_center_binding.setText((DeviceManageAddActivity.getBindingType(activity) == 3)
                                        ? activity.translate("请选择楼栋") : activity.translate("请选择房屋"));
                                // Binding data for the new residential feeds the pickers for the
                                // chosen level.
                                DeviceManageAddActivity.getPresenter(activity)
                                        .requestBindingData(DeviceManageAddActivity.residentialId(activity));
                            }
                        }
                    }
                    // getCenterResidentialAltPopup returns the popup this listener belongs to, so
                    // it is dismissed after every click.
                    DeviceManageAddActivity.getCenterResidentialAltPopup(activity).getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getResidentSingleAdapter(activity));
            }
        };
        centerResidentialAltConfig = new DropDownPopup.DropDownPopupConfig(129);
        centerResidentialAltConfig.addFlag(128);
    }

    /**
     * Multi-select residential list for the center form in mode 1. Each tick or untick updates
     * residentialList2, then rebuilds orgIdText and the label from it in selection order. Ticking
     * 12 "North" then 15 "South" gives orgIdText "12,15" and the label "North,South". orgIdText is
     * reset to "" first, so unticking everything leaves it empty and confirm asks for a project.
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
     * Floor list over inDeviceNames. A pick writes the text to the floor label and to installSeq
     * through setDeviceSerial: position 7 gives "2", because the list starts at "-5".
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
                        String floor = DeviceManageAddActivity.getFloorNames(activity).get(position);
                        tv_device_floor.setText(floor);
                        DeviceManageAddActivity.setDeviceSerial(activity, floor);
                    }
                    DeviceManageAddActivity.getFloorPopup(activity).getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(DeviceManageAddActivity.getFloorAdapter(activity));
            }
        };
        floorPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        floorPopupConfig.addFlag(128);
    }
    public DropDownPopup deviceListPopup;
    public DropDownPopup.DropDownPopupConfig deviceListPopupConfig;
    public DropDownPopup.DropDownPopupConfig areaPopupConfig;

    /**
     * Building list over buildingList for the a8-b2 indoor form. Picking a building other than the
     * current buildingId stores it through setVisitorType, clears the room choice (houseId 0,
     * empty houseNo and buildingText) and requests rooms with getRoomList(buildingId, 0, ""). The
     * name label and buildingName are updated even when the building is unchanged.
     */
    public final void initBuildingPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        buildingPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this,
                        RecyclerView.VERTICAL, -1));
                setDeviceTkBuildingAdapter(DeviceManageAddActivity.this, new DeviceTkBuildingDropDownListAdapter(DeviceManageAddActivity.this,
                        getBuildingList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getTkBuildingAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getBuildingList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        int id = 0;
                        GetBuildingResponse.DataBean bean = getBuildingList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            id = bean.getId();
                            tv_indoor_building.setText(bean.getBuildingName());
                            setBuildingName(DeviceManageAddActivity.this, bean.getBuildingName());
                        }
                        // getSelectedType reads buildingId and setVisitorType writes it, so this
                        // compares against the current building.
                        int selectedType = getSelectedType(DeviceManageAddActivity.this);
                        if (id != selectedType) {
                            setVisitorType(DeviceManageAddActivity.this, id);
                            tv_indoor_room.setText(getHintText("请选择房屋"));
                            setSelectedIndex(DeviceManageAddActivity.this, 0);
                            setHouseNo(DeviceManageAddActivity.this, "");
                            setBuildingText(DeviceManageAddActivity.this, "");
                            // getHelperForOrg returns mPresenter; the rooms come back through
                            // onRoomListLoaded, which fills roomList for this form.
                            getHelperForOrg(DeviceManageAddActivity.this)
                                    .getRoomList(getSelectedType(DeviceManageAddActivity.this), 0, "");
                        }
                    }
                    getBuildingDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getTkBuildingAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        buildingListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingListener.setMode(128);
    }

    /**
     * Residential list for the a8-b2 form. The org id and name are stored from the picked item
     * either way. A new residential resets the building and room (buildingId 0, empty building
     * name, houseId 0, empty house fields) and requests its buildings, which onBuildingListLoaded
     * keeps as raw buildings for this form.
     */
    public final void initResidentialPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, RecyclerView.VERTICAL, -1));
                setResidentAuditAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this,
                        getResidentialUidList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        int id = 0;
                        GetResidentialByUidResponse.Data bean = getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            id = bean.getResidentialId();
                            // A null or empty name becomes "", so the label and residentialName
                            // never receive null from here.
                            String residentialName = TextUtils.isEmpty(bean.getResidentialName()) ? "" : bean.getResidentialName();
                            tv_indoor_residential_name.setText(residentialName);
                            setOrgId(DeviceManageAddActivity.this, bean.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialName);
                        }
                        int selectedSlot = getSelectedSlot(DeviceManageAddActivity.this);
                        // getSelectedSlot reads residentialId, so the reset runs only for a
                        // different residential.
                        if (id != selectedSlot) {
                            setResidentialId(DeviceManageAddActivity.this, id);
                            tv_indoor_building.setText(getHintText("请选择楼栋"));
                            setVisitorType(DeviceManageAddActivity.this, 0);
                            setBuildingName(DeviceManageAddActivity.this, "");
                            tv_indoor_room.setText(getHintText("请选择房屋"));
                            setSelectedIndex(DeviceManageAddActivity.this, 0);
                            setHouseNo(DeviceManageAddActivity.this, "");
                            setBuildingText(DeviceManageAddActivity.this, "");
                            getHelperForRoom(DeviceManageAddActivity.this)
                                    .getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                        }
                    }
                    getResidentAuditDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getResidentAuditAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        residentialListener = new DropDownPopup.DropDownPopupConfig(129);
        residentialListener.setMode(128);
    }

    /**
     * Room list over roomList. A pick stores the room id as houseId through setSelectedIndex, the
     * room number as houseNo and the call number as buildingText, which are what the a8-b2 calls
     * send.
     */
    public final void initRoomPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        roomPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this,
                        RecyclerView.VERTICAL, -1));
                setDeviceRoomAdapter(DeviceManageAddActivity.this, new DeviceRoomDropDownListAdapter(DeviceManageAddActivity.this,
                        getRoomList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getRoomAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getRoomList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        GetRoomResponse.DataBean bean = getRoomList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            tv_indoor_room.setText(bean.getRoomNumber());
                            // getRoomId returns a boxed number, so intValue converts it for
                            // setSelectedIndex.
                            setSelectedIndex(DeviceManageAddActivity.this, bean.getRoomId().intValue());
                            setHouseNo(DeviceManageAddActivity.this, bean.getRoomNumber());
                            setBuildingText(DeviceManageAddActivity.this, bean.getHouseCallNumber());
                        }
                    }
                    getRoomDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getRoomAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        roomListener = new DropDownPopup.DropDownPopupConfig(129);
        roomListener.setMode(128);
    }

    /**
     * Residential list for kind 55. Unlike the other residential pickers it stores residentialId
     * on every pick, along with org id, org name and residential name, and requests nothing
     * further.
     */
    public final void initLightResidentialPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, RecyclerView.VERTICAL, -1));
                setResidentAuditAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this,
                        getResidentialUidList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        GetResidentialByUidResponse.Data bean = getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            setResidentialId(DeviceManageAddActivity.this, bean.getResidentialId());
                            String residentialName = TextUtils.isEmpty(bean.getResidentialName()) ? "" : bean.getResidentialName();
                            tv_light_residential.setText(residentialName);
                            setOrgId(DeviceManageAddActivity.this, bean.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialName);
                            setOrgName(DeviceManageAddActivity.this, bean.getOrgName());
                        }
                    }
                    getResidentAuditDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getResidentAuditAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        residentialListener = new DropDownPopup.DropDownPopupConfig(129);
        residentialListener.setMode(128);
    }

    /**
     * Server list for monitor cameras. Picking a server copies its residential, org and names into
     * the shared fields and stores its device code in the deviceName field through setDeviceName;
     * the kind 49 calls send that code as the server. The popup is dismissed through
     * getVisitorDropDown, which returns monitorBindPopup.
     */
    public final void initMonitorBindPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        monitorBindPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this,
                        RecyclerView.VERTICAL, -1));
                setMonitorBindAdapter(DeviceManageAddActivity.this, new MonitorBindDropDownListAdapter(DeviceManageAddActivity.this,
                        getMonitorBindList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getMonitorBindAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getMonitorBindList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        GetListMonitorBindResponse.DataBean bean = getMonitorBindList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            setResidentialId(DeviceManageAddActivity.this, bean.getResidentialId());
                            String residentialName = TextUtils.isEmpty(bean.getResidentialName()) ? "" : bean.getResidentialName();
                            tv_monitor_residential.setText(residentialName);
                            setOrgId(DeviceManageAddActivity.this, bean.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialName);
                            setOrgName(DeviceManageAddActivity.this, bean.getOrgName());
                            setDeviceName(DeviceManageAddActivity.this, bean.getDeviceCode());
                        }
                    }
                    getVisitorDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getMonitorBindAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        monitorBindListener = new DropDownPopup.DropDownPopupConfig(129);
        monitorBindListener.setMode(128);
    }

    /**
     * Category list for the kind 49 form. Position 0 hides the binding row and sets bindMode 1.
     * Position 1 sets mode 3, clears the single-level options and selection, and requests
     * buildings. Position 2 sets mode 4, clears the two-level picker and requests buildings. Any
     * further position only updates the label and shows the row.
     */
    public final void initMonitorCategoryPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        categoryPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this,
                        RecyclerView.VERTICAL, -1));
                setCommonAdapter(DeviceManageAddActivity.this, new CommonDropDownAdapter(DeviceManageAddActivity.this,
                        getSelectedNames(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getCommonAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getSelectedNames(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        String bean = getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            tv_monitor_category.setText(bean);
                            if (position == 0) {
                                // the first category needs no bound device
                                ll_monitor_binding.setVisibility(View.GONE);
                                v_line_monitor_binding.setVisibility(View.GONE);
                                // setBindingLevel writes bindMode, the same field as
                                // setBindingType.
                                setBindingLevel(DeviceManageAddActivity.this, 1);
                            } else {
                                ll_monitor_binding.setVisibility(View.VISIBLE);
                                v_line_monitor_binding.setVisibility(View.VISIBLE);
                                if (position == 1) {
                                    setBindingLevel(DeviceManageAddActivity.this, 3);
                                    tv_monitor_binding.setText(getHintText("请选择楼栋"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    // Buildings for the current residential feed the single-level
                                    // list while bindMode is 3, as onBuildingListLoaded decides.
                                    getHelperForVisitor(DeviceManageAddActivity.this)
                                            .getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 2) {
                                    setBindingLevel(DeviceManageAddActivity.this, 4);
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();
                                    tv_monitor_binding.setText(getHintText("请选择楼层"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    // In mode 4 onBuildingListLoaded turns the buildings into
                                    // first-level picker entries whose floors load on click.
                                    getHelperForAudit(DeviceManageAddActivity.this)
                                            .getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                }
                            }
                        }
                        // The list adapter is refreshed after every valid pick, so cleared options
                        // disappear at once.
                        notifyBindingChanged(DeviceManageAddActivity.this);
                    }
                    getCategoryDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getCommonAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        // Replaced by initBindingPopup when kind 49 later calls it, so this object ends up unused
        // by the popups.
        bindingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        bindingPopupConfig.setMode(128);
    }
    public String selectedName = "";

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialsByOrgIdList = new ArrayList<>();

    /**
     * Edit loader for kind 3. It parses the channel JSON with fastjson and copies its fields into
     * a fresh deviceInfo: position from channelPosition, host IP from channelHostIp, org from
     * organizationId. It mirrors template, org, residential and coordinates into the form fields,
     * restores bindMode from the stored category, and requests the options that level needs. The
     * binding label shows the saved names.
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
        deviceInfo.setTemplateIdType("" + deviceInfoTemp.getTemplateType());
        deviceInfo.setTemplateName(deviceInfoTemp.getTemplateName());

        templateId = deviceInfoTemp.getTemplateId();
        templateType = deviceInfoTemp.getTemplateType() + "";
        templateName = deviceInfoTemp.getTemplateName();

        orgId = deviceInfoTemp.getOrganizationId();
        residentialId = deviceInfoTemp.getResidentialId();
        residentialName = deviceInfoTemp.getResidentialName();

        longitude = deviceInfoTemp.getLongitude() == null ? "" : deviceInfoTemp.getLongitude();
        latitude = deviceInfoTemp.getLatitude() == null ? "" : deviceInfoTemp.getLatitude();

        // Passes the parent id, child id, 2 and the current categoryCode, so categoryCode must
        // already be set; initIntentState sets it before this runs.
        mPresenter.loadRelatedDevices(deviceInfoTemp.getParentId(), deviceInfoTemp.getChildId(), 2,
                categoryCode);

        tv_device_template.setText(TextUtils.isEmpty(deviceInfoTemp.getTemplateName()) ? "" : deviceInfoTemp.getTemplateName());
        tv_residential_name.setText(TextUtils.isEmpty(deviceInfoTemp.getResidentialName()) ? "" : deviceInfoTemp.getResidentialName());

        // The stored category is used as the mode directly, so its values 1 to 5 have the same
        // meaning as the category popup's positions plus one.
        bindMode = deviceInfoTemp.getCategory();

        int deviceCategory = bindMode;
        String categoryLabel = "";

        // Mode 1 requests nothing and leaves the binding row as it is; mode 2 requests areas;
        // modes 3, 4 and 5 request the building list of the residential.
        if (deviceCategory == 1) {//1-项目
            categoryLabel = "项目";
        } else {
            if (deviceCategory == 2) {//2-区域
                mPresenter.loadAreaList(residentialId);
                categoryLabel = "区域";
            } else if (deviceCategory == 3) {//3-楼栋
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
                    // Modes 4 and 5 put each name after its building and a dash when a building
                    // name is present: [(B1, 3F), (no building, 5F)] gives "B1-3F,5F". Other modes
                    // join the names only.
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
                        if (i == 0) {
                            buffer = new StringBuilder(residentialStr);
                        } else {
                            buffer.append(",");
                            buffer.append(residentialStr);
                        }
                    }
                }
            }

            // Any stored mode other than 1 shows the binding row with the saved names.
            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(buffer.toString());
        }
        // localize returns its argument unchanged, so the label shows the Chinese level word as
        // written.
        tv_device_category.setText(localize(categoryLabel));
        et_channel_name.setText(deviceInfoTemp.getChannelName());
        // Fills SN, name, position and remark, turning null or empty into "".
        fillDeviceFields(deviceInfoTemp.getDeviceCode(), deviceInfoTemp.getDeviceName(),
                deviceInfoTemp.getChannelPosition(),deviceInfoTemp.getRemark());
    }
    /**
     * Popup built by initResidentialPopup2 for kind 49 and also published as residentialPopup.
     */
    public DropDownPopup residentialPopup2;
    public DropDownPopup.DropDownPopupConfig residentialPopupConfig;
    /**
     * Residential list for the kind 49 form. It is also published as residentialPopup and
     * residentialListener, so the shared onClick branch opens it. The org and names are copied
     * from the item either way. A new residential clears both pickers' options and selections,
     * resets the binding label to a plain prompt, and requests its buildings.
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
                    if (position >= 0 && position < DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data response = DeviceManageAddActivity
                                .getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        int pkId = 0;
                        if (response != null) {
                            pkId = response.getResidentialId();
                            String name = TextUtils.isEmpty(response.getResidentialName()) ? "" : response.getResidentialName();
                            tv_monitor_residential.setText(name);
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, response.getOrgId());
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, name);
                            DeviceManageAddActivity.setOrgName(DeviceManageAddActivity.this, response.getOrgName());
                        }

                        // getResidentialId reads residentialId, so the clearing runs only for a
                        // different residential.
                        if (pkId != DeviceManageAddActivity.getResidentialId(DeviceManageAddActivity.this)) {
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, pkId);
                            // Clears bindingDataList, bindingDataEntities, secondBindingDataList
                            // and bindingList, in that order of the alias calls.
                            DeviceManageAddActivity.getBindingRequestList2(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getBindingDataEntities(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getBindingRequestList(DeviceManageAddActivity.this).clear();
                            //设置按钮文字。
                            tv_monitor_binding.setText("请选择");
                            //获取楼栋 发送查询请求，通过项目id
                            DeviceManageAddActivity.getBuildingPresenter(DeviceManageAddActivity.this)
                                    .loadBuildingList(DeviceManageAddActivity.getResidentialId(DeviceManageAddActivity.this));
                        }

                    }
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
        // Publishing the popup and config here makes onClick's residential branches open this
        // variant for kind 49.
        residentialPopup = residentialPopup2;
        residentialListener = residentialPopupConfig;
    }
    /**
     * Two-level picker. The left list holds buildings (bindingDataEntities) and the right list
     * holds the floors or rooms of the clicked building (secondBindingDataList). Clicking a
     * building shows its cached second level; when that cache is empty, it clears the right list
     * and requests floors (mode 4) or rooms (mode 5) by the building's qrId, passing its position
     * and name so the reply can be stored at that position. Ticks on the right maintain
     * bindingList.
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
                        // getBindingDataEntities returns a raw List, so it is cast to the element
                        // type here.
                        List<BindingDataEntity> bindingDataEntities = (List<BindingDataEntity>) DeviceManageAddActivity
                                .getBindingDataEntities(DeviceManageAddActivity.this);
                        if (position < bindingDataEntities.size()) {
                            // An empty cache triggers a request, so a building that has no floors
                            // or rooms is requested again on each click.
                            if (bindingDataEntities.get(position).getSecondBindingDataList().isEmpty()) {
                                //如果第一层级没有绑定数据，通过第一层级绑定请求Id去查找第二层级绑定数据。
                                DeviceManageAddActivity.getSecondBindingDataList(DeviceManageAddActivity.this).clear();
                                if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 4) {
                                    //通过楼栋Id查楼层-查楼栋下面所有的楼层
                                    DeviceManageAddActivity.getFloorPresenter(DeviceManageAddActivity.this)
                                            .loadFloorList(bindingDataEntities.get(position).getQrId(), position, bindingDataEntities.get(position).getBuildingName());
                                } else if (DeviceManageAddActivity.getBindMode(DeviceManageAddActivity.this) == 5) {
                                    //通过楼栋Id查房屋-查楼栋下面在所的房屋
                                    DeviceManageAddActivity.getRoomPresenter(DeviceManageAddActivity.this)
                                            .loadRoomList(bindingDataEntities.get(position).getQrId(), position, bindingDataEntities.get(position).getBuildingName());
                                }
                            } else {
                                // Cached entries are copied into secondBindingDataList, the list
                                // the right adapter shows, and the adapter is notified.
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
                        // A fresh RequestBindingData is built for each tick, with the building
                        // name and id kept for the label and for mode 5's building ids.
                        RequestBindingData requestBindingData = new RequestBindingData();
                        requestBindingData.setQrId(data.getQrId());
                        requestBindingData.setName(data.getName());
                        requestBindingData.setBuildingName(data.getBuildingName());
                        requestBindingData.setBuildingId(data.getBuildingId());

                        List<RequestBindingData> bindingRequestList = DeviceManageAddActivity
                                .getBindingRequestList(DeviceManageAddActivity.this);
                        // De-duplication is by qrId compared with ==: ticking qrId 8 twice keeps
                        // one entry, and unticking removes the first entry with qrId 8.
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

                        // The label is building name, dash and item name, comma-separated: [(B1,
                        // 301), (B2, 105)] gives "B1-301,B2-105". With nothing ticked it shows the
                        // floor or room prompt for mode 4 or 5.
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
                        // The same text goes to the device, center and monitor labels, so
                        // whichever section is visible shows the selection.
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
    /**
     * Org list for the center form. Choosing a different org stores it and resets what depended on
     * the old one: both residential option lists, the ticked residentials, selectedName,
     * orgIdText, residentialId, the residential name and label. It then requests the new org's
     * residentials.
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
                    if (position >= 0 && position < DeviceManageAddActivity.getOrgIdList(DeviceManageAddActivity.this).size()) {
                        GetOrgIdListResponse.DataBean response = DeviceManageAddActivity
                                .getOrgIdList(DeviceManageAddActivity.this).get(position);
                        int pkId = 0;
                        if (response != null) {
                            tv_center_org.setText(TextUtils.isEmpty(response.getOrgName()) ? "" : response.getOrgName());
                            pkId = response.getOrgId();
                        }
                        // getOrgId reads orgId; re-picking the current org changes only the label.
                        if (pkId != DeviceManageAddActivity.getOrgId(DeviceManageAddActivity.this)) {
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, pkId);
                            //一旦项目中心变了，把入住和其他也置为请选择;
                            DeviceManageAddActivity.getResidentialList(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.getResidentialSecondList(DeviceManageAddActivity.this).clear();
                            // notifyRoomChanged refreshes the two center residential adapters,
                            // which now show the emptied lists.
                            DeviceManageAddActivity.notifyRoomChanged(DeviceManageAddActivity.this);
                            tv_center_residential.setText(DeviceManageAddActivity.this.localize("请选择项目"));
                            DeviceManageAddActivity.getResidentialsByOrg(DeviceManageAddActivity.this).clear();
                            DeviceManageAddActivity.setSelName(DeviceManageAddActivity.this, "");
                            DeviceManageAddActivity.setOrgIdText(DeviceManageAddActivity.this, "");
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, 0);
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, "");
                            // The new residentials arrive in onResidentialsByOrgLoaded, which
                            // fills both center residential lists.
                            DeviceManageAddActivity.getOrgPresenter(DeviceManageAddActivity.this)
                                    .loadResidentialsByOrg(DeviceManageAddActivity.getOrgId(DeviceManageAddActivity.this));
                        }
                    }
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

    /**
     * 填充设备信息(门口机设备信息)
     */
    public final void fillDoorDeviceInfo(String objectStr) {
        //转为门口机实体类
        GetDoorDeviceInfoResponse.DataBean doorDeviceData = JSON.parseObject(objectStr, GetDoorDeviceInfoResponse.DataBean.class); //基本信息

        // The door JSON fields are copied into a fresh deviceInfo, so onConfirmClick reads model,
        // batch, ids, type and production data from one object whatever the kind.
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(doorDeviceData.getChildId());
        deviceInfo.setConnectStatus(doorDeviceData.getConnectStatus());
        deviceInfo.setDeviceBatch(doorDeviceData.getDeviceBatch());
        deviceInfo.setDeviceCode(doorDeviceData.getDeviceCode());
        deviceInfo.setDeviceId(doorDeviceData.getDeviceId());
        deviceInfo.setDeviceModel(doorDeviceData.getDeviceModel());
        deviceInfo.setDeviceName(doorDeviceData.getDeviceName());
        deviceInfo.setDevicePosition(doorDeviceData.getDevicePosition());
        deviceInfo.setDeviceType(doorDeviceData.getDeviceType());
        deviceInfo.setId(doorDeviceData.getId());
        deviceInfo.setOrgId(doorDeviceData.getOrgId());
        deviceInfo.setParentId(doorDeviceData.getParentId());
        deviceInfo.setProductionData(doorDeviceData.getProductionData());
        deviceInfo.setResidentialId(doorDeviceData.getResidentialId());
        deviceInfo.setResidentialName(doorDeviceData.getResidentialName());
        deviceInfo.setTemplateId(doorDeviceData.getTemplateId());
        deviceInfo.setTemplateIdType(doorDeviceData.getTemplateType() + "");
        deviceInfo.setTemplateName(doorDeviceData.getTemplateName());

        //编辑设备参数赋值
        templateId = doorDeviceData.getTemplateId();  //模版id
        templateType = doorDeviceData.getTemplateType() + ""; //模版类型
        templateName = doorDeviceData.getTemplateName();  //模版名称
        orgId = doorDeviceData.getOrgId();     //企构id
        residentialId = doorDeviceData.getResidentialId();   //小区id
        // deviceKey takes the stored floor, which the door calls send back.
        deviceKey = doorDeviceData.getFloor();    //楼层
        // Null coordinates become "", so the calls never receive null for them from here.
        longitude = doorDeviceData.getLongitude() == null ? "" : doorDeviceData.getLongitude();    //经度
        latitude = doorDeviceData.getLatitude() == null ? "" : doorDeviceData.getLatitude();   //纬度

        // Reloads the template options for this device's parent and child ids; categoryCode must
        // already be set.
        presenter.requestTemplateList(doorDeviceData.getParentId(), doorDeviceData.getChildId(), 2, categoryCode);

        tv_device_template.setText(TextUtils.isEmpty(doorDeviceData.getTemplateName()) ? "" : doorDeviceData.getTemplateName()); //设置模版名称
        tv_residential_name.setText(TextUtils.isEmpty(doorDeviceData.getResidentialName()) ? "" : doorDeviceData.getResidentialName());  //小区名称

        //判断绑定类型及名称
        bindMode = doorDeviceData.getCategory();
        // Level word shown in the category label, chosen from the stored mode below.
        String bindModeStr = "";
        if (bindMode == 1) {
            //项目绑定
            bindModeStr = "项目";
        } else {
            // Mode 2 requests the residential's areas. Modes 3 to 5 request its buildings so the
            // pickers can be reopened with options.
            if (bindMode == 2) {
                //区域绑定
                presenter.requestAreaList(residentialId);
                bindModeStr = "区域";
            } else if (bindMode == 3) {
                //楼栋绑定
                ll_device_floor.setVisibility(View.VISIBLE);
                v_line_floor.setVisibility(View.VISIBLE);
                // Mode 3 also shows the floor row, with the stored floor number as its text.
                tv_device_floor.setText(doorDeviceData.getFloor() + "");   //楼层
                presenter.getBuildingList(residentialId);
                bindModeStr = "楼栋";
            } else if (bindMode == 4) {
                //楼层绑定
                presenter.getBuildingList(residentialId);
                bindModeStr = "楼层";
            } else if (bindMode == 5) {
                //房屋绑定
                presenter.getBuildingList(residentialId);
                bindModeStr = "房屋";
            }

            //楼层绑定、房屋绑定: 单元号-名称
            List<ResponseBindingData> infoList = doorDeviceData.getBindingData();

            // Same joining rule as the channel loader: building-dash-name for modes 4 and 5, names
            // only otherwise.
            StringBuilder sb_binder_info = new StringBuilder();
            if (infoList != null && !infoList.isEmpty()) {
                for (int k = 0; k < infoList.size(); k++) {
                    ResponseBindingData data = infoList.get(k);
                    String info_name = data.getName();
                    if (bindMode == 4 || bindMode == 5) {
                        if (k == 0) {
                            if (!TextUtils.isEmpty(data.getBuildingName())) {
                                sb_binder_info.append(data.getBuildingName());
                                sb_binder_info.append("-");
                            }
                            sb_binder_info.append(info_name);
                        } else {
                            sb_binder_info.append(",");
                            if (!TextUtils.isEmpty(data.getBuildingName())) {
                                sb_binder_info.append(data.getBuildingName());
                                sb_binder_info.append("-");
                            }
                            sb_binder_info.append(info_name);
                        }
                    } else {
                        if (k == 0) {
                            sb_binder_info = new StringBuilder(info_name);
                        } else {
                            sb_binder_info.append(",");
                            sb_binder_info.append(info_name);
                        }
                    }
                }
            }

            // Any stored mode other than 1 shows the binding row with the saved names.
            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(sb_binder_info.toString());
        }
        // formatText returns its argument unchanged.
        tv_device_category.setText(formatText(bindModeStr)); //绑定区域值

        // Door rows follow the JSON's device type: two for a1-b4 and a1-b10, four for a1-b11. Each
        // shown row gets its stored name.
        if ("a1-b4".equals(doorDeviceData.getDeviceType()) || "a1-b10".equals(doorDeviceData.getDeviceType())) {
            ll_device_door_a.setVisibility(View.VISIBLE);
            v_line_device_door_a.setVisibility(View.VISIBLE);
            ll_device_door_b.setVisibility(View.VISIBLE);
            v_line_device_door_b.setVisibility(View.VISIBLE);

            et_device_door_a.setText(doorDeviceData.getDoorA());
            et_device_door_b.setText(doorDeviceData.getDoorB());
        }

        if ("a1-b11".equals(doorDeviceData.getDeviceType())) {
            ll_device_door_a.setVisibility(View.VISIBLE);
            v_line_device_door_a.setVisibility(View.VISIBLE);
            ll_device_door_b.setVisibility(View.VISIBLE);
            v_line_device_door_b.setVisibility(View.VISIBLE);

            et_device_door_a.setText(doorDeviceData.getDoorA());
            et_device_door_b.setText(doorDeviceData.getDoorB());

            ll_device_door_c.setVisibility(View.VISIBLE);
            v_line_device_door_c.setVisibility(View.VISIBLE);
            ll_device_door_d.setVisibility(View.VISIBLE);
            v_line_device_door_d.setVisibility(View.VISIBLE);

            et_device_door_c.setText(doorDeviceData.getDoorC());
            et_device_door_d.setText(doorDeviceData.getDoorD());
        }

        fillDeviceFields(doorDeviceData.getDeviceCode(), doorDeviceData.getDeviceName(), doorDeviceData.getDevicePosition(), doorDeviceData.getRemark());
    }

    /**
     * Residential list shared by the door, channel, elevator and kind 20 fallback forms. The
     * picked name goes to both the door and elevator labels. For a new residential, when the kind
     * is 4 or bindMode is 2 to 5, it resets all binding options and selections, the building list,
     * the elevator building and the master and slave choices, then requests areas (mode 2) or
     * buildings. In mode 1, non-elevator kinds only get the new id.
     */
    public final void initResidentialPopup3() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = this.getContentView().findViewById(R.id.rv_data_list);

                rv_data_list.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity.setResidentAuditAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this, DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this), R.layout.item_popup_list));

                DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    int tempResidentId = 0;

                    if(position >= 0 && position < DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data auditResidentialData = DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        if (auditResidentialData != null) {
                            tempResidentId = auditResidentialData.getResidentialId();
                            String tempResidentName = TextUtils.isEmpty(auditResidentialData.getResidentialName()) ? "" : auditResidentialData.getResidentialName();
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, tempResidentName);

                            tv_residential_name.setText(tempResidentName);
                            tv_tk_residential_name.setText(tempResidentName);
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, auditResidentialData.getOrgId());
                        }

                        // getSelectedSlot reads residentialId, so this compares against the
                        // current residential.
                        if(tempResidentId != DeviceManageAddActivity.getSelectedSlot(DeviceManageAddActivity.this)){  //新选择的小区和当前选择的不一致
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, tempResidentId);

                            // 切换小区后清除之前获取的数据，重新获取楼栋或区域
                            if(DeviceManageAddActivity.getBuildingType(DeviceManageAddActivity.this) == 4 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 2 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 3 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 4 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 5){
                                // These lists are cleared so buildings and bindings from the
                                // previous residential cannot mix with the new one's. The label is
                                // reset and the building or area list is fetched again.
                                DeviceManageAddActivity.getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getSecondBindingDataList2(DeviceManageAddActivity.this).clear();
                                // buildingList is cleared too, so the elevator building popup
                                // cannot offer the old residential's buildings.
                                DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getBindingRequestList(DeviceManageAddActivity.this).clear();
                                //清空已选择单元-楼层
                                tv_device_binding.setText("请选择");
                                DeviceManageAddActivity.setBuildingId(DeviceManageAddActivity.this, 0);
                                DeviceManageAddActivity.setBuildingName(DeviceManageAddActivity.this, "");
                                tv_tk_building.setText("请选择");
                                // These four setters clear the elevator master IP, master code,
                                // slave IP and slave code held in doorBName, doorDName, doorCName
                                // and deviceCode2.
                                DeviceManageAddActivity.setMasterDeviceIp(DeviceManageAddActivity.this, "");
                                DeviceManageAddActivity.setMasterDeviceCode(DeviceManageAddActivity.this, "");
                                DeviceManageAddActivity.setSlaveDeviceIp(DeviceManageAddActivity.this, "");
                                DeviceManageAddActivity.setSlaveDeviceCode(DeviceManageAddActivity.this, "");
                                tv_tk_master_device.setText("请选择");
                                tv_tk_slave_device.setText("请选择");

                                // getPageIndex reads bindMode: mode 2 needs areas, and every other
                                // mode that reaches here needs buildings.
                                if (DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 2) {
                                    DeviceManageAddActivity.getHelperForArea(DeviceManageAddActivity.this).getAreaList(DeviceManageAddActivity.getSelectedSlot(DeviceManageAddActivity.this));
                                } else {
                                    DeviceManageAddActivity.getHelperForMonitor(DeviceManageAddActivity.this).getBuildingList(DeviceManageAddActivity.getSelectedSlot(DeviceManageAddActivity.this));
                                }
                            }
                        }
                    }

                    DeviceManageAddActivity.getResidentAuditDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });

                rv_data_list.setAdapter(DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this));
            }
        };

        // The same config object is published as residentialListener for onClick.
        buildingPickerListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingPickerListener.setFlag(128);
        residentialListener = buildingPickerListener;
    }

    /**
     * 填充设备信息(电梯控制器设备信息)
     */
    public final void fillElevatorDeviceInfo(String objectStr) {
        //基本信息
        GetElevatorDeviceInfoResponse.DataBean doorDeviceData = JSON.parseObject(objectStr, GetElevatorDeviceInfoResponse.DataBean.class);

        // Batch, code and model come from the control-panel fields, so deviceInfo describes the
        // control panel while deviceCode2 keeps the elevator-side device code.
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(doorDeviceData.getChildId());
        deviceInfo.setConnectStatus(doorDeviceData.getConnectStatus());
        deviceInfo.setDeviceBatch(doorDeviceData.getControlPanelBatch());
        deviceInfo.setDeviceCode(doorDeviceData.getControlPanelCode());
        deviceInfo.setDeviceId(doorDeviceData.getDeviceId());
        deviceInfo.setDeviceModel(doorDeviceData.getControlPanelModel());
        deviceInfo.setDeviceName(doorDeviceData.getDeviceName());
        deviceInfo.setDevicePosition(doorDeviceData.getDevicePosition());
        deviceInfo.setDeviceType(doorDeviceData.getDeviceType());
        deviceInfo.setId(doorDeviceData.getId());
        deviceInfo.setOrgId(doorDeviceData.getOrgId());
        deviceInfo.setParentId(doorDeviceData.getParentId());
        deviceInfo.setResidentialId(doorDeviceData.getResidentialId());
        deviceInfo.setResidentialName(doorDeviceData.getResidentialName());
        deviceInfo.setTemplateId(doorDeviceData.getTemplateId());
        deviceInfo.setTemplateIdType(doorDeviceData.getTemplateType() + "");
        deviceInfo.setTemplateName(doorDeviceData.getTemplateName());

        //编辑设备参数赋值
        templateId = doorDeviceData.getTemplateId();  //模版id
        templateType = doorDeviceData.getTemplateType() + ""; //模版类型
        templateName = doorDeviceData.getTemplateName();  //模版名称
        orgId = doorDeviceData.getOrgId();     //企构id
        residentialId = doorDeviceData.getResidentialId();   //小区id
        residentialName = doorDeviceData.getResidentialName();   //小区名称
        buildingId = doorDeviceData.getBuildingId();    //单元楼id
        buildingName = doorDeviceData.getBuildingName();    //单元楼名称
        // The master and slave values load into the same four strings the master and slave popups
        // write: host IP, IP, host device code and device code.
        doorBName = doorDeviceData.getHostIp();
        doorCName = doorDeviceData.getIp();
        doorDName = doorDeviceData.getHostDeviceCode();
        deviceCode2 = doorDeviceData.getDeviceCode();   //梯口设备编号
        longitude = doorDeviceData.getLongitude() == null ? "" : doorDeviceData.getLongitude();    //经度
        latitude = doorDeviceData.getLatitude() == null ? "" : doorDeviceData.getLatitude();   //纬度

        // Requests templates, the residential's buildings, and requestBuildingData for the saved
        // building, so the elevator pickers have options when reopened.
        presenter.requestTemplateList(doorDeviceData.getParentId(), doorDeviceData.getChildId(), 2, categoryCode);
        presenter.getBuildingList(residentialId);    //获取单元楼
        presenter.requestBuildingData(buildingId);

        //塞值
        tv_device_template.setText(TextUtils.isEmpty(doorDeviceData.getTemplateName()) ? "" : doorDeviceData.getTemplateName());
        // Null or empty stored values become "", so the labels show blank rather than "null".
        tv_tk_residential_name.setText(TextUtils.isEmpty(doorDeviceData.getResidentialName()) ? "" : doorDeviceData.getResidentialName());
        tv_tk_building.setText(TextUtils.isEmpty(doorDeviceData.getBuildingName()) ? "" : doorDeviceData.getBuildingName());
        et_tk_name.setText(TextUtils.isEmpty(doorDeviceData.getElevatorName()) ? "" : doorDeviceData.getElevatorName());
        et_tk_sn.setText(TextUtils.isEmpty(doorDeviceData.getElevatorCode()) ? "" : doorDeviceData.getElevatorCode());
        tv_tk_master_device.setText(TextUtils.isEmpty(doorDeviceData.getHostDeviceCode()) ? "" : doorDeviceData.getHostDeviceCode());
        tv_tk_slave_device.setText(!TextUtils.isEmpty(doorDeviceData.getDeviceCode()) ? doorDeviceData.getDeviceCode() : "");

        // The control-panel code is the SN shown, not the elevator device code.
        fillDeviceFields(doorDeviceData.getControlPanelCode(),doorDeviceData.getDeviceName(), doorDeviceData.getDevicePosition(), doorDeviceData.getRemark());
    }

    /**
     * Template list over templateList. A pick stores the template id, the name through
     * setSelectedDeviceId (which writes templateName) and the type as text. The popup is dismissed
     * through getCenterDropDown, which returns templatePopup.
     */
    public final void initTemplatePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        templatePopup = new DropDownPopup(this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                RecyclerView rv_data_list = this.getContentView().findViewById(R.id.rv_data_list);

                rv_data_list.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, LinearLayoutManager.VERTICAL, -1));
                DeviceManageAddActivity.setDeviceTemplateAdapter(DeviceManageAddActivity.this, new DeviceTemplateDropDownListAdapter(DeviceManageAddActivity.this, DeviceManageAddActivity.getTemplateList(DeviceManageAddActivity.this), R.layout.item_popup_list));

                DeviceManageAddActivity.getTemplateAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    if(position >= 0 && position < DeviceManageAddActivity.getTemplateList(DeviceManageAddActivity.this).size()) {
                        GetTemplateResponse.DataBean.SystemTemplate auditResidentialData = DeviceManageAddActivity.getTemplateList(DeviceManageAddActivity.this).get(position);
                        if (auditResidentialData != null) {
                            DeviceManageAddActivity.setTemplateId(DeviceManageAddActivity.this, auditResidentialData.getId());
                            String tempName = TextUtils.isEmpty(auditResidentialData.getTemplateName()) ? "" : auditResidentialData.getTemplateName();
                            tv_device_template.setText(tempName);
                            DeviceManageAddActivity.setSelectedDeviceId(DeviceManageAddActivity.this, auditResidentialData.getTemplateName());
                            // The type is stored as text by concatenating it with "".
                            DeviceManageAddActivity.setTemplateType(DeviceManageAddActivity.this, "" + auditResidentialData.getTemplateType());
                        }
                    }

                    DeviceManageAddActivity.getCenterDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });

                rv_data_list.setAdapter(DeviceManageAddActivity.getTemplateAdapter(DeviceManageAddActivity.this));
            }
        };

        centerDropDownListener = new DropDownPopup.DropDownPopupConfig(129);
        centerDropDownListener.setFlag(128);
    }

    /**
     * 填充设备信息(室内机设备信息)
     */
    public final void fillIndoorDeviceInfo(String objectStr) {
        //转为室内机实体类
        GetInDoorDeviceInfoResponse.DataBean inDoorDeviceData = JSON.parseObject(objectStr, GetInDoorDeviceInfoResponse.DataBean.class);//基本信息

        // Only the fields the a8-b2 calls read are copied; the template fields of deviceInfo are
        // left unset.
        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(inDoorDeviceData.getChildId());
        deviceInfo.setConnectStatus(inDoorDeviceData.getConnectStatus());
        deviceInfo.setDeviceBatch(inDoorDeviceData.getDeviceBatch());
        deviceInfo.setDeviceCode(inDoorDeviceData.getDeviceCode());
        deviceInfo.setDeviceId(inDoorDeviceData.getDeviceId());
        deviceInfo.setDeviceModel(inDoorDeviceData.getDeviceModel());
        deviceInfo.setDeviceName(inDoorDeviceData.getDeviceName());
        deviceInfo.setDevicePosition(inDoorDeviceData.getDevicePosition());
        deviceInfo.setDeviceType(inDoorDeviceData.getDeviceType());
        deviceInfo.setId(inDoorDeviceData.getId());
        deviceInfo.setOrgId(inDoorDeviceData.getOrgId());
        deviceInfo.setParentId(inDoorDeviceData.getParentId());
        deviceInfo.setResidentialName(inDoorDeviceData.getResidentialName());

        //编辑设备参数赋值
        orgId = inDoorDeviceData.getOrgId();     //企构id
        // residentialId is set on the field, not on deviceInfo, and the a8-b2 calls read the
        // field.
        residentialId = inDoorDeviceData.getResidentialId();   //小区id
        residentialName = inDoorDeviceData.getResidentialName();   //小区名称
        longitude = inDoorDeviceData.getLongitude() == null ? "" : inDoorDeviceData.getLongitude();    //经度
        latitude = inDoorDeviceData.getLatitude() == null ? "" : inDoorDeviceData.getLatitude();   //纬度
        buildingId = inDoorDeviceData.getBuildingId();    //单元楼id
        buildingName = inDoorDeviceData.getBuildingName();    //单元楼名称
        // houseId, houseNo and buildingText are restored together, since the room popup sets all
        // three on a pick.
        houseId = inDoorDeviceData.getRoomId();    //房屋id
        houseNo = inDoorDeviceData.getRoomNumber();    //房号
        buildingText = inDoorDeviceData.getHouseCallNumber();

        // Requests the residential's buildings and the saved building's rooms, the same calls the
        // indoor popups make after a change.
        presenter.getBuildingList(residentialId);  //获取单元楼
        presenter.requestRoomList(buildingId, 0, "");

        //塞值
        tv_indoor_residential_name.setText(TextUtils.isEmpty(inDoorDeviceData.getResidentialName())?"":inDoorDeviceData.getResidentialName());
        tv_indoor_building.setText(TextUtils.isEmpty(inDoorDeviceData.getBuildingName())?"":inDoorDeviceData.getBuildingName());
        tv_indoor_room.setText(!TextUtils.isEmpty(inDoorDeviceData.getRoomNumber())?inDoorDeviceData.getRoomNumber():"");

        fillDeviceFields(inDoorDeviceData.getDeviceCode(), inDoorDeviceData.getDeviceName(), inDoorDeviceData.getDevicePosition(), inDoorDeviceData.getRemark());
    }

    /**
     * 编辑设备标记
     */
    public boolean edit = false;

    /**
     * 设备分类编码
     */
    public String mCategoryCode = "";

    public int mDeviceKind;

    public CommonDropDownAdapter buildingAdapter;

    /**
     * Building list for the elevator form. Every pick, changed or not, stores the building id and
     * name, clears the master and slave options, and requests the building's devices by id;
     * onDeviceListByBuilding refills both lists.
     */
    public final void initBuildingPopup2() {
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
                DeviceManageAddActivity.getTkBuildingAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {

                    if (position >= 0 && position < DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this).size()) {
                        GetBuildingResponse.DataBean dataBean = DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this)
                                .get(position);
                        DeviceManageAddActivity.this.tv_tk_building.setText(dataBean.getBuildingName());
                        // getId returns a boxed number, so intValue converts it for setBuildingId.
                        DeviceManageAddActivity.setBuildingId(DeviceManageAddActivity.this, dataBean.getId().intValue());
                        DeviceManageAddActivity.setBuildingName(DeviceManageAddActivity.this, dataBean.getBuildingName());

                        DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this).clear();
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).clear();

                        DeviceManageAddActivity.getPresenter(DeviceManageAddActivity.this)
                                .getDeviceListByBuildingId(dataBean.getId().intValue());

                    }
                    DeviceManageAddActivity.getBuildingPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvList.setAdapter(DeviceManageAddActivity.getTkBuildingAdapter(DeviceManageAddActivity.this));
            }
        };
        buildingListener = new DropDownPopupConfig(129);
        buildingListener.setGravityFlags(128);
    }

    /**
     * Edit loader for a13-b3 light devices. It copies the template-bearing fields into deviceInfo
     * and the form fields, requests the device type list for this device, and shows the template
     * and residential.
     */
    public final void fillLightDevice(String data) {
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
        deviceInfo.setTemplateIdType(item.getTemplateType() + "");
        deviceInfo.setTemplateName(item.getTemplateName());
        templateId = item.getTemplateId();
        templateType = item.getTemplateType() + "";
        templateName = item.getTemplateName();
        orgId = item.getOrgId();
        residentialId = item.getResidentialId();
        residentialName = item.getResidentialName();
        longitude = item.getLongitude() == null ? "" : item.getLongitude();
        latitude = item.getLatitude() == null ? "" : item.getLatitude();
        // This request uses categoryCode as it stands, so categoryCode has to be set before this
        // method runs.
        mPresenter.getDeviceTypeList(item.getParentId(), item.getChildId(), 2, categoryCode);
        tv_device_template.setText(
                TextUtils.isEmpty(item.getTemplateName()) ? "" : item.getTemplateName());
        tv_light_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
        // The base fields are filled last, after the template and residential labels.
        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemark());
    }

    /**
     * Master device list. Picking one stores its IP and code, clears the slave choice, and
     * rebuilds the slave list as all building devices minus this one: devices [D1, D2, D3] with
     * master D2 leave [D1, D3]. The removed item comes from the master list the slave copy was
     * built from, so remove finds it.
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
                DeviceManageAddActivity.getMasterDeviceAdapter(DeviceManageAddActivity.this).setItemClickListener(position1 -> {
                    if (position1 >= 0 && position1 < DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this).size()) {

                        GetDeviceListByBuildingIdResponse.DataBean deviceListByBuildingIdItem = DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this)
                                .get(position1);
                        DeviceManageAddActivity.setMasterDeviceIp(DeviceManageAddActivity.this, deviceListByBuildingIdItem.getDeviceIp());
                        DeviceManageAddActivity.setMasterDeviceCode(DeviceManageAddActivity.this, deviceListByBuildingIdItem.getDeviceCode());
                        // The slave IP and code are cleared because the slave list changes with
                        // every master pick.
                        DeviceManageAddActivity.setSlaveDeviceIp(DeviceManageAddActivity.this, "");
                        DeviceManageAddActivity.setSlaveDeviceCode(DeviceManageAddActivity.this, "");

                        DeviceManageAddActivity.this.tv_tk_slave_device.setText("请选择");
                        DeviceManageAddActivity.this.tv_tk_master_device.setText(deviceListByBuildingIdItem.getDeviceName());

                        // 从设备列表为主设备以外的设备
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).clear();
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this)
                                .addAll(DeviceManageAddActivity.getMasterDeviceList(DeviceManageAddActivity.this));
                        DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).remove(deviceListByBuildingIdItem);
                        DeviceManageAddActivity.updateSlaveDeviceList(DeviceManageAddActivity.this);
                    }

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
     * Edit loader for kind 49. isServer 0 shows the camera rows, server and video account; any
     * other value shows the server rows: category, binding and host IP. For servers the category
     * string is parsed, with an empty one counting as 1; only 1, 3 and 4 get a label. Bound names
     * are joined as in the door loader, with building prefixes for categories 4 and 5.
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
        // The device type comes from getType and the type name from getChildName, which the kind
        // 49 calls send as the device type name.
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

        // The deviceName field takes the server code, matching what the server popup stores.
        deviceName = item.getServerDeviceCode();

        int isServer = item.getIsServer();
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
            // Integer.parseInt throws NumberFormatException for a non-numeric category; empty text
            // is handled before parsing.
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
            if (bindingData !=null && bindingData.size() > 0) {
                for (int i = 0; i < bindingData.size(); i++) {
                    ResponseBindingData bindingDataItem = bindingData.get(i);
                    String bindingDataName = bindingDataItem.getName();
                    // The building prefix depends on the parsed category here, not on bindMode.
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
            et_monitor_hostIp.setText(TextUtils.isEmpty(item.getHostIp()) ? "" : item.getHostIp());
        }
        tv_monitor_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());

        // This loader passes getRemarks, where most loaders pass getRemark.
        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemarks());
    }

    /**
     * Slave device list over deviceListSecond. A pick stores the slave device's name on the label
     * and its IP and code in doorCName and deviceCode2.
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
                    if (position >= 0 && position < DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this).size()) {
                        GetDeviceListByBuildingIdResponse.DataBean deviceItem = DeviceManageAddActivity.getSlaveDeviceList(DeviceManageAddActivity.this)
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
     * Edit loader for kind 55 codes other than a13-b3. It copies the product fields into
     * deviceInfo, including productName, which the product calls read from it, and it makes no
     * requests itself.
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
        longitude = item.getLongitude() == null ? "" : item.getLongitude();
        latitude = item.getLatitude() == null ? "" : item.getLatitude();
        tv_light_residential.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
        fillDeviceFields(item.getDeviceCode(), item.getDeviceName(), item.getDevicePosition(), item.getRemark());
    }

    public int deviceType;

    public String residentialIdText = "";

    /**
     * Entry-device options, returned by getInDeviceOptions and refilled by
     * onVisitorDeviceListLoaded.
     */
    public List<GetVisitorDeviceListResponse.DataBean> visitorDeviceList = new ArrayList<>();
    /**
     * Exit-device options, returned by getOutDeviceOptions. It starts as a copy of the visitor
     * devices, and entry ticks remove and restore items in it.
     */
    public List<GetVisitorDeviceListResponse.DataBean> allVisitorDeviceList = new ArrayList<>();
    /**
     * Config for the exit-device popup, created by initOutDevicePopup.
     */
    public DropDownPopup.DropDownPopupConfig outDevicePopupConfig;
    public DropDownPopup.DropDownPopupConfig monitorPopupConfig;

    /**
     * Entry-device multi-select over visitorDeviceList. Ticking an entry adds it to entryDevices
     * and removes the first exit option with the same device code, so one device cannot be both
     * entry and exit; unticking appends it back to the exit options. The entry label is rebuilt
     * from positions, and exitDevices is cleared with its label reset on every change.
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
                            for (int i = 0; i < getOutDeviceOptions(DeviceManageAddActivity.this).size(); i++) {

                                // Options are matched by device code string, not by object,
                                // because the exit list holds separate entries.
                                if (getOutDeviceOptions(DeviceManageAddActivity.this).get(i).getDeviceCode().equals(deviceCode)) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index != -1) {
                                getOutDeviceOptions(DeviceManageAddActivity.this).remove(index);
                                refreshOutDeviceOptions(DeviceManageAddActivity.this);
                            }
                        } else {
                            // remove drops the first element equal to the unticked item.
                            entryDevices.remove(dataBean);

                            //把离开的增加上去
                            getOutDeviceOptions(DeviceManageAddActivity.this).add(dataBean);
                            refreshOutDeviceOptions(DeviceManageAddActivity.this);

                        }

                        String entryDeviceStr = "";

                        // Positions are joined in tick order: "Gate 1" then "Gate 2" gives "Gate
                        // 1,Gate 2".
                        for (int i = 0; i < entryDevices.size(); i++) {

                            if (i == 0) {
                                entryDeviceStr = entryDevices.get(i).getDevicePosition();
                            } else {
                                entryDeviceStr = entryDeviceStr + "," + entryDevices.get(i).getDevicePosition();
                            }

                        }

                        tv_visitor_in_device.setText(entryDeviceStr);
                        // Exits are cleared because the exit options just changed.
                        exitDevices.clear();
                        tv_visitor_out_device.setText("请选择");
                    }
                });

                listView.setAdapter(getInDeviceAdapter(DeviceManageAddActivity.this));

            }
        };


        callback = new DropDownPopup.DropDownPopupConfig(129);
        callback.setFlags(128);

    }

    /**
     * Edit loader for the a8-b1 center form. Stored category 1, 2 or 3 becomes bindMode 1, 3 or 5,
     * and anything else 1. Category 1 shows the bound residential names in the residential label.
     * Other categories show the single residential and the bound building-room names, parse
     * orgIdText into residentialId, and request binding options for it. The org tree and the org's
     * residentials are requested in both cases.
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

        orgId = deviceData.getOrgId();

        // orgIdText takes the stored residential id text, which the a8-b1 calls send back as is.
        orgIdText = deviceData.getResidentialId();

        longitude = deviceData.getLongitude() == null ? "" : deviceData.getLongitude();
        latitude = deviceData.getLatitude() == null ? "" : deviceData.getLatitude();
        mPresenter.requestOrgTree();
        mPresenter.requestResidentialsByOrgId(orgId);

        bindMode = deviceData.getCategory() == 1 ? 1 : deviceData.getCategory() == 2 ? 3 : deviceData.getCategory() == 3 ? 5 : 1;
        String bindingModeText = "";
        // The level word follows the same category numbers as the mode mapping above.
        bindingModeText = deviceData.getCategory() == 1 ? "项目" : deviceData.getCategory() == 2 ? "楼栋" : deviceData.getCategory() == 3 ? "房屋" : "";

        if (deviceData.getCategory() == 1) {

            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = deviceData.getBindingList();

            StringBuilder stringBuilder = new StringBuilder();

            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        stringBuilder = new StringBuilder(bindingList.get(i).getResidentialName());
                    } else {
                        stringBuilder.append(",").append(bindingList.get(i).getResidentialName());
                    }
                }
            }

            tv_center_residential.setText(stringBuilder.toString());
        } else {
            ll_center_binding.setVisibility(View.VISIBLE);
            v_line_center_binding.setVisibility(View.VISIBLE);
            tv_center_residential.setText(TextUtils.isEmpty(deviceData.getResidentialName()) ? "" : deviceData.getResidentialName());

            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = deviceData.getBindingList();

            StringBuilder stringBuilder = new StringBuilder();

            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        // A blank room number drops the dash: buildings B1 with room 301 and B2
                        // without a room give "B1-301,B2".
                        stringBuilder = new StringBuilder(bindingList.get(i).getBuildingName() + (TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : ("-" + bindingList.get(i).getRoomNumber())));
                    } else {
                        stringBuilder.append(",").append(bindingList.get(i).getBuildingName()).append(TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : ("-" + bindingList.get(i).getRoomNumber()));
                    }
                }
            }

            tv_center_binding.setText(stringBuilder.toString());
            // Integer.parseInt requires orgIdText to be one plain number here; a comma list or
            // empty text throws NumberFormatException.
            residentialId = Integer.parseInt(orgIdText);
            mPresenter.requestBindingOptions(residentialId);
        }

        tv_center_category.setText(categoryText(bindingModeText));

        tv_center_org.setText(TextUtils.isEmpty(deviceData.getOrgName()) ? "" : deviceData.getOrgName());


        // fillBaseInfo is the same as fillDeviceFields; both call setDeviceBaseInfo.
        fillBaseInfo(deviceData.getDeviceCode(), deviceData.getDeviceName(), deviceData.getDevicePosition(), deviceData.getRemark());

    }

    /**
     * Exit-device multi-select over allVisitorDeviceList, which the entry popup keeps free of
     * ticked entries. Each tick updates exitDevices, and the label is rebuilt from their
     * positions.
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
                        if (isChecked) {
                            exitDevices.add(dataBean);
                        } else {
                            exitDevices.remove(dataBean);
                        }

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
     * Edit loader for kind 14. It appends items built from the JSON's in and out lists, with only
     * code and position set, to entryDevices and exitDevices, so confirm can resend them
     * unchanged. It also requests the residential's visitor devices for the pickers. Both lists
     * are appended to without being cleared first.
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
        // The visitor JSON names its device type getType.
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

        // Visitor devices for the stored residential refill both pickers' options.
        mPresenter.getVisitorDeviceList(residentialId);
        tv_visitor_residential_name.setText(TextUtils.isEmpty(deviceData.getResidentialName()) ? "" : deviceData.getResidentialName());

        List<GetVisitorDeviceInfoResponse.DataBean.Device> inList = deviceData.getInList();
        String entryDeviceStr = "";
        if (inList != null && !inList.isEmpty()) {
            for (int i = 0; i < inList.size(); i++) {

                if (i == 0) {
                    entryDeviceStr = inList.get(i).getDevicePosition();
                } else {
                    entryDeviceStr = entryDeviceStr + "," + inList.get(i).getDevicePosition();
                }

                // Only code and position are set, which are the fields the confirm and the labels
                // read.
                GetVisitorDeviceListResponse.DataBean dataBean1 = new GetVisitorDeviceListResponse.DataBean();
                dataBean1.setDeviceCode(inList.get(i).getDeviceCode());
                dataBean1.setDevicePosition(inList.get(i).getDevicePosition());
                entryDevices.add(dataBean1);
            }
        }

        tv_visitor_in_device.setText(entryDeviceStr);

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
     * Residential list for the visitor form. A different residential stores its id and requests
     * its visitor devices; the entry and exit selections are left as they are. The org id and name
     * are stored from the item either way.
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

                // setResidentialAdapter and getResidentialAdapter use residentAuditAdapter, the
                // same field as the other residential popups.
                setResidentialAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this, getResidentialOptions(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getResidentialAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {

                    if (position >= 0 && position < getResidentialOptions(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data residentialData = getResidentialOptions(DeviceManageAddActivity.this).get(position);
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
                            // getPresenter returns mPresenter; the devices arrive in
                            // onVisitorDeviceListLoaded.
                            setResidentialId(DeviceManageAddActivity.this, lastResidentialId);
                            getPresenter(DeviceManageAddActivity.this).getVisitorDeviceList(getResidentialId(DeviceManageAddActivity.this));
                        }
                    }
                    getResidentialPopup(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });

                listView.setAdapter(getResidentialAdapter(DeviceManageAddActivity.this));


            }
        };

        // The same config object is published as residentialListener for onClick.
        buildingPickerListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingPickerListener.setFlags(128);
        residentialListener = buildingPickerListener;
    }

    /**
     * Notifies areaAdapter when it has been set through setAreaAdapter and does nothing while it
     * is null.
     */
    public final void refreshCategoryAdapter() {
        if (null != areaAdapter) {
            areaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the server options; null or empty input leaves the list empty, and the adapter is
     * refreshed either way.
     */
    @Override
    public void onMonitorBindListLoaded(List<GetListMonitorBindResponse.DataBean> list) {

        monitorBindList.clear();
        if (list != null && !list.isEmpty()) {
            monitorBindList.addAll(list);
        }

        refreshMonitorBindList();
    }

    /**
     * Parses the text into deviceKey and returns the original text; a non-numeric argument throws
     * NumberFormatException.
     */
    public static String setDeviceKey(DeviceManageAddActivity activity, String deviceKey) {
        activity.deviceKey = Integer.parseInt(deviceKey);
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

    /**
     * Writes the shared residentialId that every residential picker and confirm branch reads.
     */
    public static int setResidentialId(DeviceManageAddActivity activity, int residentialId) {
        activity.residentialId = residentialId;
        return residentialId;
    }

    public static int setHouseId(DeviceManageAddActivity activity, int houseId) {
        activity.houseId = houseId;
        return houseId;
    }

    /**
     * Fills the entry and exit options with the same devices; entry ticks later remove items from
     * the exit copy.
     */
    @Override
    public void onVisitorDeviceListLoaded(List<GetVisitorDeviceListResponse.DataBean> list) {
        visitorDeviceList.clear();
        allVisitorDeviceList.clear();
        if (list != null && !list.isEmpty()) {
            visitorDeviceList.addAll(list);
            allVisitorDeviceList.addAll(list);
        }
        refreshInDeviceList();
        refreshOutDeviceList();
    }

    /**
     * Fills the detail views from the device JSON according to the current device type and model code.
     */
    public final void fillDeviceDetail(String json) {
        // The JSON shape depends on the kind and code, so each branch uses the matching loader.
        // Every branch except a8-b1 then calls requestDeviceData. A kind without a case parses
        // nothing and leaves deviceInfo null, which stops confirm.
        switch (deviceKind) {
            case 1:
                fillDoorDeviceInfo(json);
                mPresenter.requestDeviceData();
                break;
            case 3:
                bindChannelDeviceInfo(json);
                mPresenter.requestDeviceData();
                break;
            case 4:
                fillElevatorDeviceInfo(json);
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
                    fillIndoorDeviceInfo(json);
                    mPresenter.requestDeviceData();
                } else {
                    fillDoorDeviceInfo(json);
                    mPresenter.requestDeviceData();
                }
                break;
            case 49:
                fillMonitorDevice(json);
                mPresenter.requestDeviceData();
                break;
            case 55:
                if ("a13-b3".equals(categoryCode)) {
                    fillLightDevice(json);
                } else {
                    fillScreenSoundMonitorDevice(json);
                }
                mPresenter.requestDeviceData();
                break;
            default:
                break;
        }
    }
    //是否是编辑进来的
    public boolean isEdit = false;
    /**
     * SN text field, set to "" at creation.
     */
    public String deviceSN = "";
    public String deviceSN2 = "";
    /**
     * Right-hand list of the two-level picker. onFloorListLoaded and onRoomListLoaded fill it, and
     * clicking a building with a cached list copies that cache in.
     */
    public List<BindingDataEntity.SecondBindingData> secondBindingDataList = new ArrayList<>();//绑定类型是楼层或房间时，左侧选中的楼栋对应的右侧数据
    /**
     * Options of both building popups. onBuildingListLoaded fills it for kind 4 and the a8-b2
     * form, and initResidentialPopup3 clears it on a residential change.
     */
    public List<GetBuildingResponse.DataBean> buildingList = new ArrayList<>();//卡包所需的楼栋列表

    /**
     * Org options, replaced by onOrgListLoaded and returned by getOrgIdList.
     */
    public List<GetOrgIdListResponse.DataBean> orgIdList =new ArrayList<>();//组织列表

    /**
     * Filled together with residentialList3 by onResidentialsByOrgLoaded; the org popup clears it.
     */
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialSecondList =new ArrayList<>();//组织下的小区列表（单选）

    public DeviceRoomDropDownListAdapter deviceRoomAdapter;//a8-b2卡包-选择房间

    //获取的设备信息
    public com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse.DataBean mDataBean;
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    /**
     * Dagger injects the presenter here. presenterApi copies mPresenter, so onConfirmClick's calls
     * go through only after injection.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceManageAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        presenterApi = mPresenter;
    }

    /**
     * Empty body; showProgress(true, ...) and showLoadingDialog both end here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * initIntentState runs first and may build popups and fill fields; fillInDeviceNames then
     * fills the floor options and refreshes any adapters already built.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initIntentState();
        fillInDeviceNames();
    }

    /**
     * Start of a request; routes to showLoading through showLoadingDialog.
     */
    @Override
    public void onRequestStart() {
        showLoadingDialog();
    }

    /**
     * Add-mode reply. The device's parentId and type become the kind and code, and
     * configureFieldsByKind builds the form. A device that already has a residential only triggers
     * getResidentialByUid and leaves the form fields unfilled. Otherwise the base fields and
     * template are shown, and the option lists the kind needs are requested.
     */
    @Override
    public void onDeviceInfoLoaded(GetDeviceInfoResponse.DataBean data) {
        // Returns early when the screen is finishing or destroyed, so no views are touched.
        if (isFinishing() || isDestroyed()) { return; }
        deviceKind = data.getParentId();
        categoryCode = data.getDeviceType();
        configureFieldsByKind();
        // mDataBean keeps the response for onTemplateListLoaded, which matches its template id.
        mDataBean = data;
        deviceInfo = data;
        if (data.getResidentialId()!=0) {
            presenter.getResidentialByUid();
        } else {
            tv_device_sn.setText(TextUtils.isEmpty(data.getDeviceCode()) ? "" : data.getDeviceCode());
            et_device_name.setText(TextUtils.isEmpty(data.getDeviceName()) ? "" : data.getDeviceName());
            tv_device_template.setText(!TextUtils.isEmpty(data.getTemplateName()) ? data.getTemplateName() : "");

            templateId = mDataBean.getTemplateId();
            templateName = mDataBean.getTemplateName();
            // templateType comes from getTemplateIdType, the same text the edit loaders store with
            // setTemplateIdType.
            templateType = mDataBean.getTemplateIdType();

            // Kinds 1, 3 and 4, the kind 20 fallback and a13-b3 call getDeviceListTm with the
            // parent id, child id, 2 and the code. Every listed kind except 2 also loads
            // residentials.
            if(deviceKind==1){
                presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                presenter.getCenterResidentialList();
            }else if(deviceKind==2){
                // 该类型无需加载
            }else if(deviceKind==3){
                presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                presenter.getCenterResidentialList();
            }else if(deviceKind==4){
                presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                presenter.getCenterResidentialList();
            }else if(deviceKind==14){
                presenter.getCenterResidentialList();
            }else if(deviceKind==20){
                if("a8-b1".equals(categoryCode)){
                    // The center form loads its residentials through getResidentialsList rather
                    // than getCenterResidentialList.
                    presenter.getResidentialsList();
                }else if("a8-b2".equals(categoryCode)){
                    presenter.getCenterResidentialList();
                }else{
                    presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                    presenter.getCenterResidentialList();
                }
            }else if(deviceKind==49){
                // For kind 49 the role label and rows are set here, because the add path has no
                // JSON loader to do it.
                tv_monitor_type.setText(data.getIsServer()==0?"摄像机":"服务器");
                if(data.getIsServer()==0){//摄像机
                    ll_monitor_video.setVisibility(View.VISIBLE);
                    v_line_monitor_video.setVisibility(View.VISIBLE);
                    ll_monitor_server.setVisibility(View.VISIBLE);
                    v_line_monitor_server.setVisibility(View.VISIBLE);
                    // Cameras need a server, so the server list is requested with 0 and the code.
                    presenter.getMonitorServerList(0,categoryCode);
                }else{//服务器
                    ll_monitor_hostIp.setVisibility(View.VISIBLE);
                    v_line_monitor_hostIp.setVisibility(View.VISIBLE);
                    ll_monitor_category.setVisibility(View.VISIBLE);
                    v_line_monitor_category.setVisibility(View.VISIBLE);
                }
                presenter.getCenterResidentialList();
            }else if(deviceKind==55){
                if("a13-b3".equals(categoryCode)){
                    presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                }
                presenter.getCenterResidentialList();
            }
        }
    }

    /**
     * Looks for this screen's deviceCode in the returned list. On a match it takes that device's
     * type and parentId, opens the detail screen with them and closes this one. No match, or an
     * empty or null list, shows a toast saying the account cannot view this device and stays here.
     */
    @Override
    public void onDeviceListLoaded(List<GetDeviceListByOwnerIdResponse.DataBean> data, int type) {
        if (data != null && !data.isEmpty() ) {
            boolean isHaveDevice = false;//返回的设备列表中是否有当前设备
            for (GetDeviceListByOwnerIdResponse.DataBean bean : data) {
                if(deviceCode.equals(bean.getDeviceCode())){
                    isHaveDevice = true;
                    categoryCode = bean.getDeviceType();
                    deviceKind = bean.getParentId();
                    break;
                }
            }
            if(!isHaveDevice){
                ToastUtils.show("当前账号无权限查询此设备");
            }else {
                Intent intent = new Intent(DeviceManageAddActivity.this, DeviceManageDetailActivity.class);
                intent.putExtra("deviceCode", deviceCode);
                intent.putExtra("deviceType", categoryCode);
                intent.putExtra("parentId", deviceKind);
                startActivity(intent);
                finishPage();
            }
        } else {
            ToastUtils.show("当前账号无权限查询此设备");
        }
    }

    /**
     * Turns areas into single-level options, using the area id as qrId and the area name as name.
     * The adapter is notified only when data arrived; an empty reply clears the list without a
     * refresh.
     */
    @Override
    public void onAreaListLoaded(List<GetAreaResponse.DataBean> data) {
        bindingDataList.clear();
        if (data != null && data.size() > 0 ) {
            for(GetAreaResponse.DataBean bean : data){
                RequestBindingData requestBindingData = new RequestBindingData();
                requestBindingData.setQrId(bean.getId());
                requestBindingData.setName(bean.getAreaName());
                bindingDataList.add(requestBindingData);
            }
            refreshBindingAdapter();
        }
    }

    /**
     * Handles building data by form. Kind 4 and a8-b2 keep the raw buildings for the building
     * popups. Otherwise, mode 3 turns them into single-level options, and modes 4 and 5 into
     * first-level picker entries with qrId and buildingId both set to the building id and an empty
     * second level. All three lists are cleared first, so a reply in mode 1 or 2 only empties
     * them.
     */
    @Override
    public void onBuildingListLoaded(List<GetBuildingResponse.DataBean> data) {
        bindingDataList.clear();
        bindingDataEntities.clear();
        buildingList.clear();
        if (data != null && data.size() > 0 ) {
            if(deviceKind==4){
                buildingList.addAll(data);
                refreshTkBuildingAdapter();
            }else if(deviceKind==20&&"a8-b2".equals(categoryCode)){
                buildingList.addAll(data);
                refreshTkBuildingAdapter();
            }else{
                if(bindMode==3){
                    for(GetBuildingResponse.DataBean bean : data){
                        RequestBindingData requestBindingData = new RequestBindingData();
                        requestBindingData.setQrId(bean.getId());
                        requestBindingData.setName(bean.getBuildingName());
                        bindingDataList.add(requestBindingData);
                    }
                    refreshBindingAdapter();
                }else if(bindMode==4||bindMode==5){
                    for(GetBuildingResponse.DataBean bean : data){
                        BindingDataEntity entity = new BindingDataEntity();
                        entity.setQrId(bean.getId());
                        entity.setName(bean.getBuildingName());
                        entity.setBuildingId(bean.getId());
                        entity.setBuildingName(bean.getBuildingName());
                        // The empty second-level list marks the entry as not loaded, so its first
                        // click requests floors or rooms.
                        entity.setSecondBindingDataList(new ArrayList<>());
                        bindingDataEntities.add(entity);
                    }
                    refreshMutiFirstAdapter();
                }
            }
        }
    }

    /**
     * For a8-b2 the rooms feed the room popup. Otherwise they become second-level items of the
     * building at position, with roomId as qrId and the passed building name, and are cached on
     * that entity so later clicks reuse them. position must still index bindingDataEntities when
     * the reply arrives.
     */
    @Override
    public void onRoomListLoaded(List<GetRoomResponse.DataBean> data, int position, String BuildingName) {
        if(deviceKind==20&&"a8-b2".equals(categoryCode)){
            roomList.clear();
            if (data != null && data.size() > 0 ) {
                roomList.addAll(data);
            }
            refreshRoomAdapter();
        }else{
            secondBindingDataList.clear();
            if (data != null && data.size() > 0 ) {
                List<BindingDataEntity.SecondBindingData> data2 = new ArrayList<>();
                for(GetRoomResponse.DataBean bean : data){
                    BindingDataEntity.SecondBindingData entity = new BindingDataEntity.SecondBindingData();
                    entity.setQrId(bean.getRoomId());
                    entity.setBuildingId(bean.getBuildingId());
                    entity.setBuildingName(BuildingName);
                    entity.setName(bean.getRoomNumber());
                    entity.setChecked(false);
                    data2.add(entity);
                }
                secondBindingDataList.addAll(data2);
                bindingDataEntities.get(position).setSecondBindingDataList(data2);
            }
            refreshMutiSecondAdapter();
        }
    }

    /**
     * Same shape as the room branch, using floor id and name: floors (31, "1F") and (32, "2F") of
     * building "B1" become items labelled "B1-1F" and "B1-2F" once ticked. Items start unticked,
     * and position must still index bindingDataEntities.
     */
    @Override
    public void onFloorListLoaded(List<GetFloorResponse.DataBean> data, int position, String BuildingName) {
        secondBindingDataList.clear();
        if (data != null && data.size() > 0 ) {
            List<BindingDataEntity.SecondBindingData> data2 = new ArrayList<>();
            for(GetFloorResponse.DataBean bean : data){
                BindingDataEntity.SecondBindingData entity = new BindingDataEntity.SecondBindingData();
                entity.setQrId(bean.getId());
                entity.setBuildingId(bean.getBuildingId());
                entity.setBuildingName(BuildingName);
                entity.setName(bean.getFloorName());
                entity.setChecked(false);
                data2.add(entity);
            }
            secondBindingDataList.addAll(data2);
            bindingDataEntities.get(position).setSecondBindingDataList(data2);
        }
        refreshMutiSecondAdapter();
    }

    /**
     * Replaces the template options. When adding (isEdit false), it preselects the label of the
     * template whose id matches mDataBean's, or shows a grey prompt when the list is empty. An
     * edit keeps the label the loader set.
     */
    @Override
    public void onTemplateListLoaded(List<GetTemplateResponse.DataBean.SystemTemplate> data) {
        templateList.clear();
        if (data != null && data.size() > 0 ) {
            templateList.addAll(data);
            if(!isEdit){
                for(GetTemplateResponse.DataBean.SystemTemplate bean : data){
                    if(mDataBean!=null&&bean.getId()==mDataBean.getTemplateId()){
                        tv_device_template.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                        tv_device_template.setText(TextUtils.isEmpty(bean.getTemplateName())?"":bean.getTemplateName());
                        break;
                    }
                }
            }
        } else {
            if(!isEdit){
                tv_device_template.setText("请选择模板");
                tv_device_template.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color_CECECE));
            }
        }
        refreshTemplateAdapter();
    }

    /**
     * Null or empty values become empty text. The fill methods and fillBaseInfo all end here.
     */
    public final void setDeviceBaseInfo(String sn, String name, String position, String remark) {
        tv_device_sn.setText(TextUtils.isEmpty(sn) ? "" : sn);
        et_device_name.setText(TextUtils.isEmpty(name) ? "" : name);
        et_device_position.setText(TextUtils.isEmpty(position) ? "" : position);
        et_device_remark.setText(TextUtils.isEmpty(remark) ? "" : remark);
    }

    /**
     * Replaces the residential options. When adding, the first residential becomes the default for
     * every section's label and for residentialId, orgId and both names, and kinds 4 and 14 at
     * once request their follow-up data for it. An empty list shows the project prompt in grey.
     * Edits keep the loaded choice.
     */
    @Override
    public void onResidentialListLoaded(List<GetResidentialByUidResponse.Data> data) {
        residentialList.clear();
        if (data != null && data.size() > 0 ) {
            residentialList.addAll(data);
            if(!isEdit){
                tv_residential_name.setText(data.get(0).getResidentialName());
                tv_residential_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color333333));
                tv_tk_residential_name.setText(data.get(0).getResidentialName());
                tv_visitor_residential_name.setText(data.get(0).getResidentialName());
                tv_monitor_residential.setText(data.get(0).getResidentialName());
                tv_light_residential.setText(data.get(0).getResidentialName());
                residentialId = data.get(0).getResidentialId();
                orgId =  data.get(0).getOrgId();
                residentialName= data.get(0).getResidentialName();
                orgName = data.get(0).getOrgName();
                if(deviceKind==4){
                    presenter.getAllRoomList(residentialId);
                }else if(deviceKind==14){
                    presenter.getCenterDeviceListA9(residentialId);
                }
            }
        } else {
            if(!isEdit){
                String strResidential=translate("请选择项目");
                tv_residential_name.setText(strResidential);
                tv_residential_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color_CECECE));
                tv_tk_residential_name.setText(strResidential);
                tv_visitor_residential_name.setText(strResidential);
                tv_monitor_residential.setText(strResidential);
                tv_light_residential.setText(strResidential);
            }
        }
        // Refreshes the shared residential adapter whatever the reply contained.
        refreshResidentAuditAdapter();
    }

    /**
     * Replaces the org options; null or empty input leaves them empty, and the org adapter is
     * refreshed either way.
     */
    @Override
    public void onOrgListLoaded(List<GetOrgIdListResponse.DataBean> data) {
        orgIdList.clear();
        if (data != null && !data.isEmpty() ) {
            orgIdList.addAll(data);
        }
        refreshOrgAdapter();
    }

    /**
     * Both center residential lists get the same data: residentialList3 backs the multi-select
     * popup and residentialSecondList the single-select one.
     */
    @Override
    public void onResidentialsByOrgLoaded(List<GetResidentialsByOrgIdResponse.DataBean> data) {
        residentialList3.clear();
        residentialSecondList.clear();
        if (data != null && !data.isEmpty() ) {
            residentialList3.addAll(data);
            residentialSecondList.addAll(data);
        }
        refreshCenterResidentialAdapter();
        refreshCenterResidentSingleAdapter();
    }

    // Accessors named by the pieces merged above, each joined to the one field that holds its value.
    public static List<String> getSelectedNames(DeviceManageAddActivity a) { return a.categoryNames; }
    /**
     * getFloorNames returns inDeviceNames, the list fillInDeviceNames fills.
     */
    public static List<String> getFloorNames(DeviceManageAddActivity a) { return a.inDeviceNames; }
    /**
     * Returned as a raw List, so callers cast elements or the list itself; initMultiSelectPopup
     * casts it to List<BindingDataEntity>.
     */
    public static List getBindingDataEntities(DeviceManageAddActivity a) { return a.bindingDataEntities; }
    /**
     * getBindingDataEntities2 and getBindingRequestList both return bindingList, so the
     * single-level list and the two-level picker read and write one selection.
     */
    public static List<RequestBindingData> getBindingDataEntities2(DeviceManageAddActivity a) { return a.bindingList; }
    public static List<RequestBindingData> getBindingRequestList(DeviceManageAddActivity a) { return a.bindingList; }
    /**
     * getBindingRequestList2 and getNameList return bindingDataList, the options of the
     * single-level list.
     */
    public static List<RequestBindingData> getBindingRequestList2(DeviceManageAddActivity a) { return a.bindingDataList; }
    public static List<RequestBindingData> getNameList(DeviceManageAddActivity a) { return a.bindingDataList; }
    /**
     * getNameList2, getSecondBindingDataList and getSecondBindingDataList2 all return
     * secondBindingDataList.
     */
    public static List<BindingDataEntity.SecondBindingData> getNameList2(DeviceManageAddActivity a) { return a.secondBindingDataList; }
    public static List<BindingDataEntity.SecondBindingData> getSecondBindingDataList(DeviceManageAddActivity a) { return a.secondBindingDataList; }
    public static List<BindingDataEntity.SecondBindingData> getSecondBindingDataList2(DeviceManageAddActivity a) { return a.secondBindingDataList; }
    public static List<GetBuildingResponse.DataBean> getBuildingList(DeviceManageAddActivity a) { return a.buildingList; }
    /**
     * Both residential option accessors return residentialList, so every residential popup variant
     * lists the same items.
     */
    public static List<GetResidentialByUidResponse.Data> getResidentialUidList(DeviceManageAddActivity a) { return a.residentialList; }
    public static List<GetResidentialByUidResponse.Data> getResidentialOptions(DeviceManageAddActivity a) { return a.residentialList; }
    public static List<GetResidentialsByOrgIdResponse.DataBean> getResidentialSecondList(DeviceManageAddActivity a) { return a.residentialSecondList; }
    /**
     * getCenterResidentialOptions and getResidentialList both return residentialList3, the
     * multi-select center options.
     */
    public static List<GetResidentialsByOrgIdResponse.DataBean> getCenterResidentialOptions(DeviceManageAddActivity a) { return a.residentialList3; }
    public static List<GetResidentialsByOrgIdResponse.DataBean> getResidentialList(DeviceManageAddActivity a) { return a.residentialList3; }
    /**
     * getSelectedResidentials and getResidentialsByOrg both return residentialList2, the ticked
     * center residentials.
     */
    public static List<GetResidentialsByOrgIdResponse.DataBean> getSelectedResidentials(DeviceManageAddActivity a) { return a.residentialList2; }
    public static List<GetResidentialsByOrgIdResponse.DataBean> getResidentialsByOrg(DeviceManageAddActivity a) { return a.residentialList2; }
    public static List<GetOrgIdListResponse.DataBean> getOrgIdList(DeviceManageAddActivity a) { return a.orgIdList; }
    /**
     * Master options are deviceListBuilding and slave options deviceListSecond.
     */
    public static List<GetDeviceListByBuildingIdResponse.DataBean> getMasterDeviceList(DeviceManageAddActivity a) { return a.deviceListBuilding; }
    public static List<GetDeviceListByBuildingIdResponse.DataBean> getSlaveDeviceList(DeviceManageAddActivity a) { return a.deviceListSecond; }
    public static List<GetTemplateResponse.DataBean.SystemTemplate> getTemplateList(DeviceManageAddActivity a) { return a.templateList; }
    public static List<GetListMonitorBindResponse.DataBean> getMonitorBindList(DeviceManageAddActivity a) { return a.monitorBindList; }
    public static List<GetRoomResponse.DataBean> getRoomList(DeviceManageAddActivity a) { return a.roomList; }
    /**
     * Entry options are visitorDeviceList and exit options allVisitorDeviceList.
     */
    public static List<GetVisitorDeviceListResponse.DataBean> getInDeviceOptions(DeviceManageAddActivity a) { return a.visitorDeviceList; }
    public static List<GetVisitorDeviceListResponse.DataBean> getOutDeviceOptions(DeviceManageAddActivity a) { return a.allVisitorDeviceList; }

    public static CommonDropDownAdapter getCommonAdapter(DeviceManageAddActivity a) { return a.commonAdapter; }
    public static CommonDropDownAdapter setFloorAdapter(DeviceManageAddActivity a, CommonDropDownAdapter v) { return a.floorAdapter = v; }
    public static CommonDropDownAdapter getFloorAdapter(DeviceManageAddActivity a) { return a.floorAdapter; }
    public static DeviceBindingDropDownListAdapter setDeviceBindingAdapter(DeviceManageAddActivity a, DeviceBindingDropDownListAdapter v) { return a.bindingAdapter = v; }
    public static DeviceBindingDropDownListAdapter getDeviceBindingAdapter(DeviceManageAddActivity a) { return a.bindingAdapter; }
    public static CenterResidentSingleDropDownListAdapter setResidentSingleAdapter(DeviceManageAddActivity a, CenterResidentSingleDropDownListAdapter v) { return a.centerResidentSingleAdapter = v; }
    public static CenterResidentSingleDropDownListAdapter getResidentSingleAdapter(DeviceManageAddActivity a) { return a.centerResidentSingleAdapter; }
    public static CenterResidentialDropDownListAdapter setCenterResidentialAdapter(DeviceManageAddActivity a, CenterResidentialDropDownListAdapter v) { return a.centerResidentialAdapter = v; }
    public static CenterResidentialDropDownListAdapter getCenterResidentialAdapter(DeviceManageAddActivity a) { return a.centerResidentialAdapter; }
    /**
     * setDeviceTkBuildingAdapter and the DeviceTkBuildingDropDownListAdapter overload of
     * setDropDownAdapter both store into tkBuildingAdapter.
     */
    public static DeviceTkBuildingDropDownListAdapter setDeviceTkBuildingAdapter(DeviceManageAddActivity a, DeviceTkBuildingDropDownListAdapter v) { return a.tkBuildingAdapter = v; }
    public static DeviceTkBuildingDropDownListAdapter setDropDownAdapter(DeviceManageAddActivity a, DeviceTkBuildingDropDownListAdapter v) { return a.tkBuildingAdapter = v; }
    public static DeviceTkBuildingDropDownListAdapter getTkBuildingAdapter(DeviceManageAddActivity a) { return a.tkBuildingAdapter; }
    /**
     * This overload takes the device-list adapter type and stores into deviceListAdapter, the
     * master adapter; Java picks the overload from the argument's type.
     */
    public static DeviceListDropDownListAdapter setDropDownAdapter(DeviceManageAddActivity a, DeviceListDropDownListAdapter v) { return a.deviceListAdapter = v; }
    public static DeviceListDropDownListAdapter getMasterDeviceAdapter(DeviceManageAddActivity a) { return a.deviceListAdapter; }
    public static DeviceListDropDownListAdapter setSlaveDeviceAdapter(DeviceManageAddActivity a, DeviceListDropDownListAdapter v) { return a.deviceListSecondAdapter = v; }
    public static DeviceListDropDownListAdapter getSlaveDeviceAdapter(DeviceManageAddActivity a) { return a.deviceListSecondAdapter; }
    /**
     * setResidentAuditAdapter and setResidentialAdapter both store into residentAuditAdapter.
     */
    public static ResidentAuditDropDownListAdapter setResidentAuditAdapter(DeviceManageAddActivity a, ResidentAuditDropDownListAdapter v) { return a.residentAuditAdapter = v; }
    public static ResidentAuditDropDownListAdapter setResidentialAdapter(DeviceManageAddActivity a, ResidentAuditDropDownListAdapter v) { return a.residentAuditAdapter = v; }
    public static ResidentAuditDropDownListAdapter getResidentAuditAdapter(DeviceManageAddActivity a) { return a.residentAuditAdapter; }
    public static ResidentAuditDropDownListAdapter getResidentialAdapter(DeviceManageAddActivity a) { return a.residentAuditAdapter; }
    public static DeviceRoomDropDownListAdapter setDeviceRoomAdapter(DeviceManageAddActivity a, DeviceRoomDropDownListAdapter v) { return a.roomAdapter = v; }
    public static DeviceRoomDropDownListAdapter getRoomAdapter(DeviceManageAddActivity a) { return a.roomAdapter; }
    public static MonitorBindDropDownListAdapter setMonitorBindAdapter(DeviceManageAddActivity a, MonitorBindDropDownListAdapter v) { return a.monitorBindAdapter = v; }
    public static MonitorBindDropDownListAdapter getMonitorBindAdapter(DeviceManageAddActivity a) { return a.monitorBindAdapter; }
    public static DeviceMutiFirstDropDownListAdapter setMutiFirstAdapter(DeviceManageAddActivity a, DeviceMutiFirstDropDownListAdapter v) { return a.deviceMutiFirstAdapter = v; }
    public static DeviceMutiFirstDropDownListAdapter getMutiFirstAdapter(DeviceManageAddActivity a) { return a.deviceMutiFirstAdapter; }
    public static DeviceMutiSecondDropDownListAdapter setMutiSecondAdapter(DeviceManageAddActivity a, DeviceMutiSecondDropDownListAdapter v) { return a.deviceMultiSecondAdapter = v; }
    public static DeviceMutiSecondDropDownListAdapter getMutiSecondAdapter(DeviceManageAddActivity a) { return a.deviceMultiSecondAdapter; }
    public static OrgListDropDownListAdapter setOrgListAdapter(DeviceManageAddActivity a, OrgListDropDownListAdapter v) { return a.orgAdapter = v; }
    public static OrgListDropDownListAdapter getOrgListAdapter(DeviceManageAddActivity a) { return a.orgAdapter; }
    public static DeviceTemplateDropDownListAdapter setDeviceTemplateAdapter(DeviceManageAddActivity a, DeviceTemplateDropDownListAdapter v) { return a.templateAdapter = v; }
    public static DeviceTemplateDropDownListAdapter getTemplateAdapter(DeviceManageAddActivity a) { return a.templateAdapter; }
    public static VisitorDeviceDropDownListAdapter setInDeviceAdapter(DeviceManageAddActivity a, VisitorDeviceDropDownListAdapter v) { return a.visitorAdapter = v; }
    public static VisitorDeviceDropDownListAdapter getInDeviceAdapter(DeviceManageAddActivity a) { return a.visitorAdapter; }
    public static VisitorDeviceDropDownListAdapter setOutDeviceAdapter(DeviceManageAddActivity a, VisitorDeviceDropDownListAdapter v) { return a.visitorOutAdapter = v; }
    public static VisitorDeviceDropDownListAdapter getOutDeviceAdapter(DeviceManageAddActivity a) { return a.visitorOutAdapter; }

    /**
     * getCommonDropDown and getCategoryDropDown both return categoryPopup.
     */
    public static DropDownPopup getCommonDropDown(DeviceManageAddActivity a) { return a.categoryPopup; }
    public static DropDownPopup getCategoryDropDown(DeviceManageAddActivity a) { return a.categoryPopup; }
    public static DropDownPopup getBuildingDropDown(DeviceManageAddActivity a) { return a.buildingPopup; }
    public static DropDownPopup getBuildingPopup(DeviceManageAddActivity a) { return a.buildingPopup; }
    /**
     * getResidentAuditDropDown and getResidentialPopup both return residentialPopup, whichever
     * variant was built last.
     */
    public static DropDownPopup getResidentAuditDropDown(DeviceManageAddActivity a) { return a.residentialPopup; }
    public static DropDownPopup getResidentialPopup(DeviceManageAddActivity a) { return a.residentialPopup; }
    public static DropDownPopup getRoomDropDown(DeviceManageAddActivity a) { return a.roomPopup; }
    /**
     * getVisitorDropDown returns monitorBindPopup.
     */
    public static DropDownPopup getVisitorDropDown(DeviceManageAddActivity a) { return a.monitorBindPopup; }
    /**
     * getCenterDropDown returns templatePopup.
     */
    public static DropDownPopup getCenterDropDown(DeviceManageAddActivity a) { return a.templatePopup; }
    public static DropDownPopup getFloorPopup(DeviceManageAddActivity a) { return a.floorPopup; }
    public static DropDownPopup getCenterResidentialAltPopup(DeviceManageAddActivity a) { return a.centerResidentialAltPopup; }
    public static DropDownPopup getOrgPopup(DeviceManageAddActivity a) { return a.orgPopup; }
    public static DropDownPopup getMasterDevicePopup(DeviceManageAddActivity a) { return a.masterDevicePopup; }
    public static DropDownPopup getSlaveDevicePopup(DeviceManageAddActivity a) { return a.slaveDevicePopup; }

    // Every piece asked for the presenter under its own name; there is one presenter.
    public static DeviceManageAddPresenter getPresenter(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForArea(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForAudit(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForBinding(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForMonitor(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForMutiFirst(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForOrg(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForResident(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForRoom(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getHelperForVisitor(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getBuildingPresenter(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getOrgPresenter(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getFloorPresenter(DeviceManageAddActivity a) { return a.mPresenter; }
    public static DeviceManageAddPresenter getRoomPresenter(DeviceManageAddActivity a) { return a.mPresenter; }

    /**
     * These three all return residentialId.
     */
    public static int getSelectedSlot(DeviceManageAddActivity a) { return a.residentialId; }
    public static int getResidentialId(DeviceManageAddActivity a) { return a.residentialId; }
    public static int residentialId(DeviceManageAddActivity a) { return a.residentialId; }
    /**
     * getSelectedType, setVisitorType and setSliceType all act on buildingId.
     */
    public static int getSelectedType(DeviceManageAddActivity a) { return a.buildingId; }
    public static int setVisitorType(DeviceManageAddActivity a, int v) { return a.buildingId = v; }
    public static int setSliceType(DeviceManageAddActivity a, int v) { return a.buildingId = v; }
    /**
     * setSelectedIndex writes houseId.
     */
    public static int setSelectedIndex(DeviceManageAddActivity a, int v) { return a.houseId = v; }
    /**
     * getBindingType, getBindMode, getPageIndex, setBindingType and setBindingLevel all act on
     * bindMode.
     */
    public static int getBindingType(DeviceManageAddActivity a) { return a.bindMode; }
    public static int getBindMode(DeviceManageAddActivity a) { return a.bindMode; }
    public static int getPageIndex(DeviceManageAddActivity a) { return a.bindMode; }
    public static int setBindingType(DeviceManageAddActivity a, int v) { return a.bindMode = v; }
    public static int setBindingLevel(DeviceManageAddActivity a, int v) { return a.bindMode = v; }
    /**
     * getBuildingType returns deviceKind.
     */
    public static int getBuildingType(DeviceManageAddActivity a) { return a.deviceKind; }
    /**
     * getChannelName returns categoryCode.
     */
    public static String getChannelName(DeviceManageAddActivity a) { return a.categoryCode; }
    public static int getOrgId(DeviceManageAddActivity a) { return a.orgId; }
    public static int setOrgId(DeviceManageAddActivity a, int v) { return a.orgId = v; }
    public static String getOrgIdText(DeviceManageAddActivity a) { return a.orgIdText; }
    /**
     * setOrgIdText and setSliceId both write orgIdText.
     */
    public static String setOrgIdText(DeviceManageAddActivity a, String v) { return a.orgIdText = v; }
    public static String setSliceId(DeviceManageAddActivity a, String v) { return a.orgIdText = v; }
    /**
     * setSelName writes selectedName.
     */
    public static String setSelName(DeviceManageAddActivity a, String v) { return a.selectedName = v; }
    /**
     * setSelectedDeviceId writes templateName.
     */
    public static String setSelectedDeviceId(DeviceManageAddActivity a, String v) { return a.templateName = v; }
    /**
     * setDeviceSerial writes installSeq, the floor text the door calls send.
     */
    public static String setDeviceSerial(DeviceManageAddActivity a, String v) { return a.installSeq = v; }
    /**
     * These four hold the elevator master IP, master code, slave IP and slave code in doorBName,
     * doorDName, doorCName and deviceCode2, the fields the elevator calls send.
     */
    public static String setMasterDeviceIp(DeviceManageAddActivity a, String v) { return a.doorBName = v; }
    public static String setMasterDeviceCode(DeviceManageAddActivity a, String v) { return a.doorDName = v; }
    public static String setSlaveDeviceIp(DeviceManageAddActivity a, String v) { return a.doorCName = v; }
    public static String setSlaveDeviceCode(DeviceManageAddActivity a, String v) { return a.deviceCode2 = v; }

    /**
     * notifyBindingChanged and refreshBindingAdapter both refresh the single-level list adapter.
     */
    public static void notifyBindingChanged(DeviceManageAddActivity a) { a.notifyBindingAdapter(); }
    public static void refreshBindingAdapter(DeviceManageAddActivity a) { a.notifyBindingAdapter(); }
    /**
     * refreshBindingList refreshes the first level of the two-level picker.
     */
    public static void refreshBindingList(DeviceManageAddActivity a) { a.refreshMutiFirstAdapter(); }
    /**
     * notifyMutiSecondChanged refreshes the second level of the two-level picker.
     */
    public static void notifyMutiSecondChanged(DeviceManageAddActivity a) { a.refreshMutiSecondAdapter(); }
    /**
     * notifyRoomChanged refreshes the two center residential adapters.
     */
    public static void notifyRoomChanged(DeviceManageAddActivity a) { a.notifyCenterResidentialChanged(); a.notifyCenterResidentSingleChanged(); }
    public static void refreshOutDeviceOptions(DeviceManageAddActivity a) { a.refreshVisitorOutAdapter(); }
    public static void updateSlaveDeviceList(DeviceManageAddActivity a) { a.refreshSlaveDeviceAdapter(); }
    public final void refreshBindingAdapter() { notifyBindingAdapter(); }
    /**
     * The two-level picker's adapters are set only inside initMultiSelectPopup's popup, so these
     * skip while they are null.
     */
    public final void refreshMutiFirstAdapter() { if (deviceMutiFirstAdapter != null) deviceMutiFirstAdapter.notifyDataSetChanged(); }
    public final void refreshMutiSecondAdapter() { if (deviceMultiSecondAdapter != null) deviceMultiSecondAdapter.notifyDataSetChanged(); }
    public final void refreshRoomAdapter() { notifyRoomAdapter(); }
    public final void refreshOrgAdapter() { notifyOrgAdapter(); }
    public final void refreshMonitorBindAdapter() { notifyMonitorBindAdapter(); }
    public final void refreshMonitorBindList() { notifyMonitorBindAdapter(); }
    public final void refreshResidentAuditAdapter() { if (residentAuditAdapter != null) residentAuditAdapter.notifyDataSetChanged(); }
    /**
     * Refreshes the category adapter and the floor adapter together; either may still be null.
     */
    public final void refreshCommonAdapter() { if (commonAdapter != null) commonAdapter.notifyDataSetChanged(); if (floorAdapter != null) floorAdapter.notifyDataSetChanged(); }
    public final void refreshCenterResidentialAdapter() { notifyCenterResidentialChanged(); }
    public final void refreshCenterResidentSingleAdapter() { notifyCenterResidentSingleChanged(); }
    public final void refreshInDeviceList() { refreshVisitorInAdapter(); }
    public final void refreshOutDeviceList() { refreshVisitorOutAdapter(); }

    // The pieces show the device's base fields and labels under several names.
    public final void fillDeviceFields(String sn, String name, String position, String remark) { setDeviceBaseInfo(sn, name, position, remark); }
    public final void fillBaseInfo(String sn, String name, String position, String remark) { setDeviceBaseInfo(sn, name, position, remark); }
    /**
     * showTitle writes the given title text into the given view.
     */
    public final void showTitle(TextView view, String title) { view.setText(title); }
    /**
     * All six text helpers return their argument through getUpdatedName, which returns it
     * unchanged, so prompts appear as written.
     */
    public final String translate(String text) { return getUpdatedName(text); }
    public final String localize(String text) { return getUpdatedName(text); }
    public final String formatText(String text) { return getUpdatedName(text); }
    public final String getHintText(String text) { return getUpdatedName(text); }
    public final String getCategoryLabel(String text) { return getUpdatedName(text); }
    public final String categoryText(String text) { return getUpdatedName(text); }

    // Members the pieces use that the base screen does not have.
    public DeviceManageAddPresenter presenterApi;
    /**
     * Returns the text it is given, unchanged.
     */
    public String getUpdatedName(String text) { return text; }
    /**
     * The text argument is ignored: true shows loading through showLoading, and false hides it.
     */
    public void showProgress(boolean show, String text) { if (show) showLoading(); else hideLoading(); }
    /**
     * Routes to showLoading.
     */
    public void showLoadingDialog() { showLoading(); }
    /**
     * Passes the class to finishActivity.
     */
    public void closeActivity(Class<?> activityClass) { finishActivity(activityClass); }
}
