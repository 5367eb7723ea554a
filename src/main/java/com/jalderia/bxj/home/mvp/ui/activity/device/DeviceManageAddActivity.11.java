package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentSingleDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CenterResidentialDropDownListAdapter;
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

import unnamed.AppComponent;
import unnamed.DaggerHomeComponent;
import unnamed.DeviceListView;
import unnamed.DropDownPopup;
import unnamed.ToastUtils;
import unnamed.UserManager;

@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    @BindView(R2.id.et_device_name)
    public EditText et_device_name;
    @BindView(R2.id.et_device_position)
    public EditText et_device_position;
    @BindView(R2.id.et_device_remark)
    public EditText et_device_remark;
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    @BindView(R2.id.ll_monitor_category)
    public LinearLayout ll_monitor_category;
    @BindView(R2.id.ll_monitor_hostIp)
    public LinearLayout ll_monitor_hostIp;

    @BindView(R2.id.ll_monitor_video)
    public LinearLayout ll_monitor_video;

    @BindView(R2.id.ll_monitor_server)
    public LinearLayout ll_monitor_server;
    @BindView(R2.id.tv_device_sn)
    public TextView tv_device_sn;
    @BindView(R2.id.tv_device_template)
    public TextView tv_device_template;
    @BindView(R2.id.tv_tk_residential_name)
    public TextView tv_tk_residential_name;
    @BindView(R2.id.tv_visitor_residential_name)
    public TextView tv_visitor_residential_name;
    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;
    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;
    @BindView(R2.id.tv_monitor_type)
    public TextView tv_monitor_type;

    @BindView(R2.id.v_line_monitor_category)
    public View v_line_monitor_category;
    @BindView(R2.id.v_line_monitor_hostIp)
    public View v_line_monitor_hostIp;

    @BindView(R2.id.v_line_monitor_video)
    public View v_line_monitor_video;

    @BindView(R2.id.v_line_monitor_server)
    public View v_line_monitor_server;
    //是否是编辑进来的
    public boolean isEdit = false;
    public String deviceCode = "";
    //厂商分类
    public String categoryCode = "";
    //设备大类
    public int deviceKind;
    //绑定方式
    public int bindMode = 1;
    public int templateId = 0;
    public String templateType = "";
    public String templateName = "";
    public int orgId = 0;
    public int residentialId = 0;
    public String deviceSN = "";
    public  int installSeq=1;
    public String deviceSN2 = "";

    public String residentialName ="";//小区名称
    public String orgName ="";//小区所属组织名称

    public List<GetResidentialByUidResponse.Data> residentialList =new ArrayList<>();//常规选择的项目
    public List<GetTemplateResponse.DataBean.SystemTemplate> templateList= new ArrayList<>();//模板
    public List<RequestBindingData> bindingDataList = new ArrayList<>();//准备绑定的数据
    public List<BindingDataEntity> bindingDataEntities = new ArrayList<>();//绑定类型是楼层或房间时所需
    public List<BindingDataEntity.SecondBindingData> secondBindingDataList = new ArrayList<>();//绑定类型是楼层或房间时，左侧选中的楼栋对应的右侧数据
    public List<GetBuildingResponse.DataBean> buildingList = new ArrayList<>();//卡包所需的楼栋列表

    public List<GetOrgIdListResponse.DataBean> orgIdList =new ArrayList<>();//组织列表
    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 =new ArrayList<>();//组织下的小区列表

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialSecondList =new ArrayList<>();//组织下的小区列表（单选）

    public List<GetRoomResponse.DataBean> roomList =new ArrayList<>();//a8-b2关联的房间列表

    /***********************************天马设备类型参数开始****************************************/

    public DeviceTemplateDropDownListAdapter templateAdapter;//模板类型
    public DeviceListDropDownListAdapter deviceListAdapter ;//设备基本信息
    public DeviceListDropDownListAdapter deviceListSecondAdapter ;

    public DeviceBindingDropDownListAdapter bindingAdapter;//绑定类型

    public DeviceMutiFirstDropDownListAdapter deviceMutiFirstAdapter;//绑定类型--多楼栋或多房间或多楼层--第一层

    public DeviceMutiSecondDropDownListAdapter deviceMultiSecondAdapter;//绑定类型--多楼栋或多房间或多楼层--第二层

    public DeviceTkBuildingDropDownListAdapter tkBuildingAdapter;//卡包-选择楼栋

    public OrgListDropDownListAdapter orgAdapter;//组织选择列表
    public CenterResidentialDropDownListAdapter centerResidentialAdapter;

    public CenterResidentSingleDropDownListAdapter centerResidentSingleAdapter;

    public DeviceRoomDropDownListAdapter deviceRoomAdapter;//a8-b2卡包-选择房间

    public VisitorDeviceDropDownListAdapter visitorAdapter;//访客设备适配器
    public VisitorDeviceDropDownListAdapter visitorOutAdapter;//访客设备适配器(外购)
    public MonitorBindDropDownListAdapter monitorBindAdapter;//视频监控绑定小区
    public ResidentAuditDropDownListAdapter residentAuditAdapter;

    public DropDownPopup bindingTypePopup;
    public DropDownPopup.DropDownPopupConfig bindingListener;
    public DropDownPopup areaPicker;

    /***********************************天马设备类型参数结束****************************************/
    public DropDownPopup.DropDownPopupConfig callback;

    public DropDownPopup.DropDownPopupConfig buildingPickerListener;

    //获取的设备信息
    public com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse.DataBean mDataBean;
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // The activity is passed in as the view, then injected.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before any data is requested.
        setupViews();
        loadInitialData();
    }

    @Override
    public void onRequestStart() {
        showLoadingDialog();
    }

    @Override
    public void onDeviceInfoLoaded(GetDeviceInfoResponse.DataBean data) {
        // This runs when a request returns, so it stops here if the page is already closing and
        // its views must not be touched.
        if (isFinishing() || isDestroyed()) { return; }
        deviceKind = data.getParentId();
        categoryCode = data.getDeviceType();
        showDeviceTypeLayout();
        // Stored before the branches below because onTemplateListLoaded matches templates against
        // mDataBean's template id.
        mDataBean = data;
        // With a residential id, only the residential lookup starts here and the SN, name and
        // template fields are not filled. Without one, the fields are filled at once and the lists
        // for this device kind are requested.
        if (data.getResidentialId()!=0) {
            presenter.getResidentialByUid(data.getResidentialId(), UserManager.getInstance().getUid(this), 1);
        } else {
            tv_device_sn.setText(TextUtils.isEmpty(data.getDeviceCode()) ? "" : data.getDeviceCode());
            et_device_name.setText(TextUtils.isEmpty(data.getDeviceName()) ? "" : data.getDeviceName());
            tv_device_template.setText(!TextUtils.isEmpty(data.getTemplateName()) ? data.getTemplateName() : "");

            templateId = mDataBean.getTemplateId();
            templateName = mDataBean.getTemplateName();
            templateType = mDataBean.getTemplateIdType();

            // Kinds 1, 3 and 4 load the same two lists. Kind 2 loads nothing, and so does any kind
            // not listed.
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
                // Kind 20 branches on category. "a8-b1" loads the plain residential list, "a8-b2"
                // only the center residential list, and any other category also loads the device
                // list.
                if("a8-b1".equals(categoryCode)){
                    presenter.getResidentialsList();
                }else if("a8-b2".equals(categoryCode)){
                    presenter.getCenterResidentialList();
                }else{
                    presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                    presenter.getCenterResidentialList();
                }
            }else if(deviceKind==49){
                // An isServer value of 0 means camera and any other value means server. Each
                // branch shows a row together with its divider line.
                tv_monitor_type.setText(data.getIsServer()==0?"摄像机":"服务器");
                if(data.getIsServer()==0){//摄像机
                    ll_monitor_video.setVisibility(View.VISIBLE);
                    v_line_monitor_video.setVisibility(View.VISIBLE);
                    ll_monitor_server.setVisibility(View.VISIBLE);
                    v_line_monitor_server.setVisibility(View.VISIBLE);
                    presenter.getMonitorServerList(0,categoryCode);
                }else{//服务器
                    ll_monitor_hostIp.setVisibility(View.VISIBLE);
                    v_line_monitor_hostIp.setVisibility(View.VISIBLE);
                    ll_monitor_category.setVisibility(View.VISIBLE);
                    v_line_monitor_category.setVisibility(View.VISIBLE);
                }
                presenter.getCenterResidentialList();
            }else if(deviceKind==55){
                // Unlike the constant-first checks above, this call needs categoryCode to be
                // non-null.
                if(categoryCode.equals("a13-b3")){
                    presenter.getDeviceListTm(data.getParentId(),data.getChildId(),2,categoryCode);
                }
                presenter.getCenterResidentialList();
            }
        }
    }

    /**
     * Looks for the current deviceCode among the returned devices. A null list, an empty list and
     * a list without a match all show the same no-permission toast.
     */
    @Override
    public void onDeviceListLoaded(List<GetDeviceListByOwnerIdResponse.DataBean> data, int type) {
        if (data != null && !data.isEmpty() ) {
            boolean isHaveDevice = false;//返回的设备列表中是否有当前设备
            for (GetDeviceListByOwnerIdResponse.DataBean bean : data) {
                if(deviceCode.equals(bean.getDeviceCode())){
                    isHaveDevice = true;
                    // The category and kind come from the matched entry and are passed on to the
                    // detail page.
                    categoryCode = bean.getDeviceType();
                    deviceKind = bean.getParentId();
                    // Only the first entry with a matching code is used.
                    break;
                }
            }
            if(!isHaveDevice){
                ToastUtils.show("当前账号无权限查询此设备");
            }else {
                Intent intent = new Intent(DeviceManageAddActivity.this, DeviceManageDetailActivity.class);
                intent.putExtra("deviceCode", deviceCode);
                intent.putExtra("deviceType", categoryCode);
                // The detail page receives deviceKind as the int extra "parentId".
                intent.putExtra("parentId", deviceKind);
                startActivity(intent);
                finishPage();
            }
        } else {
            ToastUtils.show("当前账号无权限查询此设备");
        }
    }

    @Override
    public void onAreaListLoaded(List<GetAreaResponse.DataBean> data) {
        // The list is cleared before the null check, so an empty response still leaves no areas.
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
     * All three lists are cleared first. Kind 4 and kind 20 with "a8-b2" fill the building picker.
     * Other kinds use bindMode: 3 gives a flat building list, 4 or 5 gives first-level entries,
     * and any other mode shows nothing.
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
                        // The building id serves as both qrId and buildingId on a first-level
                        // entry.
                        entity.setBuildingId(bean.getId());
                        entity.setBuildingName(bean.getBuildingName());
                        // Each entry starts with an empty, non-null list that later room or floor
                        // responses replace.
                        entity.setSecondBindingDataList(new ArrayList<>());
                        bindingDataEntities.add(entity);
                    }
                    refreshMutiFirstAdapter();
                }
            }
        }
    }

    @Override
    public void onRoomListLoaded(List<GetRoomResponse.DataBean> data, int position, String BuildingName) {
        // In this branch categoryCode must be non-null, since equals is called on it.
        if(deviceKind==20&&categoryCode.equals("a8-b2")){
            roomList.clear();
            if (data != null && data.size() > 0 ) {
                roomList.addAll(data);
            }
            refreshRoomAdapter();
        }else{
            // position must be a valid index into bindingDataEntities, or get throws.
            secondBindingDataList.clear();
            if (data != null && data.size() > 0 ) {
                List<BindingDataEntity.SecondBindingData> data2 = new ArrayList<>();
                for(GetRoomResponse.DataBean bean : data){
                    BindingDataEntity.SecondBindingData entity = new BindingDataEntity.SecondBindingData();
                    entity.setQrId(bean.getRoomId());
                    entity.setBuildingId(bean.getBuildingId());
                    entity.setBuildingName(BuildingName);
                    entity.setName(bean.getRoomNumber());
                    // Every fetched row starts unchecked, so a reload drops earlier ticks for that
                    // building.
                    entity.setChecked(false);
                    data2.add(entity);
                }
                // The right-hand list holds the same objects as the entity's list, so ticking a
                // row in one also changes it in the other.
                secondBindingDataList.addAll(data2);
                // On an empty response the entity keeps its earlier list while the right-hand list
                // is emptied.
                bindingDataEntities.get(position).setSecondBindingDataList(data2);
            }
            refreshMutiSecondAdapter();
        }
    }

    @Override
    public void onFloorListLoaded(List<GetFloorResponse.DataBean> data, int position, String BuildingName) {
        // Same rules as for rooms: position indexes bindingDataEntities, rows start unchecked, and
        // the objects are shared between both lists.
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

    @Override
    public void onTemplateListLoaded(List<GetTemplateResponse.DataBean.SystemTemplate> data) {
        templateList.clear();
        if (data != null && data.size() > 0 ) {
            templateList.addAll(data);
            // The template is preselected only when adding. The first template whose id equals
            // mDataBean's template id is shown in dark text.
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
            // With no templates the placeholder is shown in grey, but only when adding.
            if(!isEdit){
                tv_device_template.setText("请选择模板");
                tv_device_template.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color_CECECE));
            }
        }
        // Refreshed even when the list is empty, so the dropdown drops old templates.
        refreshTemplateAdapter();
    }

    /**
     * Null or empty values are shown as empty text.
     */
    public final void setDeviceBaseInfo(String sn, String name, String position, String remark) {
        tv_device_sn.setText(TextUtils.isEmpty(sn) ? "" : sn);
        et_device_name.setText(TextUtils.isEmpty(name) ? "" : name);
        et_device_position.setText(TextUtils.isEmpty(position) ? "" : position);
        et_device_remark.setText(TextUtils.isEmpty(remark) ? "" : remark);
    }

    @Override
    public void onResidentialListLoaded(List<GetResidentialByUidResponse.Data> data) {
        residentialList.clear();
        if (data != null && data.size() > 0 ) {
            residentialList.addAll(data);
            // When adding, the first residential is preselected. Its name goes to all five labels,
            // and its residential and org ids are stored for later requests.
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
                // Kind 4 loads rooms and kind 14 loads A9 devices for the preselected residential.
                // Other kinds load nothing more here.
                if(deviceKind==4){
                    presenter.getAllRoomList(residentialId);
                }else if(deviceKind==14){
                    presenter.getCenterDeviceListA9(residentialId);
                }
            }
        } else {
            if(!isEdit){
                // The placeholder is translated once and shown on every residential label.
                String strResidential=translate("请选择项目");
                tv_residential_name.setText(strResidential);
                tv_residential_name.setTextColor(ContextCompat.getColor(DeviceManageAddActivity.this, R.color.color_CECECE));
                tv_tk_residential_name.setText(strResidential);
                tv_visitor_residential_name.setText(strResidential);
                tv_monitor_residential.setText(strResidential);
                tv_light_residential.setText(strResidential);
            }
        }
        // Refreshed even when nothing is returned, so the adapter reflects the emptied list.
        refreshResidentAuditAdapter();
    }

    @Override
    public void onOrgListLoaded(List<GetOrgIdListResponse.DataBean> data) {
        orgIdList.clear();
        if (data != null && !data.isEmpty() ) {
            orgIdList.addAll(data);
        }
        // The list is replaced, never appended, and the adapter is refreshed even when it is
        // empty.
        refreshOrgAdapter();
    }

    @Override
    public void onResidentialsByOrgLoaded(List<GetResidentialsByOrgIdResponse.DataBean> data) {
        // Both lists are filled from the same response, one for multi-select and one for
        // single-select, and each has its own adapter.
        residentialList3.clear();
        residentialSecondList.clear();
        if (data != null && !data.isEmpty() ) {
            residentialList3.addAll(data);
            residentialSecondList.addAll(data);
        }
        refreshCenterResidentialAdapter();
        refreshCenterResidentSingleAdapter();
    }
}
