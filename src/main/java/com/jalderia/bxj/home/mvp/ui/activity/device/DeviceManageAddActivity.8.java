package com.jalderia.bxj.home.mvp.ui.activity.device;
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
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.ResponseBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTemplateDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;

/**
 * 设备管理
 *
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    public String deviceCode = "";
    public String categoryCode = "";
    /**
     * The door-unit path reads this as 1 project, 2 area, 3 building, 4 floor and 5 house binding.
     */
    public int bindMode = 1;            //绑定模式

    public int templateId = 0;      //模板Id
    public String templateType = "";      //模板type
    public String templateName = "";      //模板名称

    public int orgId = 0;           //企构Id
    public int residentialId = 0;   //小区Id
    public String longitude = "";       //经度
    public String latitude = "";        //纬度
    public String deviceKey = "";       //楼层编号

    public int buildingId = 0;
    public String buildingName = "";

    public String doorBName = "";
    public String doorCName = "";
    public String doorDName = "";

    // 垂梯
    public String deviceCode2 = "";
    public int houseId = 0;    //房屋id
    public String houseNo = "";
    public String buildingText = "";
    public String residentialName = "";

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;
    @BindView(R2.id.tv_device_category)
    public TextView tv_device_category;
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    @BindView(R2.id.v_line_floor)
    public View v_line_floor;
    @BindView(R2.id.ll_device_floor)
    public LinearLayout ll_device_floor;
    @BindView(R2.id.tv_device_floor)
    public TextView tv_device_floor;
    @BindView(R2.id.v_line_binding)
    public View v_line_binding;
    @BindView(R2.id.ll_device_binding)
    public LinearLayout ll_device_binding;
    @BindView(R2.id.tv_device_binding)
    public TextView tv_device_binding;
    @BindView(R2.id.ll_device_door_a)
    public LinearLayout ll_device_door_a;
    @BindView(R2.id.ll_device_door_b)
    public LinearLayout ll_device_door_b;
    @BindView(R2.id.ll_device_door_c)
    public LinearLayout ll_device_door_c;
    @BindView(R2.id.ll_device_door_d)
    public LinearLayout ll_device_door_d;
    @BindView(R2.id.v_line_device_door_a)
    public View v_line_device_door_a;
    @BindView(R2.id.v_line_device_door_b)
    public View v_line_device_door_b;
    @BindView(R2.id.v_line_device_door_c)
    public View v_line_device_door_c;
    @BindView(R2.id.v_line_device_door_d)
    public View v_line_device_door_d;
    @BindView(R2.id.et_device_door_a)
    public EditText et_device_door_a;
    @BindView(R2.id.et_device_door_b)
    public EditText et_device_door_b;
    @BindView(R2.id.et_device_door_c)
    public EditText et_device_door_c;
    @BindView(R2.id.et_device_door_d)
    public EditText et_device_door_d;

    // 室内机
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;

    // 梯控
    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;
    @BindView(R2.id.tv_tk_building)
    public TextView tv_tk_building;
    @BindView(R2.id.et_tk_name)
    public EditText et_tk_name;
    @BindView(R2.id.et_tk_sn)
    public EditText et_tk_sn;
    @BindView(R2.id.tv_tk_master_device)
    public TextView tv_tk_master_device;
    @BindView(R2.id.tv_tk_slave_device)
    public TextView tv_tk_slave_device;

    public DropDownPopup templatePopup;
    public DropDownPopup.DropDownPopupConfig centerDropDownListener;
    public DropDownPopup residentialPopup;
    public DropDownPopup.DropDownPopupConfig buildingPickerListener;
    public DropDownPopup categoryPopup;
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;
    public DropDownPopup.DropDownPopupConfig popupConfig;

    public GetDeviceInfoResponse.DataBean deviceInfo;

    /**
     * 填充设备信息(门口机设备信息)
     */
    public final void fillDoorDeviceInfo(String objectStr) {
        //转为门口机实体类
        GetDoorDeviceInfoResponse.DataBean doorDeviceData = JSON.parseObject(objectStr, GetDoorDeviceInfoResponse.DataBean.class); //基本信息

        // Each call replaces deviceInfo with a new object. Fields not copied here keep the
        // entity's defaults, not values from an earlier device.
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
        // The template type is kept as text. Concatenating "" gives its string form.
        deviceInfo.setTemplateIdType(doorDeviceData.getTemplateType() + "");
        deviceInfo.setTemplateName(doorDeviceData.getTemplateName());

        //编辑设备参数赋值
        templateId = doorDeviceData.getTemplateId();  //模版id
        templateType = doorDeviceData.getTemplateType() + ""; //模版类型
        templateName = doorDeviceData.getTemplateName();  //模版名称
        orgId = doorDeviceData.getOrgId();     //企构id
        residentialId = doorDeviceData.getResidentialId();   //小区id
        deviceKey = doorDeviceData.getFloor() + "";    //楼层
        // A missing longitude or latitude becomes an empty string, so these fields never hold null
        // after this line.
        longitude = doorDeviceData.getLongitude() == null ? "" : doorDeviceData.getLongitude();    //经度
        latitude = doorDeviceData.getLatitude() == null ? "" : doorDeviceData.getLatitude();   //纬度

        // The categoryCode field is sent with whatever value it holds at this moment.
        presenter.requestTemplateList(doorDeviceData.getParentId(), doorDeviceData.getChildId(), 2, categoryCode);

        tv_device_template.setText(TextUtils.isEmpty(doorDeviceData.getTemplateName()) ? "" : doorDeviceData.getTemplateName()); //设置模版名称
        tv_residential_name.setText(TextUtils.isEmpty(doorDeviceData.getResidentialName()) ? "" : doorDeviceData.getResidentialName());  //小区名称

        //判断绑定类型及名称
        bindMode = doorDeviceData.getCategory();
        String bindModeStr = "";
        // Project binding shows no binding row and sends no area or building request.
        if (bindMode == 1) {
            //项目绑定
            bindModeStr = "项目";
        } else {
            // Every mode other than 1 lands here and shows the binding row, including values
            // outside 1 to 5. Those outside values get no label, so bindModeStr stays empty.
            if (bindMode == 2) {
                //区域绑定
                presenter.requestAreaList(residentialId);
                bindModeStr = "区域";
            } else if (bindMode == 3) {
                //楼栋绑定
                ll_device_floor.setVisibility(View.VISIBLE);
                v_line_floor.setVisibility(View.VISIBLE);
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

            StringBuilder sb_binder_info = new StringBuilder();
            // A null or empty binding list leaves the text empty, but the binding row below is
            // still shown.
            if (infoList != null && !infoList.isEmpty()) {
                for (int k = 0; k < infoList.size(); k++) {
                    ResponseBindingData data = infoList.get(k);
                    String info_name = data.getName();
                    // Floor and house bindings are labelled "building-name" and joined with
                    // commas. An empty building name drops the prefix and the dash, so {1栋, 2层}
                    // followed by {"", 3层} gives "1栋-2层,3层".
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
                        // Area and building bindings list only the names, for example "A区,B区". The
                        // first item starts a new builder instead of appending.
                        if (k == 0) {
                            sb_binder_info = new StringBuilder(info_name);
                        } else {
                            sb_binder_info.append(",");
                            sb_binder_info.append(info_name);
                        }
                    }
                }
            }

            ll_device_binding.setVisibility(View.VISIBLE);
            v_line_binding.setVisibility(View.VISIBLE);
            tv_device_binding.setText(sb_binder_info.toString());
        }
        tv_device_category.setText(formatText(bindModeStr)); //绑定区域值

        // This method only ever makes door rows visible and never hides them, so rows shown by an
        // earlier call stay shown for other device types. "a1-b4" and "a1-b10" show doors A and B.
        if ("a1-b4".equals(doorDeviceData.getDeviceType()) || "a1-b10".equals(doorDeviceData.getDeviceType())) {
            ll_device_door_a.setVisibility(View.VISIBLE);
            v_line_device_door_a.setVisibility(View.VISIBLE);
            ll_device_door_b.setVisibility(View.VISIBLE);
            v_line_device_door_b.setVisibility(View.VISIBLE);

            et_device_door_a.setText(doorDeviceData.getDoorA());
            et_device_door_b.setText(doorDeviceData.getDoorB());
        }

        // "a1-b11" shows all four doors, A to D.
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
     * Builds the residential drop-down. Picking an item updates the residential name, org id and
     * id. A different residential also resets the building and binding selections and reloads
     * buildings.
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
                // The adapter is built over the list from getResidentialUidList. The click handler
                // reads items by position from that same list.
                DeviceManageAddActivity.setResidentAuditAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this, DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this), R.layout.item_popup_list));

                DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener(position -> {
                    int tempResidentId = 0;

                    // Clicks outside the list range change nothing, but they still close the popup
                    // below.
                    if(position >= 0 && position < DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        GetResidentialByUidResponse.Data auditResidentialData = (GetResidentialByUidResponse.Data) DeviceManageAddActivity.getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        if (auditResidentialData != null) {
                            tempResidentId = auditResidentialData.getResidentialId();
                            String tempResidentName = TextUtils.isEmpty(auditResidentialData.getResidentialName()) ? "" : auditResidentialData.getResidentialName();
                            DeviceManageAddActivity.setResidentialName(DeviceManageAddActivity.this, tempResidentName);

                            tv_residential_name.setText(tempResidentName);
                            // Both the door-unit label and the elevator label are updated,
                            // whichever form is showing.
                            tv_tk_residential_name.setText(tempResidentName);
                            DeviceManageAddActivity.setOrgId(DeviceManageAddActivity.this, auditResidentialData.getOrgId());
                        }

                        // Picking the same residential again keeps the existing building and
                        // binding selections.
                        if(tempResidentId != DeviceManageAddActivity.getSelectedSlot(DeviceManageAddActivity.this)){  //新选择的小区和当前选择的不一致
                            DeviceManageAddActivity.setResidentialId(DeviceManageAddActivity.this, tempResidentId);

                            // 切换小区后清除之前获取的数据，重新获取楼栋
                            if(DeviceManageAddActivity.getBuildingType(DeviceManageAddActivity.this) == 4 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 3 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 4 || DeviceManageAddActivity.getPageIndex(DeviceManageAddActivity.this) == 5){
                                // These lists are cleared so buildings and bindings from the
                                // previous residential cannot mix with the new one's. The label is
                                // reset and the building list is fetched again.
                                DeviceManageAddActivity.getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getSecondBindingDataList2(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getBuildingList(DeviceManageAddActivity.this).clear();
                                DeviceManageAddActivity.getBindingRequestList(DeviceManageAddActivity.this).clear();
                                //清空已选择单元-楼层
                                tv_device_binding.setText("请选择");

                                ((DeviceManageAddPresenter) DeviceManageAddActivity.getHelperForMonitor(DeviceManageAddActivity.this)).getBuildingList(DeviceManageAddActivity.getSelectedSlot(DeviceManageAddActivity.this));
                            }
                        }
                    }

                    // The popup closes on every click, whatever the position.
                    DeviceManageAddActivity.getResidentAuditDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });

                rv_data_list.setAdapter(DeviceManageAddActivity.getResidentAuditAdapter(DeviceManageAddActivity.this));
            }
        };

        buildingPickerListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingPickerListener.setFlag(128);
    }

    /**
     * 填充设备信息(电梯控制器设备信息)
     */
    public final void fillElevatorDeviceInfo(String objectStr) {
        //基本信息
        GetElevatorDeviceInfoResponse.DataBean doorDeviceData = JSON.parseObject(objectStr, GetElevatorDeviceInfoResponse.DataBean.class);

        deviceInfo = new GetDeviceInfoResponse.DataBean();
        deviceInfo.setChildId(doorDeviceData.getChildId());
        deviceInfo.setConnectStatus(doorDeviceData.getConnectStatus());
        // For the elevator controller, batch, code and model come from the control panel fields.
        // The device's own code goes to deviceCode2 and the slave-device label instead.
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
        // doorBName, doorCName and doorDName are reused here to hold the host IP, the IP and the
        // host device code.
        doorBName = doorDeviceData.getHostIp();
        doorCName = doorDeviceData.getIp();
        doorDName = doorDeviceData.getHostDeviceCode();
        deviceCode2 = doorDeviceData.getDeviceCode();   //梯口设备编号
        longitude = doorDeviceData.getLongitude() == null ? "" : doorDeviceData.getLongitude();    //经度
        latitude = doorDeviceData.getLatitude() == null ? "" : doorDeviceData.getLatitude();   //纬度

        presenter.requestTemplateList(doorDeviceData.getParentId(), doorDeviceData.getChildId(), 2, categoryCode);
        // These requests read residentialId and buildingId, so the assignments above must come
        // first.
        presenter.getBuildingList(residentialId);    //获取单元楼
        presenter.requestBuildingData(buildingId);

        //塞值
        tv_device_template.setText(TextUtils.isEmpty(doorDeviceData.getTemplateName()) ? "" : doorDeviceData.getTemplateName());
        tv_tk_residential_name.setText(TextUtils.isEmpty(doorDeviceData.getResidentialName()) ? "" : doorDeviceData.getResidentialName());
        tv_tk_building.setText(TextUtils.isEmpty(doorDeviceData.getBuildingName()) ? "" : doorDeviceData.getBuildingName());
        et_tk_name.setText(TextUtils.isEmpty(doorDeviceData.getElevatorName()) ? "" : doorDeviceData.getElevatorName());
        et_tk_sn.setText(TextUtils.isEmpty(doorDeviceData.getElevatorCode()) ? "" : doorDeviceData.getElevatorCode());
        tv_tk_master_device.setText(TextUtils.isEmpty(doorDeviceData.getHostDeviceCode()) ? "" : doorDeviceData.getHostDeviceCode());
        tv_tk_slave_device.setText(!TextUtils.isEmpty(doorDeviceData.getDeviceCode()) ? doorDeviceData.getDeviceCode() : "");

        // The control panel code is passed in the device code position, matching deviceInfo above.
        fillDeviceFields(doorDeviceData.getControlPanelCode(),doorDeviceData.getDeviceName(), doorDeviceData.getDevicePosition(), doorDeviceData.getRemark());
    }

    /**
     * Builds the template drop-down. Picking an item stores the template id, name and type and
     * shows the name.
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
                    // Clicks outside the list range leave the template unchanged, but they still
                    // close the popup.
                    if(position >= 0 && position < DeviceManageAddActivity.getTemplateList(DeviceManageAddActivity.this).size()) {
                        GetTemplateResponse.DataBean.SystemTemplate auditResidentialData = (GetTemplateResponse.DataBean.SystemTemplate) DeviceManageAddActivity.getTemplateList(DeviceManageAddActivity.this).get(position);
                        if (auditResidentialData != null) {
                            DeviceManageAddActivity.setTemplateId(DeviceManageAddActivity.this, auditResidentialData.getId());
                            String tempName = TextUtils.isEmpty(auditResidentialData.getTemplateName()) ? "" : auditResidentialData.getTemplateName();
                            tv_device_template.setText(tempName);
                            // setSelectedDeviceId receives the template name here.
                            DeviceManageAddActivity.setSelectedDeviceId(DeviceManageAddActivity.this, auditResidentialData.getTemplateName());
                            // The template type is stored as a string, the same form
                            // fillDoorDeviceInfo uses.
                            DeviceManageAddActivity.setTemplateType(DeviceManageAddActivity.this, "" + auditResidentialData.getTemplateType());
                        }
                    }

                    // The popup closes on every click, whatever the position.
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

        // Indoor units copy no residentialId or template fields into deviceInfo. The template
        // fields of this activity keep whatever they held before.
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
        residentialId = inDoorDeviceData.getResidentialId();   //小区id
        residentialName = inDoorDeviceData.getResidentialName();   //小区名称
        longitude = inDoorDeviceData.getLongitude() == null ? "" : inDoorDeviceData.getLongitude();    //经度
        latitude = inDoorDeviceData.getLatitude() == null ? "" : inDoorDeviceData.getLatitude();   //纬度
        buildingId = inDoorDeviceData.getBuildingId();    //单元楼id
        buildingName = inDoorDeviceData.getBuildingName();    //单元楼名称
        houseId = inDoorDeviceData.getRoomId();    //房屋id
        houseNo = inDoorDeviceData.getRoomNumber();    //房号
        buildingText = inDoorDeviceData.getHouseCallNumber();

        // Both requests read the fields assigned above, so those assignments must stay ahead of
        // them.
        presenter.getBuildingList(residentialId);  //获取单元楼
        presenter.requestRoomList(buildingId, 0, "");

        //塞值
        tv_indoor_residential_name.setText(TextUtils.isEmpty(inDoorDeviceData.getResidentialName())?"":inDoorDeviceData.getResidentialName());
        tv_indoor_building.setText(TextUtils.isEmpty(inDoorDeviceData.getBuildingName())?"":inDoorDeviceData.getBuildingName());
        tv_indoor_room.setText(!TextUtils.isEmpty(inDoorDeviceData.getRoomNumber())?inDoorDeviceData.getRoomNumber():"");

        fillDeviceFields(inDoorDeviceData.getDeviceCode(), inDoorDeviceData.getDeviceName(), inDoorDeviceData.getDevicePosition(), inDoorDeviceData.getRemark());
    }
}
