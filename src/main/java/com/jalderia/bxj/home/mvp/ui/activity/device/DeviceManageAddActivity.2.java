package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceListDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiFirstDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceMutiSecondDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTemplateDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTkBuildingDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.VisitorDeviceDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;

/**
 * The route path is the key ARouter uses to open this screen from other modules, so renaming it
 * breaks those navigations. One activity holds the forms for every device kind, and each text
 * field opens a drop-down popup under itself.
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    //设备类别下拉
    public DropDownPopup categoryPopup;
    /**
     * Despite its name, this config is the one passed with categoryPopup for all three category
     * fields.
     */
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;

    //住宅选择器
    public DropDownPopup residentialPopup;
    public DropDownPopup.DropDownPopupConfig residentialListener;

    //组团下拉
    public DropDownPopup auditDropDown;
    public DropDownPopup.DropDownPopupConfig auditListener;

    //绑定管理设备下拉
    public DropDownPopup templatePopup;
    /**
     * This config goes with templatePopup, not with any of the center popups.
     */
    public DropDownPopup.DropDownPopupConfig centerDropDownListener;
    //适配器
    public DeviceTemplateDropDownListAdapter templateAdapter;

    //绑定项目选择器
    public DropDownPopup areaPicker;
    /**
     * This config goes with areaPicker, and bindingTypeListener below goes with bindingTypePopup.
     */
    public DropDownPopup.DropDownPopupConfig bindingListener;
    public DropDownPopup bindingTypePopup;
    public DropDownPopup.DropDownPopupConfig bindingTypeListener;
    //三级联动1
    public DeviceMutiFirstDropDownListAdapter deviceMutiFirstAdapter;
    //三级联动2
    public DeviceMutiSecondDropDownListAdapter deviceMultiSecondAdapter;

    //楼栋选择器
    public DropDownPopup buildingPopup;
    public DropDownPopup.DropDownPopupConfig buildingListener;
    //楼栋下拉
    public DeviceTkBuildingDropDownListAdapter tkBuildingAdapter;

    //设备选择器（主）
    public DropDownPopup masterDevicePopup;
    /**
     * This config goes with masterDevicePopup, and deviceListSecondListener goes with
     * slaveDevicePopup.
     */
    public DropDownPopup.DropDownPopupConfig deviceListListener;
    //设备下拉
    public DeviceListDropDownListAdapter deviceListAdapter;

    //设备选择器（从）
    public DropDownPopup slaveDevicePopup;
    public DropDownPopup.DropDownPopupConfig deviceListSecondListener;
    //从设备下拉
    public DeviceListDropDownListAdapter deviceListSecondAdapter;

    //组织架构选择器
    public DropDownPopup orgPopup;
    public DropDownPopup.DropDownPopupConfig orgListener;
    //住宅选择器1
    public DropDownPopup centerResidentialPopup;
    public DropDownPopup.DropDownPopupConfig centerResidentialLisenter;
    //住宅选择器2
    public DropDownPopup centerResidentialAltPopup;
    public DropDownPopup.DropDownPopupConfig centerResidentialAltLisenter;
    //房号选择器
    public DropDownPopup roomPopup;
    public DropDownPopup.DropDownPopupConfig indoorRoomListener;

    //二次机选择器（抓拍机）
    public DropDownPopup inDevicePopup;
    /**
     * This config goes with inDevicePopup, and outDeviceListener goes with outDevicePopup.
     */
    public DropDownPopup.DropDownPopupConfig visitorDeviceLisenter;
    //二次机适配器（抓拍机）
    public VisitorDeviceDropDownListAdapter visitorAdapter;
    //外机选择器（抓拍机）
    public DropDownPopup outDevicePopup;
    public DropDownPopup.DropDownPopupConfig outDeviceListener;
    //外机适配器
    public VisitorDeviceDropDownListAdapter visitorOutAdapter;

    //录屏服务器选择器（地点监视）
    public DropDownPopup monitorBindPopup;
    public DropDownPopup.DropDownPopupConfig monitorBindListener;

    @BindView(R2.id.tv_center_binding)
    public TextView tv_center_binding;
    @BindView(R2.id.tv_center_category)
    public TextView tv_center_category;
    @BindView(R2.id.tv_center_org)
    public TextView tv_center_org;
    @BindView(R2.id.tv_center_residential)
    public TextView tv_center_residential;
    @BindView(R2.id.tv_device_binding)
    public TextView tv_device_binding;
    @BindView(R2.id.tv_device_category)
    public TextView tv_device_category;
    @BindView(R2.id.tv_device_floor)
    public TextView tv_device_floor;
    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;
    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;
    @BindView(R2.id.tv_monitor_binding)
    public TextView tv_monitor_binding;
    @BindView(R2.id.tv_monitor_category)
    public TextView tv_monitor_category;
    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;
    @BindView(R2.id.tv_monitor_server)
    public TextView tv_monitor_server;
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    @BindView(R2.id.tv_tk_building)
    public TextView tv_tk_building;
    @BindView(R2.id.tv_tk_master_device)
    public TextView tv_tk_master_device;
    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;
    @BindView(R2.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device;
    @BindView(R2.id.tv_visitor_in_device)
    public TextView tv_visitor_in_device;
    @BindView(R2.id.tv_visitor_out_device)
    public TextView tv_visitor_out_device;
    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;

    //绑定方式，决定弹出哪个绑定项目选择器
    public int bindMode = 1;

    //绑定项目
    public List<RequestBindingData> bindingDataList = new ArrayList<>();

    //组织架构
    public List<BindingDataEntity> bindingDataEntities = new ArrayList<>();

    //住宅
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    /**
     * The adapter may not be assigned yet, and then the refresh is skipped. Notifying before the
     * popup shows makes the list match data loaded since it was last opened.
     */
    public final void refreshTemplateAdapter() {
        if (templateAdapter != null) {
            templateAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshTkBuildingAdapter() {
        if (tkBuildingAdapter != null) {
            tkBuildingAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshMasterDeviceAdapter() {
        if (deviceListAdapter != null) {
            deviceListAdapter.notifyDataSetChanged();
        }

    }


    public final void refreshSlaveDeviceAdapter() {
        if (deviceListSecondAdapter != null) {
            deviceListSecondAdapter.notifyDataSetChanged();
        }
    }


    public final void refreshVisitorInAdapter() {
        if (visitorAdapter != null) {
            visitorAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshVisitorOutAdapter() {
        if (visitorOutAdapter != null) {
            visitorOutAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The annotation must use R2 ids because R fields in a library module are not compile-time
     * constants. The body compares R.id at run time. An id listed here without a branch below
     * makes its click do nothing.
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
            // Popups and configs are not null-checked here, so each one must be assigned before
            // its field can be clicked, or a NullPointerException is thrown. The 0, 0 offsets
            // place the popup directly under its anchor.
            categoryPopup.showAsDropDown(tv_device_category, bindingPopupConfig, 0, 0);
            //平台管理设备类别
        } else if (v.getId() == R.id.tv_center_category) {
            // This uses the same categoryPopup and config as the device and monitor category
            // fields, so a choice goes through one listener whichever field opened it.
            refreshCategoryAdapter();
            categoryPopup.showAsDropDown(tv_center_category, bindingPopupConfig, 0, 0);
            // 绑定管理设备
        } else if (v.getId() == R.id.tv_device_template) {
            //绑定管理设备
            refreshTemplateAdapter();
            templatePopup.showAsDropDown(tv_device_template, centerDropDownListener, 0, 0);
            //绑定项目（单元门机
        } else if (v.getId() == R.id.tv_device_binding) {
            // For this field, bindMode 2 or 3 opens the area picker and 4 or 5 opens the binding
            // type popup. The default 1, or any other value, opens nothing.
            if (bindMode == 2 || bindMode == 3) {
                areaPicker.showAsDropDown(tv_device_binding, bindingListener, 0, 0);
            } else if (bindMode == 4 || bindMode == 5) {
                bindingTypePopup.showAsDropDown(tv_device_binding, bindingTypeListener, 0, 0);
            }
            //绑定项目（平台管理）
        } else if (v.getId() == R.id.tv_center_binding) {
            // Here only bindMode 3 opens the area picker. Every other value, including the default
            // 1, opens the binding type popup.
            if (bindMode == 3) {
                areaPicker.showAsDropDown(tv_center_binding, bindingListener, 0, 0);
            } else {
                bindingTypePopup.showAsDropDown(tv_center_binding, bindingTypeListener, 0, 0);
            }
            //组团（单元门机）
        } else if (v.getId() == R.id.tv_device_floor) {
            refreshCommonAdapter();
            auditDropDown.showAsDropDown(tv_device_floor, auditListener, 0, 0);
            //组织架构(平台管理）
        } else if (v.getId() == R.id.tv_center_org) {
            refreshOrgAdapter();
            orgPopup.showAsDropDown(tv_center_org, orgListener, 0, 0);
            //楼栋（手控）
        } else if (v.getId() == R.id.tv_tk_building) {
            // buildingPopup and buildingListener are shared with the indoor building field, and
            // only the anchor differs.
            refreshTkBuildingAdapter();
            buildingPopup.showAsDropDown(tv_tk_building, buildingListener, 0, 0);
            //所在小区
        } else if (v.getId() == R.id.tv_residential_name) {
            // residentialPopup and residentialListener serve six fields (unit door, hand control,
            // indoor, visitor, monitor and light). Only the anchor changes, so the same listener
            // handles the choice whichever field opened it.
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_residential_name, residentialListener, 0, 0);
            //所在小区（手控）
        } else if (v.getId() == R.id.tv_tk_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_tk_residential_name, residentialListener, 0, 0);
            //设备选择（手控）
        } else if (v.getId() == R.id.tv_tk_master_device) {
            refreshMasterDeviceAdapter();
            masterDevicePopup.showAsDropDown(tv_tk_master_device, deviceListListener, 0, 0);
            //从设备选择（手控）
        } else if (v.getId() == R.id.tv_tk_slave_device) {
            refreshSlaveDeviceAdapter();
            slaveDevicePopup.showAsDropDown(tv_tk_slave_device, deviceListSecondListener, 0, 0);
            //住宅名称（平台管理）
        } else if (v.getId() == R.id.tv_center_residential) {
            // With the default bindMode 1 the first residential popup is shown. Any other value
            // shows the alternate one.
            if (bindMode == 1) {
                centerResidentialPopup.showAsDropDown(tv_center_residential, centerResidentialLisenter, 0, 0);
            } else {
                centerResidentialAltPopup.showAsDropDown(tv_center_residential, centerResidentialAltLisenter, 0, 0);
            }
            //楼栋(户内机)
        } else if (v.getId() == R.id.tv_indoor_building) {
            refreshTkBuildingAdapter();
            buildingPopup.showAsDropDown(tv_indoor_building, buildingListener, 0, 0);
            //所在小区(户内机)
        } else if (v.getId() == R.id.tv_indoor_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_indoor_residential_name, residentialListener, 0, 0);
            //房号(户内机）
        } else if (v.getId() == R.id.tv_indoor_room) {
            roomPopup.showAsDropDown(tv_indoor_room, indoorRoomListener, 0, 0);
            //所在小区(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_residential_name) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_visitor_residential_name, residentialListener, 0, 0);
            //二次机(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_in_device) {
            inDevicePopup.showAsDropDown(tv_visitor_in_device, visitorDeviceLisenter, 0, 0);
            //外机(抓拍机）
        } else if (v.getId() == R.id.tv_visitor_out_device) {
            outDevicePopup.showAsDropDown(tv_visitor_out_device, outDeviceListener, 0, 0);
            //小区(地点监视）
        } else if (v.getId() == R.id.tv_monitor_residential) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_monitor_residential, residentialListener, 0, 0);
            //录屏服务器(地点监视）
        } else if (v.getId() == R.id.tv_monitor_server) {
            refreshMonitorBindAdapter();
            monitorBindPopup.showAsDropDown(tv_monitor_server, monitorBindListener, 0, 0);
            //设备分类(地点监视）
        } else if (v.getId() == R.id.tv_monitor_category) {
            refreshCategoryAdapter();
            categoryPopup.showAsDropDown(tv_monitor_category, bindingPopupConfig, 0, 0);
            //绑定项目(地点监视）
        } else if (v.getId() == R.id.tv_monitor_binding) {
            // Only bindMode 3 and 4 open a picker for the monitor binding. Other values leave the
            // click without effect.
            if (bindMode == 3) {
                areaPicker.showAsDropDown(tv_monitor_binding, bindingListener, 0, 0);
            } else if (bindMode == 4) {
                bindingTypePopup.showAsDropDown(tv_monitor_binding, bindingTypeListener, 0, 0);
            }
            //小区（白灯）
        } else if (v.getId() == R.id.tv_light_residential) {
            refreshResidentAuditAdapter();
            residentialPopup.showAsDropDown(tv_light_residential, residentialListener, 0, 0);
        }

    }


}
