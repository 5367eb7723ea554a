/*
 * Shows a device list for one of two modes, chosen by the "remote_type" intent extra: door opening
 * when it is 0, elevator calling otherwise. initData reads preferences and extras, sets the title
 * and list visibility, builds the grid for the current mode, and then asks the presenter to query
 * devices for the owner and residential ids. showPropertyDevice takes that query's response type,
 * sorts each device into remoteKeyList or elevatorList by its type string, and refreshes the
 * adapter. Taps on door items go to the presenter's openDoorFromList. Taps on elevator items go to
 * navigateToCallElevator. Door-opening results come back through showScanCode or showOpenDoor as
 * toasts.
 */
package com.jalderia.bxj.key.mvp.ui.activity.key;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.key.component.DaggerRemoteKeyOpenDoorComponent;
import app.key.component.RemoteKeyOpenDoorComponent;
import app.key.contract.OpenDoorView;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.listener.AdapterItemListener;
import app.core.common.loading.LoadingHelper;
import app.base.listener.PhoneCallListener;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.bxj.key.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jalderia.bxj.key.mvp.ui.adapter.ElevatorListAdapter;
import com.jalderia.bxj.key.mvp.ui.adapter.RemoteKeyListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 远程开门页面
 */
@Route(path = "/key/mvp/ui/activity/key/RemoteKeyOpenDoorActivity")
public class RemoteKeyOpenDoorActivity extends BaseActivity<RemoteKeyOpenDoorPresenter> implements OpenDoorView, OnItemClickListener, ViewPager.OnPageChangeListener, AdapterItemListener, PhoneCallListener {
    @BindView(R.id.ib_back)
    public ImageButton ivBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rv_remotekey_list)
    public RecyclerView rv_remotekey_list;
    @BindView(R.id.rv_elevator_list)
    public RecyclerView rv_elevator_list;

    // 远程开门列表
    public ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> remoteKeyList;
    // 呼梯列表
    public List<QueryPropertyDeviceResponse.DataBean.DataListBean> elevatorList;
    public ElevatorListAdapter elevatorAdapter;
    public RemoteKeyListAdapter remoteKeyAdapter;
    public QueryPositionListByTelephoneResponse.PositionList positionList;
    public int propertyId;
    /**
     * Stays 0 unless the intent carries "residential_id", and is passed as the third argument of
     * the device query.
     */
    public int residentialId = 0;
    public String userToken = "";
    /**
     * 0 selects the door-opening mode, and any other value selects the elevator mode. Title,
     * visibility, adapter setup, list filling and item clicks all branch on it.
     */
    public int remoteType = 0;

    @Override
    public void closeActivity() {
        AppManager.getInstance().finishActivity(RemoteKeyOpenDoorActivity.class);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        RemoteKeyOpenDoorComponent.Builder builder = DaggerRemoteKeyOpenDoorComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remote_key_opendoor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are created before setupRecyclerViews because the adapters receive these
        // exact instances. Later code clears and refills them in place, so assigning a new list
        // would leave the adapter showing the old one.
        remoteKeyList = new ArrayList<>();
        elevatorList = new ArrayList<>();

        // The owner id becomes the first argument of QueryPropertyDeviceBean below.
        propertyId = UserPrefs.getInstance().getOwnerId(this.getApplicationContext());

        // readIntentExtras must run first, because showTitleAndList and setupRecyclerViews both
        // read remoteType, which it sets.
        readIntentExtras();
        showTitleAndList();
        setupRecyclerViews();

        // 加载设备列表
        QueryPropertyDeviceBean queryPropertyDeviceBean = new QueryPropertyDeviceBean(propertyId, 0, residentialId);
        // Starts the only device query on this screen. The list stays empty until
        // showPropertyDevice fills it.
        presenter.queryPropertyDevice(queryPropertyDeviceBean);
    }

    /**
     * Clears the list in place and then refreshes its adapter, so a failed or repeated query never
     * leaves old devices on screen.
     */
    public final void clearRemoteKeyList() {
        remoteKeyList.clear();

        notifyRemoteKeyChanged();
    }

    public final void clearElevatorList() {
        elevatorList.clear();

        notifyElevatorChanged();
    }

    public final void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra defaults to 0, which opens the screen in door-opening mode.
            remoteType = getIntent().getIntExtra("remote_type", 0);
            getIntent().getIntExtra("position_id", 0);

            residentialId = getIntent().getIntExtra("residential_id", 0);
            QueryPropertyDeviceResponse.DataBean.DataListBean position = getIntent().getParcelableExtra("list_item_data");
        }

        // Holds the residential settings that the elevator click handler reads. It may be null, in
        // which case both elevator flags stay 0.
        positionList = UserPrefs.getInstance().getResidentialList(getApplicationContext());
        // Stores the value of getUserPhone, which onItemClick passes to openDoorFromList.
        userToken = UserPrefs.getInstance().getUserPhone(this);
    }

    /**
     * Builds only the grid for the current mode, so the other adapter field stays null; the notify
     * helpers allow for that.
     */
    public final void setupRecyclerViews() {
        if (remoteType == 0) {  // 远程开门
            // Two columns, vertical scrolling, with 1dp gaps from the item decoration.
            rv_remotekey_list.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
            rv_remotekey_list.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dp2px(getResources(), 1f)));
            remoteKeyAdapter = new RemoteKeyListAdapter(this, remoteKeyList, R.layout.list_item_remote_key);
            rv_remotekey_list.setAdapter(remoteKeyAdapter);
            rv_remotekey_list.setHasFixedSize(true);
            remoteKeyAdapter.setListener(this);
        } else {    // 更多呼梯
            rv_elevator_list.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
            rv_elevator_list.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dp2px(getResources(), 1f)));
            elevatorAdapter = new ElevatorListAdapter(this, elevatorList, R.layout.list_item_remote_key);
            rv_elevator_list.setAdapter(elevatorAdapter);
            rv_elevator_list.setHasFixedSize(true);
            elevatorAdapter.handleEvent(this);
            // Elevator taps are handled here instead of in the activity's own onItemClick, which
            // ignores the elevator mode.
            elevatorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Ignores positions outside the list, for example a tap that lands after the
                    // list was cleared by a new response.
                    if (position >= 0 && position < elevatorList.size()) {
                        QueryPropertyDeviceResponse.DataBean.DataListBean device = elevatorList.get(position);

                        // 是否预约呼梯
                        int isAppointmentLadder = 0;

                        // 一键呼梯启用状态
                        int hasReservationKey = 0;

                        if (positionList != null) {
                            isAppointmentLadder = positionList.getAppointmentCallLadder();
                            hasReservationKey = positionList.getOneButtonElevator();
                        }

                        // With no residential settings, the call is made with both flags 0.
                        presenter.navigateToCallElevator(device, isAppointmentLadder, hasReservationKey);
                    }
                }
            });
        }
    }

    /**
     * Only one of the two RecyclerViews is visible at a time; the other is set to GONE, so it
     * takes no space.
     */
    public final void showTitleAndList() {
        if (remoteType == 0) {
            tvTitleName.setText("远程开门");

            rv_elevator_list.setVisibility(View.GONE);
            rv_remotekey_list.setVisibility(View.VISIBLE);
        } else {
            tvTitleName.setText("更多呼梯");

            rv_elevator_list.setVisibility(View.VISIBLE);
            rv_remotekey_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(boolean b, String s) {
        displayMessage(b, s);
    }

    @Override
    public void showScanCode(QueryOwnerActiveScanCodeResponse o) {
        // A code of 0 counts as success. A non-empty server message replaces the default text in
        // both cases.
        if (o == null) {
            ToastUtils.show("数据异常！");
        } else {
            if (o.getCode() == 0) {
                ToastUtils.show(TextUtils.isEmpty(o.getMessage()) ? "开门成功" : o.getMessage());
            } else {
                ToastUtils.show(TextUtils.isEmpty(o.getMessage()) ? "开门失败！" : o.getMessage());
            }
        }
    }

    @Override
    public void showOpenDoor(PropertyOpenDoorResponse o) {
        if (o == null) {
            ToastUtils.show("数据异常！");
        } else {
            // Works like showScanCode, but success comes from isSuccess() and the toast is
            // centred.
            if (o.isSuccess()) {
                ToastUtils.show(TextUtils.isEmpty(o.getMessage()) ? "开门成功" : o.getMessage(), Gravity.CENTER);
            } else {
                ToastUtils.show(TextUtils.isEmpty(o.getMessage()) ? "开门失败！" : o.getMessage(), Gravity.CENTER);
            }
        }
    }

    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            AppManager.getInstance().finishActivity(RemoteKeyOpenDoorActivity.class);
        }
    }

    /**
     * The null check is needed because setupRecyclerViews creates only one of the two adapters.
     */
    public final void notifyRemoteKeyChanged() {
        if (remoteKeyAdapter != null) {
            remoteKeyAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyElevatorChanged() {
        if (elevatorAdapter != null) {
            elevatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(this);
    }

    /**
     * These callbacks have empty bodies, so results and page events reaching the activity through
     * them have no effect.
     */
    @Override
    public void onResult(boolean b, String s, Object o) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void showPropertyDevice(QueryPropertyDeviceResponse response) {
        // Each failure case (null response, null data, null list or empty list) shows a toast and
        // clears both lists, so devices from an earlier load do not remain.
        if (response == null) {
            ToastUtils.show("服务器异常！");
            clearRemoteKeyList();
            clearElevatorList();
        } else {
            if (response.getData() == null) {
                ToastUtils.show("未获取到数据！");
                clearRemoteKeyList();
                clearElevatorList();
            } else {
                if (response.getData().getDataList() == null) {
                    ToastUtils.show("未获取到数据！");
                    clearRemoteKeyList();
                    clearElevatorList();
                } else {
                    if (response.getData().getDataList().size() <= 0) {
                        ToastUtils.show("未获取到数据！");
                        clearRemoteKeyList();
                        clearElevatorList();
                    } else {    // 解析数据
                        // Clearing before the loop keeps devices from being added twice if this
                        // method runs more than once.
                        clearRemoteKeyList();
                        clearElevatorList();

                        List<QueryPropertyDeviceResponse.DataBean.DataListBean> devices = response.getData().getDataList();
                        for (int i = 0; i < devices.size(); ++i) {
                            QueryPropertyDeviceResponse.DataBean.DataListBean device = devices.get(i);

                            // A null or empty device type becomes "", so the contains checks
                            // cannot throw. In door mode such a device goes to the door list, and
                            // in elevator mode it is dropped.
                            String deviceType = "";
                            if (!TextUtils.isEmpty(device.getDeviceType())) {
                                deviceType = device.getDeviceType();
                            }

                            if (remoteType == 0) {  // 远程开门
                                // Any type containing "A4" or "a4" anywhere counts as an elevator.
                                // "A4-x" is an elevator, while "a1-b4" is not, since its "4"
                                // follows "b".
                                if (!deviceType.contains("A4") && !deviceType.contains("a4")) { // 排除呼梯设备
                                    // Only these two exact lowercase types are split. For example,
                                    // a response of three devices, one of them "a1-b4", gives four
                                    // list items.
                                    if ("a1-b4".equals(deviceType) || "a3-b4".equals(deviceType)) { // 双门设备拆成A门、B门两项
                                        for (int j = 0; j < 2; ++j) {
                                            remoteKeyList.add(buildDoorDevice(j, deviceType, device));
                                        }
                                    } else {
                                        remoteKeyList.add(device);
                                    }
                                }
                            } else {    // 更多呼梯
                                if (deviceType.contains("A4") || deviceType.contains("a4")) {   // 呼梯设备
                                    elevatorList.add(device);
                                }
                            }
                        } // end loop

                        // Both adapters are notified because only one of them exists; the null
                        // check skips the other.
                        notifyRemoteKeyChanged();
                        notifyElevatorChanged();
                    }
                }
            }
        }
    }

    /**
     * type 0 builds the A-door item with twoDoorType 1, and type 1 builds the B-door item with
     * twoDoorType 2. Any other value leaves both the door type and the name unset.
     */
    public final QueryPropertyDeviceResponse.DataBean.DataListBean buildDoorDevice(int type, String deviceType, QueryPropertyDeviceResponse.DataBean.DataListBean device) {
        QueryPropertyDeviceResponse.DataBean.DataListBean singleDevice = new QueryPropertyDeviceResponse.DataBean.DataListBean();
        if (type == 0) {    // A门
            singleDevice.setTwoDoorType(1);

            if ("a3-b4".equals(deviceType)) {
                // For "a3-b4" the suffix is appended to the production name, so "Gate 1" becomes
                // "Gate 1A门". An empty name gives just "A门". Other types use the doorA label, with
                // "A门" as the fallback.
                singleDevice.setProductionName(TextUtils.isEmpty(device.getProductionName()) ? "A门" : (device.getProductionName() + "A门"));
            } else {
                singleDevice.setProductionName(TextUtils.isEmpty(device.getDoorA()) ? "A门" : device.getDoorA());
            }
        } else if (type == 1) { // B门
            singleDevice.setTwoDoorType(2);
            if ("a3-b4".equals(deviceType)) {
                singleDevice.setProductionName(TextUtils.isEmpty(device.getProductionName()) ? "B门" : (device.getProductionName() + "B门"));
            } else {
                singleDevice.setProductionName(TextUtils.isEmpty(device.getDoorB()) ? "B门" : device.getDoorB());
            }
        }

        // Copies the listed fields one by one so both halves carry the original's ids, status and
        // type. Any field of the bean not set here keeps its default value in the copy.
        singleDevice.setId(device.getId());
        singleDevice.setChildId(device.getChildId());
        singleDevice.setDeviceId(device.getDeviceId());
        singleDevice.setDeviceCode(device.getDeviceCode());
        singleDevice.setDevicePosition(device.getDevicePosition());
        singleDevice.setDeviceStatus(device.getDeviceStatus());
        singleDevice.setDeviceType(device.getDeviceType());
        singleDevice.setAddKey(device.isAddKey());
        singleDevice.setChecked(device.isChecked());

        singleDevice.setBuildingId(device.getBuildingId());
        singleDevice.setBuildingName(device.getBuildingName());
        singleDevice.setCategory(device.getCategory());
        singleDevice.setConnectStatus(device.getConnectStatus());
        singleDevice.setControlPanelCode(device.getControlPanelCode());
        singleDevice.setDoorA(device.getDoorA());
        singleDevice.setDoorB(device.getDoorB());
        singleDevice.setElevatorName(device.getElevatorName());
        singleDevice.setElevatorStatus(device.getElevatorStatus());
        singleDevice.setOwnerId(device.getOwnerId());
        singleDevice.setResidentialId(device.getResidentialId());
        singleDevice.setParentId(device.getParentId());

        return singleDevice;
    }

    /**
     * Does nothing in elevator mode, where clicks go through the listener set in
     * setupRecyclerViews. The presenter gets the whole list and the position, not the item, so the
     * position must index remoteKeyList as it is displayed.
     */
    @Override
    public void onItemClick(int position) {
        if (remoteType == 0) {
            presenter.openDoorFromList(this, remoteKeyList, position, userToken, this);
        }
    }
}
