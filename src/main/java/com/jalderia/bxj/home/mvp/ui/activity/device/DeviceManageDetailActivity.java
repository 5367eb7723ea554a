/*
 * Shows the read-only detail of one managed device and offers edit and reboot actions.
 * loadDeviceDetail reads deviceCode, parentId and deviceType from the launching Intent, picks
 * which card of the shared layout to show, and asks the presenter for the matching detail. The
 * result is rendered by the show method that takes the matching response type. That method fills
 * its card, stores the response as JSON in deviceInfo, and ends with showDeviceInfo for the common
 * SN, name, position, remark and status rows. The edit button forwards deviceInfo and the three
 * Intent values to DeviceManageAddActivity, so it only proceeds after a show method has run.
 * Reboot sends the user's role and the device identifiers through the presenter.
 */
package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.bxj.home.mvp.model.entity.request.AppRebootRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageDetailPresenter;
import com.jalderia.common.base.BaseActivity;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerDeviceManageDetailComponent;
import app.home.di.DeviceManageDetailComponent;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/* 设备管理 设备详情 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageDetailActivity")
public class DeviceManageDetailActivity extends BaseActivity<DeviceManageDetailPresenter> implements DeviceManageDetailView {

    /**
     * Device position row shared by most device types; showDeviceInfo fills it from whatever
     * position each show method passes, and channel devices pass their channel position.
     */
    @BindView(R2.id.et_device_position)
    public TextView et_device_position;

    @BindView(R2.id.et_device_name)
    public TextView et_device_name;

    /**
     * SN row; elevator devices put their control panel code here, while their device code goes to
     * the slave-device row instead.
     */
    @BindView(R2.id.tv_device_sn)
    public TextView tv_device_sn;

    /**
     * Binding row stays hidden until a door or channel response with a category other than 1
     * arrives.
     */
    @BindView(R2.id.ll_device_binding)
    public LinearLayout ll_device_binding;

    @BindView(R2.id.tv_device_binding)
    public TextView tv_device_binding;

    /**
     * Template row text; for visitor, center, camera and non-a13-b3 category 55 devices the row is
     * hidden through ll_device_template, so text set here is not seen for them.
     */
    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;

    /**
     * Divider hidden together with ll_device_template whenever the template row is hidden.
     */
    @BindView(R2.id.view_line_name)
    public View view_line_name;

    @BindView(R2.id.tv_device_category)
    public TextView tv_device_category;

    /* 开门端口A */
    @BindView(R2.id.et_device_door_a)
    public TextView et_device_door_a;

    /* 开门端口B */
    @BindView(R2.id.et_device_door_b)
    public TextView et_device_door_b;

    /* 所属小区 */
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;

    /**
     * Floor row, shown only when a door response has category 3.
     */
    @BindView(R2.id.tv_device_floor)
    public TextView tv_device_floor;

    @BindView(R2.id.tv_device_connect_status)
    public TextView tv_device_connect_status;

    // 标题
    @BindView(R2.id.ib_title)
    public TextView ib_title;

    /**
     * Door port A and B rows and their dividers are shown only when a door response has device
     * type "a1-b4".
     */
    @BindView(R2.id.ll_device_door_a)
    public LinearLayout ll_device_door_a;

    @BindView(R2.id.v_line_device_door_a)
    public View v_line_device_door_a;

    @BindView(R2.id.ll_device_door_b)
    public LinearLayout ll_device_door_b;

    @BindView(R2.id.v_line_device_door_b)
    public View v_line_device_door_b;

    /**
     * Channel name row; loadDeviceDetail shows it and its divider for parentId 3 before the fetch
     * starts.
     */
    @BindView(R2.id.ll_channel_name)
    public LinearLayout ll_channel_name;

    @BindView(R2.id.v_line_floor)
    public View v_line_floor;

    @BindView(R2.id.v_line_channel_name)
    public View v_line_channel_name;

    @BindView(R2.id.ll_device_floor)
    public LinearLayout ll_device_floor;

    @BindView(R2.id.ll_device_category)
    public LinearLayout ll_device_category;

    @BindView(R2.id.et_device_remark)
    public TextView et_device_remark;

    @BindView(R2.id.ll_device_template)
    public LinearLayout ll_device_template;

    /**
     * Default card used by door and channel devices; loadDeviceDetail hides it in the other
     * parentId branches that show a card of their own.
     */
    @BindView(R2.id.cv_device_mj)
    public LinearLayout cv_device_mj;

    /**
     * Elevator card, shown for parentId 4 in place of the default card.
     */
    @BindView(R2.id.cv_device_tk)
    public LinearLayout cv_device_tk;

    @BindView(R2.id.et_channel_name)
    public TextView et_channel_name;

    @BindView(R2.id.et_tk_name)
    public TextView et_tk_name;

    @BindView(R2.id.et_tk_sn)
    public TextView et_tk_sn;

    @BindView(R2.id.ll_tk_name)
    public LinearLayout ll_tk_name;

    @BindView(R2.id.ll_tk_sn)
    public LinearLayout ll_tk_sn;

    @BindView(R2.id.ll_tk_master_device)
    public LinearLayout ll_tk_master_device;

    @BindView(R2.id.ll_tk_slave_device)
    public LinearLayout ll_tk_slave_device;

    @BindView(R2.id.tv_tk_master_device)
    public TextView tv_tk_master_device;

    @BindView(R2.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device;

    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;

    @BindView(R2.id.tv_tk_building)
    public TextView tv_tk_building;

    @BindView(R2.id.ll_tk_building)
    public LinearLayout ll_tk_building;

    /**
     * Host IP row, shown only for monitor responses marked as a server, that is with isServer not
     * 0.
     */
    @BindView(R2.id.ll_monitor_hostIp)
    public LinearLayout ll_monitor_hostIp;

    @BindView(R2.id.et_monitor_hostIp)
    public TextView et_monitor_hostIp;

    @BindView(R2.id.v_line_monitor_hostIp)
    public View v_line_monitor_hostIp;

    /**
     * Server row; together with the video row it is shown only for monitor responses with isServer
     * 0.
     */
    @BindView(R2.id.ll_monitor_server)
    public LinearLayout ll_monitor_server;

    @BindView(R2.id.v_line_monitor_server)
    public View v_line_monitor_server;

    @BindView(R2.id.tv_monitor_server)
    public TextView tv_monitor_server;

    @BindView(R2.id.ll_monitor_video)
    public LinearLayout ll_monitor_video;

    @BindView(R2.id.v_line_monitor_video)
    public View v_line_monitor_video;

    @BindView(R2.id.et_monitor_video)
    public TextView et_monitor_video;

    @BindView(R2.id.tv_monitor_type)
    public TextView tv_monitor_type;

    /**
     * Camera card for parentId 49; its type, server, video, category, binding and host IP rows are
     * toggled by showMonitorDeviceInfo.
     */
    @BindView(R2.id.cv_device_monitor)
    public LinearLayout cv_device_monitor;

    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;

    @BindView(R2.id.ll_monitor_category)
    public LinearLayout ll_monitor_category;

    @BindView(R2.id.v_line_monitor_category)
    public View v_line_monitor_category;

    @BindView(R2.id.tv_monitor_category)
    public TextView tv_monitor_category;

    @BindView(R2.id.ll_monitor_binding)
    public LinearLayout ll_monitor_binding;

    @BindView(R2.id.v_line_monitor_binding)
    public View v_line_monitor_binding;

    @BindView(R2.id.tv_monitor_binding)
    public TextView tv_monitor_binding;

    /**
     * Label views; loadDeviceDetail sets their text on each run, appending a full-width colon to
     * the translated label.
     */
    @BindView(R2.id.tv_building)
    public TextView tv_building;

    @BindView(R2.id.tv_room)
    public TextView tv_room;

    @BindView(R2.id.tv_region)
    public TextView tv_region;

    @BindView(R2.id.tv_region_two)
    public TextView tv_region_two;

    /**
     * Binding row of the center card, shown only when the supervisor response category is not 1.
     */
    @BindView(R2.id.ll_center_binding)
    public LinearLayout ll_center_binding;

    @BindView(R2.id.v_line_center_binding)
    public View v_line_center_binding;

    @BindView(R2.id.tv_bind_building)
    public TextView tv_bind_building;

    @BindView(R2.id.v_line_binding)
    public View v_line_binding;

    /**
     * Center card, shown for parentId 20 with device type "a8-b1".
     */
    @BindView(R2.id.cv_device_center)
    public LinearLayout cv_device_center;
    @BindView(R2.id.tv_center_residential)
    public TextView tv_center_residential;
    @BindView(R2.id.tv_center_org)
    public TextView tv_center_org;
    @BindView(R2.id.tv_center_category)
    public TextView tv_center_category;
    @BindView(R2.id.tv_center_binding)
    public TextView tv_center_binding;


    /**
     * Indoor card, shown for parentId 20 with device type "a8-b2".
     */
    @BindView(R2.id.cv_device_indoor)
    public LinearLayout cv_device_indoor;
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;

    //访客梯控
    @BindView(R2.id.cv_device_visitor)
    public LinearLayout cv_device_visitor;
    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;
    @BindView(R2.id.tv_visitor_in_device)
    public TextView tv_visitor_in_device;
    @BindView(R2.id.tv_visitor_out_device)
    public TextView tv_visitor_out_device;

    /**
     * Light card, shown for every parentId 55 device; both the light and the screen-sound
     * responses write the residential name into tv_light_residential.
     */
    @BindView(R2.id.cv_device_light)
    public LinearLayout cv_device_light;

    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;

    //加载到的设备信息（用于编辑时的回显）
    public String deviceInfo = "";
    //传递过来的设备类型
    public String deviceType = "";
    //传递过来的设备parentId
    public int parentId;
    //传递过来的设备sn
    public String deviceCode = "";

    /**
     * Closes this screen by passing this class to killActivity; the back button uses it, and so
     * does the edit action after starting the edit screen.
     */
    @Override
    public void killMyself() {
        killActivity(DeviceManageDetailActivity.class);
    }

    /**
     * Loading starts here, so the detail is requested once per launch; onResume does not request
     * it again.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadDeviceDetail();
    }

    /**
     * Sets the labels and title, reads the Intent, then shows the right card and starts exactly
     * one presenter fetch chosen by parentId and, for some ids, deviceType.
     */
    public final void loadDeviceDetail() {
        // Labels are set before the early return below, so they appear even without an Intent or
        // presenter; translate returns its argument unchanged, so this row reads 楼栋：.
        tv_building.setText(translate("楼栋") + "：");
        tv_bind_building.setText(translate("绑定楼栋") + "：");
        tv_room.setText(translate("房屋") + "：");
        tv_region.setText(translate("区域") + "：");
        tv_region_two.setText(translate("区域") + "：");

        setTitleText(ib_title, "设备详情");
        Intent intent = getIntent();
        // With no Intent or presenter nothing is fetched, deviceInfo stays empty, and the edit
        // button only shows its toast.
        if (intent == null || mPresenter == null) return;

        //项目名未设置 国际化
        String residentialStr = "请选择项目";
        // The placeholder is replaced only while the view still holds it, so a residential name
        // that is already set is kept.
        if (residentialStr.equals(tv_residential_name.getText().toString().trim())) {
            tv_residential_name.setText(translate("请选择项目"));
        }
        if (residentialStr.equals(tv_tk_residential_name.getText().toString().trim())) {
            tv_tk_residential_name.setText(translate("请选择项目"));
        }

        // getStringExtra returns null when the extra is absent; that null then reaches the
        // presenter fetch and the edit and reboot actions.
        deviceCode = intent.getStringExtra("deviceCode");
        // A missing parentId defaults to 1, which takes the door branch.
        parentId = intent.getIntExtra("parentId", 1);
        deviceType = intent.getStringExtra("deviceType");
        // Each branch shows the card for that device class, hides rows that do not apply, then
        // starts the fetch. Example: parentId 4 hides cv_device_mj, shows cv_device_tk and calls
        // fetchElevatorDeviceInfo. A parentId with no case fetches nothing and leaves the default
        // card.
        switch (parentId) {
            case 1:
                mPresenter.fetchDoorDeviceInfo(deviceCode);
                break;
            case 3://通道机
                ll_channel_name.setVisibility(View.VISIBLE);
                v_line_channel_name.setVisibility(View.VISIBLE);
                mPresenter.fetchChannelDeviceInfo(deviceCode);
                break;
            case 4://梯控
                cv_device_mj.setVisibility(View.GONE);
                cv_device_tk.setVisibility(View.VISIBLE);
                mPresenter.fetchElevatorDeviceInfo(deviceCode);
                break;
            case 14://访客梯控
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_visitor.setVisibility(View.VISIBLE);
                mPresenter.fetchVisitorDeviceInfo(deviceCode);
                break;
            case 20://中心
                // Within parentId 20 the device type picks the card: "a8-b1" uses the center card,
                // "a8-b2" the indoor card, and any other type falls back to the door fetch with
                // the default card left visible.
                if ("a8-b1".equals(deviceType)) {//主业务机
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_center.setVisibility(View.VISIBLE);
                    mPresenter.fetchSuperVisorDeviceInfo(deviceCode);
                } else if ("a8-b2".equals(deviceType)) {//室内机
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    cv_device_mj.setVisibility(View.GONE);
                    cv_device_indoor.setVisibility(View.VISIBLE);
                    mPresenter.fetchInDoorDeviceInfo(deviceCode);
                } else {
                    mPresenter.fetchDoorDeviceInfo(deviceCode);
                }
                break;
            case 49://摄像机
                ll_device_template.setVisibility(View.GONE);
                view_line_name.setVisibility(View.GONE);
                cv_device_mj.setVisibility(View.GONE);
                cv_device_monitor.setVisibility(View.VISIBLE);
                mPresenter.fetchMonitorDeviceInfo(deviceCode);
                break;
            // For parentId 55 the light card is always shown. Only "a13-b3" fetches light info and
            // keeps the template row; every other type hides that row and fetches screen-sound
            // monitor info.
            case 55:
                cv_device_mj.setVisibility(View.GONE);
                cv_device_light.setVisibility(View.VISIBLE);
                if ("a13-b3".equals(deviceType)) {
                    mPresenter.fetchLightDeviceInfo(deviceCode);
                } else {
                    ll_device_template.setVisibility(View.GONE);
                    view_line_name.setVisibility(View.GONE);
                    mPresenter.fetchScreenSoundMonitorDeviceInfo(deviceCode);
                }
                break;
        }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * activity; loadDeviceDetail still returns early if mPresenter is null afterwards.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DeviceManageDetailComponent.Builder builder = DaggerDeviceManageDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Layout resource that holds every card and row this class toggles.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_manage_detail;
    }

    /**
     * Both overrides are empty; clicks are wired through the OnClick annotation on onClick rather
     * than in initListener.
     */
    @Override
    public void showLoading(){}
    @Override
    public void initListener(@Nullable Bundle savedInstanceState){}


    /**
     * Renders a door response, which also serves parentId 20 types other than a8-b1 and a8-b2. It
     * fills the template, residential name, category text, binding list and common rows, plus both
     * door ports for "a1-b4". deviceInfo is set first so the edit screen receives the whole
     * response.
     */
    @Override
    public void showDoorDeviceInfo(GetDoorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_device_template.setText(TextUtils.isEmpty(data.getTemplateName()) ? "" : data.getTemplateName());
        tv_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        String category = "";
        // Category codes 1 to 5 map to 项目, 区域, 楼栋, 楼层 and 房屋, and any other code leaves the text
        // empty. Only category 3 also reveals the floor row, filled with getFloor() turned into
        // text.
        switch (data.getCategory()) {
            case 1:
                category = "项目";
                break;
            case 2:
                category = "区域";
                break;
            case 3:
                ll_device_floor.setVisibility(View.VISIBLE);
                v_line_floor.setVisibility(View.VISIBLE);
                category = "楼栋";
                tv_device_floor.setText(data.getFloor() + "");
                break;
            case 4:
                category = "楼层";
                break;
            case 5:
                category = "房屋";
                break;
        }

        // 项目类型不展示绑定信息
        if (data.getCategory() != 1) {
            List<ResponseBindingData> bindingDataList = data.getBindingData();
            StringBuilder building = new StringBuilder();
            if (bindingDataList != null && !bindingDataList.isEmpty()) {
                for (int i = 0; i < bindingDataList.size(); i++) {
                    ResponseBindingData bindingData = bindingDataList.get(i);
                    String name = bindingData.getName();
                    if (data.getCategory() == 4 || data.getCategory() == 5) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        } else {
                            building.append(",");
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        }
                    } else {
                        if (i == 0) {
                            // For the first entry the builder is replaced rather than appended to,
                            // which gives the same result because it is still empty at that point.
                            building = new StringBuilder(name);
                        } else {
                            building.append(",");
                            building.append(name);
                        }
                    }
                }
            }
            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(building.toString());
        }

        tv_device_category.setText(translate(category));
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
        // Door port rows are revealed only for this device type; for any other type they keep the
        // visibility set in the layout.
        if ("a1-b4".equals(data.getDeviceType())) {
            ll_device_door_a.setVisibility(View.VISIBLE);
            v_line_device_door_a.setVisibility(View.VISIBLE);
            ll_device_door_b.setVisibility(View.VISIBLE);
            v_line_device_door_b.setVisibility(View.VISIBLE);
            et_device_door_a.setText(data.getDoorA());
            et_device_door_b.setText(data.getDoorB());
        }
    }


    /**
     * Uses the same category mapping and binding text as showDoorDeviceInfo, but has no floor row
     * or door ports. The channel position fills the position row, and the channel name fills the
     * row loadDeviceDetail revealed for parentId 3.
     */
    @Override
    public void showChannelDeviceInfo(GetChannelDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_device_template.setText(TextUtils.isEmpty(data.getTemplateName()) ? "" : data.getTemplateName());
        tv_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        String category = "";
        switch (data.getCategory()) {
            case 1:
                category = "项目";
                break;
            case 2:
                category = "区域";
                break;
            case 3:
                category = "楼栋";
                break;
            case 4:
                category = "楼层";
                break;
            case 5:
                category = "房屋";
                break;
        }

        // 项目类型不展示绑定信息
        if (data.getCategory() != 1) {
            List<ResponseBindingData> bindingDataList = data.getBindingData();
            StringBuilder building = new StringBuilder();
            if (bindingDataList != null && !bindingDataList.isEmpty()) {
                for (int i = 0; i < bindingDataList.size(); i++) {
                    ResponseBindingData bindingData = bindingDataList.get(i);
                    String name = bindingData.getName();
                    if (data.getCategory() == 4 || data.getCategory() == 5) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        } else {
                            building.append(",");
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        }
                    } else {
                        if (i == 0) {
                            building = new StringBuilder(name);
                        } else {
                            building.append(",");
                            building.append(name);
                        }
                    }
                }
            }
            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(building.toString());
        }

        tv_device_category.setText(translate(category));
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getChannelPosition(), data.getRemark(), data.getConnectStatus());

        et_channel_name.setText(data.getChannelName());
    }

    /**
     * Fills the elevator card: the host device code goes to the master row and the device code to
     * the slave row, while the SN row gets the control panel code. No category or binding is shown
     * for this type.
     */
    @Override
    public void showElevatorDeviceInfo(GetElevatorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_device_template.setText(TextUtils.isEmpty(data.getTemplateName()) ? "" : data.getTemplateName());
        tv_tk_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()); //所属小区
        tv_tk_building.setText(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());//所属楼栋
        et_tk_name.setText(TextUtils.isEmpty(data.getElevatorName()) ? "" : data.getElevatorName());//梯控名称
        et_tk_sn.setText(TextUtils.isEmpty(data.getElevatorCode()) ? "" : data.getElevatorCode()); //梯控SN
        tv_tk_master_device.setText(TextUtils.isEmpty(data.getHostDeviceCode()) ? "" : data.getHostDeviceCode());
        tv_tk_slave_device.setText(TextUtils.isEmpty(data.getDeviceCode()) ? "" : data.getDeviceCode());
        showDeviceInfo(data.getControlPanelCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
    }

    /**
     * Lists the positions of the entry and exit devices as comma-joined text; for example,
     * positions Gate1 and Gate2 give "Gate1,Gate2", and a null or empty list leaves the row empty.
     * This response supplies the remark through getRemarks.
     */
    @Override
    public void showVisitorDeviceInfo(GetVisitorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_visitor_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        String inDeviceNames = "";
        List<GetVisitorDeviceInfoResponse.DataBean.Device> inList = data.getInList();
        if (null != inList && !inList.isEmpty()) {
            for (int i = 0; i < inList.size(); i++) {
                if (i == 0) {
                    inDeviceNames = inList.get(i).getDevicePosition();
                } else {
                    inDeviceNames = inDeviceNames + "," + inList.get(i).getDevicePosition();
                }
            }
        }
        tv_visitor_in_device.setText(inDeviceNames);

        String outDeviceNames = "";
        List<GetVisitorDeviceInfoResponse.DataBean.Device> outList = data.getOutList();
        if (null != outList && !outList.isEmpty()) {
            for (int i = 0; i < outList.size(); i++) {
                if (i == 0) {
                    outDeviceNames = outList.get(i).getDevicePosition();
                } else {
                    outDeviceNames = outDeviceNames + "," + outList.get(i).getDevicePosition();
                }
            }
        }
        tv_visitor_out_device.setText(outDeviceNames);
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemarks(), data.getConnectStatus());
    }

    /**
     * An isServer value of 0 marks a camera and reveals the server device code and video address
     * rows. Any other value marks a server and reveals the category, binding and host IP rows. The
     * residential and common rows are filled in both cases.
     */
    @Override
    public void showMonitorDeviceInfo(GetMonitorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        if (data.getIsServer() == 0) {//摄像机
            tv_monitor_type.setText("摄像机");
            ll_monitor_server.setVisibility(View.VISIBLE);
            v_line_monitor_server.setVisibility(View.VISIBLE);
            tv_monitor_server.setText(TextUtils.isEmpty(data.getServerDeviceCode()) ? "" : data.getServerDeviceCode());
            ll_monitor_video.setVisibility(View.VISIBLE);
            v_line_monitor_video.setVisibility(View.VISIBLE);
            et_monitor_video.setText(TextUtils.isEmpty(data.getFlv()) ? "" : data.getFlv());
        } else {//服务器
            tv_monitor_type.setText("服务器");
            ll_monitor_category.setVisibility(View.VISIBLE);
            v_line_monitor_category.setVisibility(View.VISIBLE);

            // An empty category counts as 1; otherwise the string is parsed as an int, so a
            // non-numeric value throws NumberFormatException. Codes 1, 3 and 4 map to 项目, 楼栋 and
            // 楼层, and any other code shows empty text.
            int category = TextUtils.isEmpty(data.getCategory()) ? 1 : Integer.parseInt(data.getCategory());
            String categoryStr = category == 1 ? "项目" : category == 3 ? "楼栋" : category == 4 ? "楼层" : "";

            tv_monitor_category.setText(translate(categoryStr));
            List<ResponseBindingData> bindingDataList = data.getBindingData();
            StringBuilder building = new StringBuilder();
            if (bindingDataList != null && !bindingDataList.isEmpty()) {
                for (int i = 0; i < bindingDataList.size(); i++) {
                    ResponseBindingData bindingData = bindingDataList.get(i);
                    String name = bindingData.getName();
                    // Same binding text rules as the door screen, except that here the binding row
                    // is shown even for category 1.
                    if (category == 4 || category == 5) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        } else {
                            building.append(",");
                            if (!TextUtils.isEmpty(bindingData.getBuildingName())) {
                                building.append(bindingData.getBuildingName());
                                building.append("-");
                            }
                            building.append(name);
                        }
                    } else {
                        if (i == 0) {
                            building = new StringBuilder(name);
                        } else {
                            building.append(",");
                            building.append(name);
                        }
                    }
                }
            }
            ll_monitor_binding.setVisibility(View.VISIBLE);
            v_line_monitor_binding.setVisibility(View.VISIBLE);
            tv_monitor_binding.setText(building.toString());
            ll_monitor_hostIp.setVisibility(View.VISIBLE);
            v_line_monitor_hostIp.setVisibility(View.VISIBLE);
            et_monitor_hostIp.setText(TextUtils.isEmpty(data.getHostIp()) ? "" : data.getHostIp());
        }
        tv_monitor_residential.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemarks(), data.getConnectStatus());
    }

    /**
     * For category 1, the residential names of all bindings are comma-joined into the residential
     * row and the binding row stays hidden. Any other category shows the response's own
     * residential name plus a binding row. The org name and common rows are filled in both cases.
     */
    @Override
    public void showSuperVisorDeviceInfo(GetSuperVisorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        String category = "";
        if(data.getCategory() == 1) {
            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = data.getBindingList();
            StringBuilder building = new StringBuilder();
            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        building = new StringBuilder(bindingList.get(i).getResidentialName());
                    } else {
                        building.append(",");
                        building.append(bindingList.get(i).getResidentialName());
                    }
                }
            }
            // An empty or null binding list leaves the residential row empty in this branch.
            tv_center_residential.setText(building.toString());
            category = "项目";
        } else {
            // Here code 2 means 楼栋 and code 3 means 房屋, unlike the door mapping; any other code
            // leaves the text empty.
            switch (data.getCategory()) {
                case 2:
                    category = "楼栋";
                    break;
                case 3:
                    category = "房屋";
                    break;
            }
            ll_center_binding.setVisibility(View.VISIBLE);
            v_line_center_binding.setVisibility(View.VISIBLE);
            tv_center_residential.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()); //所属小区
            List<GetSuperVisorDeviceInfoResponse.DataBean.Binding> bindingList = data.getBindingList();
            StringBuilder building = new StringBuilder();
            if (bindingList != null && !bindingList.isEmpty()) {
                for (int i = 0; i < bindingList.size(); i++) {
                    if (i == 0) {
                        // Each binding becomes its building name, followed by -room only when the
                        // room number is non-empty; for example, (B1, 101) and (B2, empty) give
                        // "B1-101,B2".
                        building = new StringBuilder(bindingList.get(i).getBuildingName() + (TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : "-" + bindingList.get(i).getRoomNumber()));
                    } else {
                        building.append(",");
                        building.append(bindingList.get(i).getBuildingName());
                        building.append(TextUtils.isEmpty(bindingList.get(i).getRoomNumber()) ? "" : "-" + bindingList.get(i).getRoomNumber());
                    }
                }
            }
            tv_center_binding.setText(building.toString());
        }
        tv_center_category.setText(translate(category)); //绑定类型
        tv_center_org.setText(TextUtils.isEmpty(data.getOrgName()) ? "" : data.getOrgName());
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
    }

    /**
     * Fills the indoor card's residential, building and room rows, turning null or empty values
     * into empty text, then fills the common rows.
     */
    @Override
    public void showInDoorDeviceInfo(GetInDoorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_indoor_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        tv_indoor_building.setText(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());
        tv_indoor_room.setText(TextUtils.isEmpty(data.getRoomNumber()) ? "" : data.getRoomNumber());
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
    }

    /**
     * The template row stays visible for this type, so the template name is shown along with the
     * residential name in the light card.
     */
    @Override
    public void showLightDeviceInfo(GetLightDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_device_template.setText(TextUtils.isEmpty(data.getTemplateName()) ? "" : data.getTemplateName());
        tv_light_residential.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
    }

    /**
     * Writes into the light card's residential row; loadDeviceDetail already hid the template row
     * for this type.
     */
    @Override
    public void showScreenSoundMonitorDeviceInfo(GetScreenSoundMonitorDeviceInfoResponse.DataBean data) {
        deviceInfo = JSON.toJSONString(data);
        tv_light_residential.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        showDeviceInfo(data.getDeviceCode(), data.getDeviceName(), data.getDevicePosition(), data.getRemark(), data.getConnectStatus());
    }

    /**
     * Passes the request straight to the presenter; the reboot button in onClick is the caller.
     */
    public void reboot(AppRebootRequest request) {
        mPresenter.reboot(request);
    }

    /**
     * Every show method calls this last for the shared rows; a null or empty string becomes empty
     * text.
     */
    public final void showDeviceInfo(String sn, String name, String position, String remark, int status) {
        tv_device_sn.setText(TextUtils.isEmpty(sn) ? "" : sn);
        et_device_name.setText(TextUtils.isEmpty(name) ? "" : name); //设备名
        et_device_position.setText(TextUtils.isEmpty(position) ? "" : position); //设备位置
        et_device_remark.setText(TextUtils.isEmpty(remark) ? "" : remark); //设备备注

        // Only status 1 counts as online, with the green background; every other value, including
        // 0, shows offline with the gray background.
        if (status == 1) {
            tv_device_connect_status.setText("在线");
            tv_device_connect_status.setBackgroundResource(R.drawable.bg_device_status_green);
        } else {
            tv_device_connect_status.setText("离线");
            tv_device_connect_status.setBackgroundResource(R.drawable.bg_device_status_gray);
        }
    }

    /**
     * Only calls super, so returning to this screen does not refresh the detail.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles back, edit and reboot; the role is read from UserPrefs on every click, but only the
     * reboot branch uses it.
     */
    @OnClick({R2.id.ib_back, R2.id.btn_reboot, R2.id.btn_edit})
    public void onClick(View view) {
        int id = view.getId();
        int role = UserPrefs.getInstance().getRole(getApplicationContext());
        if (id == R.id.ib_back) {
            killMyself();
        } else if (id == R.id.btn_edit) {
            // deviceInfo stays empty until a show method has run, for example while the fetch is
            // pending or when parentId matched no case; in that state editing is refused with a
            // toast.
            if ("".equals(deviceInfo)) {
                ToastUtils.show("未获取到数据！");
                return;
            }
            // The edit screen gets isEdit true, the same deviceCode, deviceType and parentId this
            // screen was opened with, and the JSON of the loaded response for prefilling; this
            // screen is then closed.
            Intent intent = new Intent(this, DeviceManageAddActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtra("deviceCode", deviceCode);
            intent.putExtra("deviceType", deviceType);
            intent.putExtra("parentId", parentId);
            intent.putExtra("deviceInfo", deviceInfo);
            startActivity(intent);
            killMyself();
        } else if (id == R.id.btn_reboot) {
            String rebootMessage = role + " do reboot sn: " + deviceCode;
            // The role goes in twice, once as an int and once as its decimal string, followed by
            // the device code and type taken from the Intent.
            AppRebootRequest request = new AppRebootRequest(role, String.valueOf(role), deviceCode, deviceType);
            reboot(request);
        }
    }

    // The display-name and title helpers this screen calls (names are shown as they are).
    public String translate(String text) {
        // Returns the text unchanged, so every label and category passed through here shows its
        // Chinese source text.
        return text;
    }

    public void setTitleText(TextView view, String title) {
        // Sets the given title as is; loadDeviceDetail passes 设备详情.
        view.setText(title);
    }
}
