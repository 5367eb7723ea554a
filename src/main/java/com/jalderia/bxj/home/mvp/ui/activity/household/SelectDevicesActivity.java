/*
 * Lists the devices of one residential area so that the devices linked to an owner can be chosen
 * by ticking entries and confirming. initData reads the residential and owner ids from the intent,
 * prepares an empty list and asks the presenter for the area's devices. showDeviceList turns the
 * reply into checkable items in devices, a list the adapter shares. Tapping a row flips its
 * checked flag, the confirm button sends the checked devices to the presenter, and a successful
 * showOwnerPower returns the checked items to the caller as the activity result.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerSelectDevicesComponent;
import app.home.di.SelectDevicesComponent;
import app.util.ToastUtils;
import app.util.UserPrefs;
import home.mvp.contract.OwnerDeviceView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDetailResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.DevicesAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/mvp/ui/activity/household/SelectDevicesActivity")
public class SelectDevicesActivity extends BaseActivity<SelectDevicesPresenter> implements
        OwnerDeviceView, OnItemClickListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    @BindView(R2.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data; // 没有数据时显示

    /**
     * devices is shared with the adapter, so it is filled in place; initData creates it before
     * initRecyclerView hands it to the adapter.
     */
    public DevicesAdapter adapter;
    public List<QueryOwnerDetailResponse.Device> devices;


    /**
     * Read from the intent extras; when there are no extras, both stay 0.
     */
    public int residentialId, ownerId;
    /**
     * Collects the ids parsed from the comma-separated string passed to showDeviceList.
     */
    public List<String> selectedIds;

    /**
     * Closes through the app-wide AppManager by class rather than by calling finish directly.
     */
    public void closeActivity() {
        AppManager.getAppManager().killActivity(SelectDevicesActivity.class);
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // getInt returns 0 for a missing key.
            residentialId = extras.getInt("residential_id");
            ownerId = extras.getInt("owner_id");
        }
    }

    /**
     * Returns a new ArrayList of the checked items in list order; showOwnerPower depends on it
     * being an ArrayList for its cast.
     */
    public List<QueryOwnerDetailResponse.Device> getCheckedDevices() {
        List<QueryOwnerDetailResponse.Device> datas = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            QueryOwnerDetailResponse.Device deviceItem = devices.get(i);
            if (deviceItem.isChecked()) {
                datas.add(deviceItem);
            }
        }
        return datas;
    }

    @Override
    public void finishPage() {
        closeActivity();
    }

    public final void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new DividerItemDecoration(this,
                2, Color.parseColor("#F5F5F5")));
        adapter = new DevicesAdapter(this, devices, R.layout.list_item_device);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("所有门点");
        updateEmptyView();
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each checked device into a request bean and copies the device's id into deviceId; null
     * entries are skipped, and with nothing checked the result is an empty list.
     */
    public final List<UpdateOwnerDevice.DeviceListBean> buildCheckedDeviceBeans() {
        List<UpdateOwnerDevice.DeviceListBean> datas = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            QueryOwnerDetailResponse.Device deviceItem = devices.get(i);
            if (null != deviceItem) {
                if (deviceItem.isChecked()) {
                    UpdateOwnerDevice.DeviceListBean bean = new UpdateOwnerDevice.DeviceListBean();
                    bean.setChildId(deviceItem.getChildId());
                    bean.setParentId(deviceItem.getParentId());
                    bean.setDeviceCode(deviceItem.getDeviceCode());
                    bean.setDeviceId(deviceItem.getId());
                    bean.setDevicePosition(deviceItem.getDevicePosition());
                    bean.setDeviceName(deviceItem.getDeviceName());
                    bean.setDeviceType(deviceItem.getDeviceType());
                    bean.setResidentialId(deviceItem.getResidentialId());
                    datas.add(bean);
                }
            }
        }
        return datas;
    }

    /**
     * Hiding the confirm button while the list is empty means no update can be sent before devices
     * arrive.
     */
    public final void updateEmptyView() {
        if (devices.size() > 0) {
            rl_not_data.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            btnConfirmAuthorization.setVisibility(View.VISIBLE);
        } else {
            rl_not_data.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            btnConfirmAuthorization.setVisibility(View.GONE);
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        SelectDevicesComponent.Builder builder = DaggerSelectDevicesComponent.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_devices;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists must exist before initRecyclerView and initTitle, because those read devices.
        devices = new ArrayList<>();
        selectedIds = new ArrayList<>();
        readIntentExtras();
        initRecyclerView();
        initTitle();
        // The query carries the stored owner id, 0 and the residential id taken from the intent.
        QueryPropertyDeviceBean propertyDeviceBean = new QueryPropertyDeviceBean(UserPrefs.getInstance().getOwnerId(getApplicationContext()), 0, residentialId);
        mPresenter.queryPropertyDevices(propertyDeviceBean);
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showDeviceList(String owner, String devicesId, List<QueryPropertyDeviceResponse.DataBean.DataListBean> datas) {
        // Example: "3,7" adds "3" and "7" to selectedIds, and a null or empty string adds nothing.
        if (!TextUtils.isEmpty(devicesId)) {
            String[] splitIds = devicesId.split(",");
            for (int i = 0; i < splitIds.length; i++) {
                selectedIds.add(splitIds[i]);
            }
        }
        // Each reply row becomes a Device, and a null or empty production name is stored as an
        // empty string; rows are appended, so a second call adds to the existing list.
        for (int i = 0; i < datas.size(); i++) {
            QueryPropertyDeviceResponse.DataBean.DataListBean propertyDevice = datas.get(i);
            QueryOwnerDetailResponse.Device deviceItem = new QueryOwnerDetailResponse.Device(propertyDevice.getDeviceId(), TextUtils.isEmpty(propertyDevice.getProductionName()) ? "" : propertyDevice.getProductionName(), propertyDevice.getDeviceType(), propertyDevice.getDevicePosition(),
                    propertyDevice.getDeviceCode(), propertyDevice.getChildId(), propertyDevice.getParentId(),
                    propertyDevice.getResidentialId());
            devices.add(deviceItem);
        }
        updateEmptyView();
        notifyAdapterChanged();
    }

    @Override
    public void onSubmitResult(boolean success, String message) {
        showTipMessage(success, message);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(this);
    }

    @Override
    public void onItemClick(int position) {
        toggleDevice(position);
    }

    public final void toggleDevice(int position) {
        // Positions outside the list skip the toggle, but the adapter is still told to redraw that
        // position.
        if (0 <= position && position < devices.size()) {
            QueryOwnerDetailResponse.Device deviceItem = devices.get(position);
            deviceItem.setChecked(!deviceItem.isChecked());
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns true for an empty list, since no item fails the check.
     */
    public final boolean areAllChecked(List<QueryOwnerDetailResponse.Device> devices) {
        for (QueryOwnerDetailResponse.Device device : devices) {
            if (!device.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showOwnerPower(UpdateOwnerPowerResponse response) {
        // On success, the checked devices go back under EXTRA_RESULT, and sel_allarea_device is
        // set to true when every device is checked; on failure, a toast shows the server message
        // or a fallback text.
        if (response.isSuccess()) {
            Intent intent = new Intent();
            List<QueryOwnerDetailResponse.Device> datas = getCheckedDevices();
            // The cast holds because getCheckedDevices builds an ArrayList, and each Device must
            // be Parcelable for the extra to be written.
            intent.putParcelableArrayListExtra("EXTRA_RESULT", (ArrayList<? extends Parcelable>) datas);
            if (areAllChecked(devices)) {
                intent.putExtra("sel_allarea_device", true);
            }
            setResult(Activity.RESULT_OK, intent);
            closeActivity();
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "修改失败！" : response.getMessage());
        }
    }

    @OnClick({R2.id.ib_back, R2.id.btn_confirm_authorization})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            closeActivity();
        } else if (id == R.id.btn_confirm_authorization) {
            UpdateOwnerDevice updateOwnerDevice = new UpdateOwnerDevice();
            updateOwnerDevice.setOwnerId(ownerId);
            updateOwnerDevice.setResidentialId(residentialId);
            List<UpdateOwnerDevice.DeviceListBean> deviceList = buildCheckedDeviceBeans();
            updateOwnerDevice.setDeviceList(deviceList);
            mPresenter.updateOwnerDevice(updateOwnerDevice);
        }
    }
}
