package com.jalderia.bxj.home.mvp.ui.activity.device;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceRoomDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceTkBuildingDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.MonitorBindDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import unnamed.DropDownPopup;
import unnamed.DeviceListView;

/**
 * Screen that picks a device's residential, building, room, monitor binding and category through
 * drop-down popups. The route path is the string callers navigate by, so renaming it breaks every
 * caller still using the old path.
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageAddActivity")
public class DeviceManageAddActivity extends BaseActivity<DeviceManageAddPresenter> implements DeviceListView {
    @BindView(R2.id.tv_indoor_residential_name)
    public TextView tv_indoor_residential_name;
    @BindView(R2.id.tv_monitor_residential)
    public TextView tv_monitor_residential;
    @BindView(R2.id.tv_light_residential)
    public TextView tv_light_residential;
    @BindView(R2.id.tv_indoor_building)
    public TextView tv_indoor_building;
    @BindView(R2.id.tv_indoor_room)
    public TextView tv_indoor_room;
    @BindView(R2.id.tv_monitor_category)
    public TextView tv_monitor_category;
    @BindView(R2.id.tv_monitor_binding)
    public TextView tv_monitor_binding;
    @BindView(R2.id.ll_monitor_binding)
    public LinearLayout ll_monitor_binding;
    @BindView(R2.id.v_line_monitor_binding)
    public View v_line_monitor_binding;
    public DropDownPopup buildingPopup;
    public DropDownPopup residentialPopup;
    public DropDownPopup roomPopup;
    public DropDownPopup monitorBindPopup;
    public DropDownPopup categoryPopup;
    public DropDownPopup deviceListPopup;
    public DropDownPopup.DropDownPopupConfig bindingPopupConfig;
    public DropDownPopup.DropDownPopupConfig residentialListener;
    public DropDownPopup.DropDownPopupConfig buildingListener;
    public DropDownPopup.DropDownPopupConfig roomListener;
    public DropDownPopup.DropDownPopupConfig monitorBindListener;
    public DropDownPopup.DropDownPopupConfig deviceListPopupConfig;
    public DropDownPopup.DropDownPopupConfig areaPopupConfig;
    /**
     * Text selections start as "" and numeric ids as 0. The click handlers reset to these same
     * values when a parent selection changes.
     */
    public String deviceCode = "";
    public CommonDropDownAdapter areaAdapter;

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList2 = new ArrayList<>();
    public String orgIdText = "";
    public int houseId = 0;
    public String houseNo = "";
    public String buildingText = "";

    /**
     * Entry and exit device lists start empty rather than null, so callers can iterate them before
     * any data arrives.
     */
    public List<GetVisitorDeviceListResponse.DataBean> entryDevices = new ArrayList<>();
    public List<GetVisitorDeviceListResponse.DataBean> exitDevices = new ArrayList<>();

    public List<String> categoryNames = new ArrayList<>();

    public List<GetResidentialsByOrgIdResponse.DataBean> residentialList3 = new ArrayList<>();

    public final void initBuildingPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full-width popup whose height follows its content. The list view, divider and adapter
        // are only built in onInitView.
        buildingPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this,
                        RecyclerView.VERTICAL, -1));
                // The adapter is created over the list returned by getBuildingList at the moment
                // the view is built, and clicks are checked against that same getter.
                setDeviceTkBuildingAdapter(DeviceManageAddActivity.this, new DeviceTkBuildingDropDownListAdapter(DeviceManageAddActivity.this,
                        getBuildingList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                getTkBuildingAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getBuildingList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        int id = 0;
                        GetBuildingResponse.DataBean bean = (GetBuildingResponse.DataBean) getBuildingList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            id = bean.getId();
                            tv_indoor_building.setText(bean.getBuildingName());
                            setBuildingName(DeviceManageAddActivity.this, bean.getBuildingName());
                        }
                        int selectedType = getSelectedType(DeviceManageAddActivity.this);
                        // A new building makes the chosen room stale, so the room text, selected
                        // index, house number and building text are reset before rooms are
                        // requested. Picking the building already selected skips both the reset
                        // and the request. A null bean leaves id at 0, so a non-zero current value
                        // is still replaced with 0.
                        if (id != selectedType) {
                            // The room request reads getSelectedType after this call rather than
                            // using id, so keep this call first.
                            setVisitorType(DeviceManageAddActivity.this, id);
                            tv_indoor_room.setText(getHintText("请选择房屋"));
                            setSelectedIndex(DeviceManageAddActivity.this, 0);
                            setHouseNo(DeviceManageAddActivity.this, "");
                            setBuildingText(DeviceManageAddActivity.this, "");
                            ((DeviceManageAddPresenter) getHelperForOrg(DeviceManageAddActivity.this))
                                    .getRoomList(getSelectedType(DeviceManageAddActivity.this), 0, "");
                        }
                    }
                    // The popup closes on every click, including an out-of-range position that
                    // changed nothing.
                    getBuildingDropDown(DeviceManageAddActivity.this).getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(getTkBuildingAdapter(DeviceManageAddActivity.this));
            }

            @Override
            public void onDismiss() {

            }
        };
        // All five popup configs in this class use the same 129 / 128 pair.
        buildingListener = new DropDownPopup.DropDownPopupConfig(129);
        buildingListener.setMode(128);
    }

    /**
     * Builds the indoor residential popup. Its picks cascade into the building and room
     * selections.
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
                        GetResidentialByUidResponse.Data bean = (GetResidentialByUidResponse.Data) getResidentialUidList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            id = bean.getResidentialId();
                            // A null or empty residential name becomes "", so neither the text
                            // view nor the stored name ever receives null.
                            String residentialName = TextUtils.isEmpty(bean.getResidentialName()) ? "" : bean.getResidentialName();
                            tv_indoor_residential_name.setText(residentialName);
                            setOrgId(DeviceManageAddActivity.this, bean.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialName);
                        }
                        int selectedSlot = getSelectedSlot(DeviceManageAddActivity.this);
                        // Changing the residential clears two levels below it: building text,
                        // visitor type and building name, then room text, selected index, house
                        // number and building text. Only after that is the building list
                        // requested. Picking the residential already selected skips all of this. A
                        // null bean leaves id at 0, so a non-zero current slot is still replaced
                        // with 0 and buildings are requested for it.
                        if (id != selectedSlot) {
                            // The building request reads getSelectedSlot again after this call
                            // instead of using id, so this call must stay before the request.
                            setResidentialId(DeviceManageAddActivity.this, id);
                            tv_indoor_building.setText(getHintText("请选择楼栋"));
                            setVisitorType(DeviceManageAddActivity.this, 0);
                            setBuildingName(DeviceManageAddActivity.this, "");
                            tv_indoor_room.setText(getHintText("请选择房屋"));
                            setSelectedIndex(DeviceManageAddActivity.this, 0);
                            setHouseNo(DeviceManageAddActivity.this, "");
                            setBuildingText(DeviceManageAddActivity.this, "");
                            ((DeviceManageAddPresenter) getHelperForRoom(DeviceManageAddActivity.this))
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
     * Builds the room popup, the last level below residential and building.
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
                        GetRoomResponse.DataBean bean = (GetRoomResponse.DataBean) getRoomList(DeviceManageAddActivity.this).get(position);
                        // Room picks are not compared with the current room and trigger no
                        // request. The last level of the chain only stores values.
                        if (null != bean) {
                            tv_indoor_room.setText(bean.getRoomNumber());
                            // The room id is unboxed with intValue(), so every room bean needs a
                            // non-null room id or this click throws.
                            setSelectedIndex(DeviceManageAddActivity.this, bean.getRoomId().intValue());
                            setHouseNo(DeviceManageAddActivity.this, bean.getRoomNumber());
                            // The building text is taken from the house call number, not from the
                            // building name.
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

    public final void initLightResidentialPopup() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This writes the same residentialPopup field as initResidentialPopup, and the lines below
        // write the same residentialListener, so whichever of the two init methods runs last owns
        // both fields.
        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            public void onInitView() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageAddActivity.this, RecyclerView.VERTICAL, -1));
                setResidentAuditAdapter(DeviceManageAddActivity.this, new ResidentAuditDropDownListAdapter(DeviceManageAddActivity.this,
                        getResidentialUidList(DeviceManageAddActivity.this), R.layout.item_popup_list));
                // Unlike the indoor residential popup, a pick here is never compared with the
                // current selection, clears no building or room, and sends no request. Every
                // in-range pick overwrites residential id, org id, residential name and org name,
                // even when the same row is picked again.
                getResidentAuditAdapter(DeviceManageAddActivity.this).setItemClickListener((position) -> {
                    if (position >= 0 && position < getResidentialUidList(DeviceManageAddActivity.this).size()) {
                        // 确保索引在列表范围内
                        GetResidentialByUidResponse.Data bean = (GetResidentialByUidResponse.Data) getResidentialUidList(DeviceManageAddActivity.this).get(position);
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
     * Builds the monitor binding popup. A pick copies residential, org and device data from the
     * chosen binding row.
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
                        GetListMonitorBindResponse.DataBean bean = (GetListMonitorBindResponse.DataBean) getMonitorBindList(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            setResidentialId(DeviceManageAddActivity.this, bean.getResidentialId());
                            String residentialName = TextUtils.isEmpty(bean.getResidentialName()) ? "" : bean.getResidentialName();
                            tv_monitor_residential.setText(residentialName);
                            setOrgId(DeviceManageAddActivity.this, bean.getOrgId());
                            setResidentialName(DeviceManageAddActivity.this, residentialName);
                            setOrgName(DeviceManageAddActivity.this, bean.getOrgName());
                            // The device name is set from the bean's device code.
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
     * Builds the category popup. The chosen position decides whether the binding row is shown and
     * which binding level applies.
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
                        String bean = (String) getSelectedNames(DeviceManageAddActivity.this).get(position);
                        if (null != bean) {
                            tv_monitor_category.setText(bean);
                            // What a category means comes only from its list position. Positions
                            // 0, 1 and 2 map to binding levels 1, 3 and 4, so reordering the names
                            // changes behaviour. A position above 2 shows the binding row but
                            // leaves the binding level, hint and lists as they were.
                            if (position == 0) {
                                // the first category needs no bound device
                                ll_monitor_binding.setVisibility(View.GONE);
                                v_line_monitor_binding.setVisibility(View.GONE);
                                setBindingLevel(DeviceManageAddActivity.this, 1);
                            } else {
                                ll_monitor_binding.setVisibility(View.VISIBLE);
                                v_line_monitor_binding.setVisibility(View.VISIBLE);
                                // Position 1 clears both request lists. Position 2 instead clears
                                // both binding data lists and only the first request list. Either
                                // way, entries left from the earlier category are dropped before
                                // buildings are loaded again.
                                if (position == 1) {
                                    setBindingLevel(DeviceManageAddActivity.this, 3);
                                    tv_monitor_binding.setText(getHintText("请选择楼栋"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    getBindingRequestList2(DeviceManageAddActivity.this).clear();
                                    ((DeviceManageAddPresenter) getHelperForVisitor(DeviceManageAddActivity.this))
                                            .getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                } else if (position == 2) {
                                    setBindingLevel(DeviceManageAddActivity.this, 4);
                                    getBindingDataEntities(DeviceManageAddActivity.this).clear();
                                    getSecondBindingDataList2(DeviceManageAddActivity.this).clear();
                                    tv_monitor_binding.setText(getHintText("请选择楼层"));
                                    getBindingRequestList(DeviceManageAddActivity.this).clear();
                                    ((DeviceManageAddPresenter) getHelperForAudit(DeviceManageAddActivity.this))
                                            .getBuildingList(getSelectedSlot(DeviceManageAddActivity.this));
                                }
                            }
                        }
                        // This runs for every in-range position, even when the name is null and
                        // nothing above changed.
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
        bindingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        bindingPopupConfig.setMode(128);
    }

}
