package com.jalderia.bxj.home.mvp.ui.activity.device;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ToastUtils;
import unnamed.DropDownPopup;
import unnamed.DeviceListView;

/**
 * Description:  设备管理-新增、修改
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {

    //设备详情信息
    public GetDeviceInfoResponse.DataBean deviceInfo;

    //设备类型，枚举
    public int deviceKind;
    //是否是编辑状态
    public boolean editing = false;
    //设备编号
    public String deviceCode = "";
    //设备类型编码
    public String categoryCode = "";

    //绑定方式
    public int bindMode = 1;
    //模板id
    public int templateId = 0;
    //模板类型
    public String templateType = "";
    //模板名称
    public String templateName = "";
    //	机构id
    public int orgId = 0;
    //	归属项目id
    public int residentialId = 0;
    //绑定设备参数
    public List<RequestBindingData> bindingList = new ArrayList<>();
    //经度
    public String longitude = "";
    //  纬度
    public String latitude = "";
    //安装楼层
    public String installSeq = "";
    /**
     * Sent unchanged to every door request.
     */
    public int deviceKey = 1;
    //楼栋id
    public int buildingId = 0;
    //楼栋名称
    public String buildingName = "";

    /**
     * These four values go only to the elevator requests. No input on this page fills them.
     */
    public String doorBName = "";
    public String doorCName = "";
    public String doorDName = "";
    public String deviceCode2 = "";

    /**
     * Must not be empty for category a8-b1, and is sent as is to the organization requests.
     */
    public String orgIdText = "";
    //选中的房间id
    public int houseId = 0;
    //选中的房号
    public String houseNo = "";
    /**
     * Sent only with the house requests.
     */
    public String buildingText = "";

    //绑定进口设备参数
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();
    //绑定出口设备参数
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();

    /**
     * Used as the binding name in bind mode 1 and sent with the monitor requests.
     */
    public String residentialName = "";
    public String orgName = "";
    /**
     * In onConfirmClick a local variable read from the name input hides this field. Only the
     * monitor requests read the field, through this.deviceName.
     */
    public String deviceName = "";
    public DropDownPopup.Config callback;

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    /**
     * Read only for elevator devices, kind 4.
     */
    @BindView(R2.id.et_tk_name)
    public EditText et_tk_name;//电梯名称
    @BindView(R2.id.et_tk_sn)
    public EditText et_tk_sn;//电梯SN

    //设备名称
    @BindView(R2.id.et_device_name)
    public EditText et_device_name;

    //通道名称
    @BindView(R2.id.et_channel_name)
    public EditText et_channel_name;

    /**
     * Read only for monitor devices, kind 49.
     */
    @BindView(R2.id.et_monitor_video)
    public EditText et_monitor_video;

    //    主机IP
    @BindView(R2.id.et_monitor_hostIp)
    public EditText et_monitor_hostIp;

    //	安装点名称
    @BindView(R2.id.et_device_position)
    public EditText et_device_position;
    //	备注（选填）
    @BindView(R2.id.et_device_remark)
    public EditText et_device_remark;

    /**
     * The door-point inputs are read only for kind 1. The kind 20 door fallback sends empty names
     * instead.
     */
    @BindView(R2.id.et_device_door_a)
    public EditText et_device_door_a;
    @BindView(R2.id.et_device_door_b)
    public EditText et_device_door_b;
    @BindView(R2.id.et_device_door_c)
    public EditText et_device_door_c;
    @BindView(R2.id.et_device_door_d)
    public EditText et_device_door_d;


    /**
     * One handler serves both buttons. The annotation takes R2 ids, which ButterKnife needs in
     * library modules, while the comparison below uses R ids.
     */
    @OnClick(
            {
                    R2.id.btn_confirm,
                    R2.id.ib_back,
            }
    )
    public void onConfirmClick(View v) {
        int id = v.getId();

        // Back leaves the page without running any checks or requests.
        if (id == R.id.ib_back) {
            finishPage();
        } else if (id == R.id.btn_confirm) {//确认
            // Every kind reads identifiers from deviceInfo, so nothing is checked or sent until it
            // is loaded.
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


            // The device name and install point are required for every kind. The remark may be
            // empty.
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
                // In bind mode 1 the list is replaced by a single entry for the chosen project,
                // using its id as qrId and its name. This runs before the switch, so every kind
                // that sends bindingList sees it, even when a later check stops the request. When
                // no project is chosen, the list keeps its earlier contents.
                bindingList.clear();
                RequestBindingData bindingData = new RequestBindingData();
                bindingData.setQrId(residentialId);
                bindingData.setName(residentialName);
                bindingList.add(bindingData);
            }
            // Each kind checks its own fields. An unlisted deviceKind passes through with no
            // message and no request.
            switch (deviceKind) {
//                    门禁设备
                case 1:
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        // New bindings in any mode other than 1 need at least one selected
                        // binding. Editing skips this check.
                        if (!editing && bindMode != 1 && bindingList.isEmpty()) {
                            ToastUtils.show("请选择设备绑定");
                            return;
                        }

                        // Bind mode 3 also needs an install floor.
                        if (bindMode == 3 && "".equals(installSeq)) {
                            ToastUtils.show(translate("请选择安装楼层"));
                            return;
                        }

                        //门点
                        String doorA = et_device_door_a.getText().toString();
                        String doorB = et_device_door_b.getText().toString();
                        String doorC = et_device_door_c.getText().toString();
                        String doorD = et_device_door_d.getText().toString();

                        // Types a1-b4, a1-b10 and a1-b11 need door points 1 and 2, and a1-b11 also
                        // needs 3 and 4. Nothing follows the switch, so break here stops the
                        // request just as return does.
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
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateDoorDevice(deviceInfo.getId(), bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindDoorDevice(bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
                            }

                        }
                    }

                    break;
//                    梯控设备
                case 4:
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        String tk_name = et_tk_name.getText().toString();
                        String tk_sn = et_tk_sn.getText().toString();

                        // The checks run in order: building, SN, then name, and only the first
                        // missing one is reported.
                        if (buildingId == 0) {
                            ToastUtils.show(translate("请选择绑定楼栋"));
                        } else if (TextUtils.isEmpty(tk_sn)) {
                            ToastUtils.show("请输入电梯SN");
                        } else if (TextUtils.isEmpty(tk_name)) {
                            ToastUtils.show("请输入电梯名称");
                        } else if (editing) {
                            showProgress(true, "修改中...");
                            // The door B, C and D names and the second device code come from
                            // fields, not from the door inputs.
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateElevatorDevice(deviceInfo.getId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, positionName, longitude, latitude, buildingId, buildingName, tk_sn, tk_name, doorBName, doorCName, doorDName, deviceCode2, remark);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindElevatorDevice(deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, positionName, longitude, latitude, buildingId, buildingName, tk_sn, tk_name, doorBName, doorCName, doorDName, deviceCode2, remark);
                            }
                        }
                    }
                    break;
//                    通道设备
                case 3:
                    // Channel devices follow the same binding rule as door devices. The host IP
                    // and camera SN come from deviceInfo, not from the inputs on this page.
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
                                ((DeviceManageAddPresenter) presenterApi).updateChannelDevice(deviceInfo.getId(), bindMode, deviceInfo.getCameraSn(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), orgId, residentialId, templateType, bindingList, positionName, deviceInfo.getHostIp(), channelName, longitude, latitude, remark);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindChannelDevice(bindMode, deviceInfo.getCameraSn(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), orgId, residentialId, templateType, bindingList, positionName, deviceInfo.getHostIp(), channelName, longitude, latitude, remark);
                            }

                        }
                    }
                    break;
//                    访客设备（进口、出口）
                case 14:
                    // Visitor devices need at least one entry and one exit device. They do not
                    // send bindingList or the template fields.
                    if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else if (entryDevices.isEmpty()) {
                        ToastUtils.show("请选择进口设备");
                    } else if (exitDevices.isEmpty()) {
                        ToastUtils.show("请选择出口设备");
                    } else {

                        //进口设备code
                        Set<String> entrys = new  HashSet<>();
                        for (GetVisitorDeviceListResponse.DataBean data : entryDevices) {
                            entrys.add(data.getDeviceCode());
                        }
                        //出口设备code
                        Set<String> exits = new  HashSet<>();
                        for (GetVisitorDeviceListResponse.DataBean data : exitDevices) {
                            exits.add(data.getDeviceCode());
                        }

                        // The sets drop repeated device codes, so two selected entries with code A
                        // and one with B send two codes. The list order follows HashSet iteration,
                        // not the order of selection.
                        List<String> entry = new ArrayList(entrys);
                        List<String> exit = new ArrayList(exits);
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateVisitorDevice(orgId, residentialId, deviceCode, deviceName, positionName, entry, exit, remark, longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindVisitorDevice(orgId, residentialId, deviceCode, deviceName, positionName, entry, exit, remark, longitude, latitude);
                            }
                        }
                    }


                    break;
                case 20:
                    if ("a8-b1".equals(categoryCode)) {
                        // Category a8-b1 checks the organization and orgIdText instead of
                        // residentialId. Its binding check runs even when editing, unlike the door
                        // and channel paths, so an edit in mode 3 or 5 still needs at least one
                        // entry in bindingList.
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
                        // Mode 3 joins the qrIds of bindingList with commas, e.g. qrIds 12 and 15
                        // give "12,15", and leaves qrIdText empty. The check above means the list
                        // has at least one entry here.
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
                            // Mode 5 keeps distinct building ids and distinct qrIds, each in
                            // first-seen order. Example: entries (building 7, qr 12), (7, 15) and
                            // (8, 12) give bindIds "7,8" and qrIdText "12,15".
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
                        // The organization requests use their own mode numbers: bindMode 3 is sent
                        // as 2, 5 as 3, and any other value as 1.
                        if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateOrgDevice(deviceInfo.getId(),
                                        orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), bindMode == 3 ? 2 : bindMode == 5 ? 3 : 1, positionName, remark, orgIdText, bindIds, qrIdText
                                        , longitude, latitude);
                            }

                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindOrgDevice(orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), bindMode == 3 ? 2 : bindMode == 5 ? 3 : 1, positionName, remark, orgIdText, bindIds, qrIdText
                                        , longitude, latitude);
                            }
                        }

                    } else if ("a8-b2".equals(categoryCode)) {
                        // The a8-b2 path requires a project, then a building, then a house, and
                        // reports only the first one missing.
                        if (residentialId == 0) {
                            ToastUtils.show(translate("请选择项目"));
                        } else if (buildingId == 0) {
                            ToastUtils.show(translate("请选择楼栋"));
                        } else if (houseId == 0) {
                            ToastUtils.show(translate("请选择房屋"));
                        } else if (editing) {
                            showProgress(true, "修改中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateHouseDevice(deviceInfo.getId(),
                                        orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), residentialId, positionName,
                                        buildingId, buildingName, houseId, houseNo, buildingText, remark, longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindHouseDevice(orgId, deviceInfo.getDeviceId(), deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                        deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), residentialId, positionName,
                                        buildingId, buildingName, houseId, houseNo, buildingText, remark, longitude, latitude);
                            }
                        }
                    } else if (residentialId == 0) {
                        // Any other category code under kind 20 is checked like a door device. It
                        // is sent through the door requests with all four door names empty.
                        ToastUtils.show(translate("请选择项目"));
                    } else if (!editing && bindMode != 1 && bindingList.isEmpty()) {
                        ToastUtils.show("请选择设备绑定");
                    } else if (bindMode == 3 && "".equals(installSeq)) {
                        ToastUtils.show(translate("请选择安装楼层"));
                    } else if (editing) {
                        showProgress(true, "修改中...");
                        if (presenterApi != null) {
                            ((DeviceManageAddPresenter) presenterApi).updateDoorDevice(deviceInfo.getId(), bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(),
                                    deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, "", "", "", "");
                        }
                    } else {
                        showProgress(true, "绑定中...");
                        if (presenterApi != null) {
                            ((DeviceManageAddPresenter) presenterApi).bindDoorDevice(bindMode, deviceCode, deviceName, deviceInfo.getDeviceModel(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceId(), templateId, templateName, deviceInfo.getParentId(), deviceInfo.getChildId(), deviceInfo.getDeviceType(), deviceInfo.getProductionData(), orgId, residentialId, templateType, bindingList, positionName, longitude, latitude, installSeq, deviceKey, remark, "", "", "", "");
                        }
                    }

                    break;
                case 49:
                    // 仅 isServer 为 1 时传绑定方式
                    String newPartBindMode = "";
                    // The bind mode is sent only for server devices, as text. With isServer 1 and
                    // bindMode 2 it is "2"; otherwise it stays "".
                    if (deviceInfo.getIsServer() == 1) {
                        newPartBindMode = bindMode + "";
                    }

                    String monitor_video = et_monitor_video.getText().toString();
                    //  IP
                    String monitor_hostIp = et_monitor_hostIp.getText().toString();

                    // Both requests send the local name typed in the input and also the deviceName
                    // field through this.deviceName. A deviceId of 0 is sent as null.
                    if (editing) {
                        showProgress(true, "修改中...");
                        if (presenterApi != null) {
                            ((DeviceManageAddPresenter) presenterApi).updateMonitorDevice(bindingList, newPartBindMode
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
                            ((DeviceManageAddPresenter) presenterApi).bindMonitorDevice(bindingList, newPartBindMode, deviceInfo.getChildId(),
                                    deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId() == 0 ? null : deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                    deviceName, positionName, deviceInfo.getDeviceTypeName(),
                                    monitor_video, deviceInfo.getId(), deviceInfo.getIsServer(), orgId, orgName,
                                    deviceInfo.getParentId(), deviceInfo.getProductionData(), residentialId, residentialName,
                                    this.deviceName, deviceInfo.getTemplateId(), deviceInfo.getDeviceType(), monitor_hostIp, remark, longitude, latitude);
                        }
                    }
                    break;
                case 55:
                    if (categoryCode.equals("a13-b3")) {
                        if (residentialId == 0) {
                            ToastUtils.show(translate("请选择项目"));
                        } else {
                            if (editing) {
                                showProgress(true, "修改中...");
                                if (presenterApi != null) {
                                    ((DeviceManageAddPresenter) presenterApi).updateTemplateDevice(deviceInfo.getId(), deviceInfo.getChildId(),
                                            deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                            deviceName, positionName, deviceInfo.getDeviceType(), orgId, deviceInfo.getParentId(),
                                            residentialId, templateId, templateName, templateType, remark,longitude, latitude);
                                }
                            } else {
                                showProgress(true, "绑定中...");
                                if (presenterApi != null) {
                                    ((DeviceManageAddPresenter) presenterApi).bindTemplateDevice(deviceInfo.getChildId(), deviceInfo.getDeviceBatch(), deviceCode, deviceInfo.getDeviceId(), deviceInfo.getDeviceModel(),
                                            deviceName, positionName, deviceInfo.getDeviceType(), orgId, deviceInfo.getParentId(),
                                            residentialId, templateId, templateName, templateType, remark,longitude, latitude);
                                }

                            }
                        }
                    } else if (residentialId == 0) {
                        ToastUtils.show(translate("请选择项目"));
                    } else {
                        // Only a13-b5 and a13-b6 change the type. a13-b4 and any other code under
                        // kind 55 are sent as type 1.
                        int type = 1;

                        if (categoryCode.equals("a13-b4")) {
                            type = 1;
                        } else if (categoryCode.equals("a13-b5")) {
                            type = 2;
                        } else if (categoryCode.equals("a13-b6")) {
                            type = 3;
                        }

                        if (editing) {
                            showProgress(true, "修改中...");
                            // The update sends the device code held in deviceInfo, not the
                            // deviceCode field used by the other kinds.
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).updateProductDevice(deviceInfo.getId(), type, deviceInfo.getDeviceCode(), deviceInfo.getDeviceModel(), deviceName, positionName,
                                        orgId, deviceInfo.getProductName(), residentialId, remark,longitude, latitude);
                            }
                        } else {
                            showProgress(true, "绑定中...");
                            if (presenterApi != null) {
                                ((DeviceManageAddPresenter) presenterApi).bindProductDevice(type, deviceInfo.getChildId(), deviceInfo.getDeviceBatch(), deviceInfo.getDeviceCode(), deviceInfo.getDeviceId(),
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
}
