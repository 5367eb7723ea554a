/*
 * Shows the door points of one residential area as a multi-select list and returns the checked
 * ones to the caller. initData reads the owner id, the residential id and a comma-separated list
 * of device ids from the launching intent, builds the RecyclerView over the shared dataList, then
 * asks the presenter for the area's devices. showPropertyDevice later turns each result into a
 * DataList row, pre-checking it from selectedDeviceIds. Item clicks flip a row's checked flag in
 * place, and the confirm button packs the checked rows into a result intent before closing.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.core.common.widget.listener.OnItemClickListener;
import app.key.contract.PropertyDeviceView;
import app.key.component.DaggerAuthorizationAreaComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.model.entity.response.DevicesListByOwnerIdResponse;
import com.jalderia.bxj.key.mvp.presenter.AuthorizationAreaPresenter;
import com.jalderia.bxj.key.mvp.ui.adapter.AreaAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/key/mvp/ui/activity/authorization/AuthorizationAreaActivity")
public class AuthorizationAreaActivity extends BaseActivity<AuthorizationAreaPresenter> implements PropertyDeviceView, OnItemClickListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;

    /**
     * Rows shown by the adapter. The same list instance is handed to AreaAdapter, so rows added
     * here appear after refreshAdapter without rebuilding the adapter.
     */
    public List<DevicesListByOwnerIdResponse.DataList> dataList;
    public AreaAdapter adapter;
    /**
     * Ids are held as strings and matched against String.valueOf of each device id.
     */
    public List<String> selectedDeviceIds;//传递过来的已经进行了授权的门点，默认选中

    public int ownerId;
    /**
     * This is the raw comma-separated id list from the intent. It becomes null if the extra is
     * absent, which readIntentExtras tolerates through TextUtils.isEmpty.
     */
    public String deviceId = "";
    public int residentialId;

    @Override
    public void killMyself() {
        closePage();
    }

    public void closePage() {
        // Closes the page through AppManager by class rather than by calling finish().
        AppManager.getInstance().killActivity(AuthorizationAreaActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, so presenter is injected
        // before initData calls it.
        DaggerAuthorizationAreaComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorization_area;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化集合
        dataList = new ArrayList<>();
        // Both lists are created before readIntentExtras fills selectedDeviceIds and before
        // initRecyclerView passes dataList to the adapter; running those steps first would hit
        // null lists.
        selectedDeviceIds = new ArrayList<>();
        //读取数据
        readIntentExtras();
        //初始化RecycleView
        initRecyclerView();
        //初始化标题
        initTitle();
        //获取区域门点列表
        presenter.queryPropertyDevice(new QueryPropertyDeviceBean(ownerId, 1, residentialId));
    }

    /**
     * 读取数据
     */
    public final void readIntentExtras() {
        // getExtras is null when the intent carries no extras. In that case ownerId and
        // residentialId stay 0 and no device is preselected.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ownerId = extras.getInt("owner_id");
            deviceId = extras.getString("device_id");
            residentialId = extras.getInt("residential_id");
            if (!TextUtils.isEmpty(deviceId)) {
                // For "12,15" this yields "12" and "15". A trailing comma adds nothing because
                // String.split drops trailing empty strings, while "12,,15" would also add an
                // empty id.
                String[] split = deviceId.split(",");
                for (int i = 0; i < split.length; i++) {
                    selectedDeviceIds.add(split[i]);
                }
            }
        }
    }

    /**
     * 获取门禁设备
     */
    @Override
    public void showPropertyDevice(QueryPropertyDeviceResponse response) {
        // A missing response, data or list, or an empty list, shows the same toast and leaves
        // dataList and the empty-state views untouched.
        if (response == null) {
            ToastUtils.show("未查询到区域门点");
            return;
        } else {
            if (response.getData() == null) {
                ToastUtils.show("未查询到区域门点");
                return;
            }
            List<QueryPropertyDeviceResponse.DataBean.DataListBean> responseDataList = response.getData().getDataList();
            if (responseDataList == null) {
                ToastUtils.show("未查询到区域门点");
                return;
            } else {
                if (responseDataList.size() <= 0) {
                    ToastUtils.show("未查询到区域门点");
                    return;
                }
            }
            // The code field is checked only once a non-empty list exists. A non-zero code shows
            // the server message, or a fixed text when the message is empty.
            if (response.getCode() == 0) {
                for (int i = 0; i < responseDataList.size(); i++) {
                    QueryPropertyDeviceResponse.DataBean.DataListBean deviceInfo = responseDataList.get(i);
                    DevicesListByOwnerIdResponse.DataList deviceBean = new DevicesListByOwnerIdResponse.DataList();
                    deviceBean.setId(deviceInfo.getDeviceId());
                    // Null or empty names and codes become "", so the adapter never receives null
                    // text.
                    deviceBean.setProductionName(TextUtils.isEmpty(deviceInfo.getProductionName()) ? "" : deviceInfo.getProductionName());
                    deviceBean.setProductionSn(TextUtils.isEmpty(deviceInfo.getDeviceCode()) ? "" : deviceInfo.getDeviceCode());
                    // When the caller passed no ids, every device starts checked. Otherwise only
                    // devices whose id appears in selectedDeviceIds start checked. Example: with
                    // selected "12" and devices 12 and 15, row 12 is checked and row 15 is not.
                    if (selectedDeviceIds.size() > 0) {
                        if (isSelectedDevice(String.valueOf(deviceInfo.getDeviceId()))) {
                            deviceBean.setChecked(true);
                        } else {
                            deviceBean.setChecked(false);
                        }
                    } else {
                        deviceBean.setChecked(true);
                    }
                    // Rows are appended to dataList, the list the adapter already holds.
                    dataList.add(deviceBean);
                }
                // Visibility is switched before the adapter is notified, so the list is visible
                // when its rows are drawn.
                updateEmptyState();
                refreshAdapter();
            } else {
                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未查询到区域门点！" : response.getMessage());
            }
        }
    }

    /**
     * 判断当前区域设备对象，是否已授权
     */
    public final boolean isSelectedDevice(String id) {
        // This is a linear scan with equals, so ids must match exactly, including any spaces left
        // by the split.
        for (int i = 0; i < selectedDeviceIds.size(); i++) {
            if (id.equals(selectedDeviceIds.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 点击区域item，执行的方法
     */
    @Override
    public void onItemClick(int position) {
        toggleItemChecked(position);
    }


    /**
     * 切换单个区域门点item的选中状态
     *
     * @param position 区域门点item的位置
     */
    public final void toggleItemChecked(int position) {
        // A position outside the list changes no row.
        if (position >= 0 && position < dataList.size()) {
            DevicesListByOwnerIdResponse.DataList dataList1 = dataList.get(position);
            // Mutates the shared row object, so getCheckedDevices sees the new state without a
            // separate selection set.
            dataList1.setChecked(!dataList1.isChecked());
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 点击区域item选中（多选），点击确定授权，获取已选区域门点
     */
    public List<DevicesListByOwnerIdResponse.DataList> getCheckedDevices() {
        // Keeps dataList order and returns an ArrayList, which the cast in the confirm handler
        // relies on.
        List<DevicesListByOwnerIdResponse.DataList> results = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            DevicesListByOwnerIdResponse.DataList device = dataList.get(i);
            if (device.isChecked()) {
                results.add(device);
            }
        }
        return results;
    }



    public final void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new DividerItemDecoration(this, 2, Color.parseColor("#F5F5F5")));
        // The adapter holds dataList by reference; it is created while the list is still empty and
        // filled later by showPropertyDevice.
        adapter = new AreaAdapter(this, dataList, R.layout.list_item_area);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        // Tells RecyclerView that its own size does not depend on the adapter contents.
        rvList.setHasFixedSize(true);
    }


    public final void initTitle() {
        tvTitleName.setText("所有门点");
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateEmptyState() {
        // An empty list hides both the list and the confirm button and shows the no-data view, so
        // confirm can only be pressed while at least one row exists.
        if (dataList.size() > 0) {
            rl_not_data.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            btnConfirmAuthorization.setVisibility(View.VISIBLE);
        } else {
            rl_not_data.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            btnConfirmAuthorization.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for an empty list, since no unchecked row is found.
     */
    public final boolean isAllChecked(List<DevicesListByOwnerIdResponse.DataList> deviceList) {
        boolean allChecked = true;
        for (DevicesListByOwnerIdResponse.DataList deviceBean: deviceList) {
            if (!deviceBean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }


    @OnClick({R2.id.ib_back, R2.id.btn_confirm_authorization})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {//返回
            closePage();
        } else if (id == R.id.btn_confirm_authorization) {//点击确定授权
            Intent intent = new Intent();
            // Checked rows travel as a Parcelable ArrayList under EXTRA_RESULT. The cast works
            // because getCheckedDevices builds an ArrayList.
            intent.putParcelableArrayListExtra("EXTRA_RESULT", (ArrayList<? extends Parcelable>) getCheckedDevices());
            // The all-selected flag is added only when every row is checked; otherwise the extra
            // is absent rather than false.
            if (isAllChecked(dataList)) {
                intent.putExtra("sel_allarea_device", true);
            }
            // The result is set before closing so the caller receives RESULT_OK together with the
            // intent.
            setResult(RESULT_OK, intent);
            closePage();

        }
    }
}
