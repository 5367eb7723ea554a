/*
 * Builds a form for adding a room to a building, then hands the validated values to the presenter.
 * initViews creates two drop-down popups, one for buildings and one for floors. Each popup is
 * backed by a list field that the presenter callbacks clear and refill before refreshing the
 * adapter. initData reads the organization and residential ids and asks the presenter for
 * buildings. onBuildingsLoaded may preselect the building whose id came in the intent, and any
 * building selection requests that building's floors and resets the chosen floor. On submit,
 * onViewClicked checks the building, name, door number, person count and area in that order, and
 * only then calls addRoom.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.presenter.RoomAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.FloorDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.dialog.ConfirmDialog;
import app.home.di.DaggerRoomAddComponent;
import app.core.common.popup.DropDownPopup;
import home.mvp.contract.RoomAddView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * 添加房屋
 */

@Route(path = "/home/mvp/ui/activity/household/RoomAddActivity")
public class RoomAddActivity extends BaseActivity<RoomAddPresenter> implements RoomAddView {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.rl_title_back)
    public RelativeLayout rlTitleBack;
    @BindView(R2.id.ll_select_user_type)
    public ViewGroup ll_select_user_type;
    /**
     * Despite its name, this view shows the name of the selected floor; the floor popup sets it
     * and a building change clears it.
     */
    @BindView(R2.id.tv_user_type)
    public TextView tvUserType;
    @BindView(R2.id.iv_user_type_pulldown)
    public ImageView ivUserTypePulldown;
    /**
     * Holds the room name; it is bound to the et_user_name view id and is required at submit.
     */
    @BindView(R2.id.et_user_name)
    public EditText etRoomName;
    @BindView(R2.id.ll_select_residential)
    public ViewGroup ll_select_residential;
    @BindView(R2.id.tv_all_residential)
    public TextView tvAllResident;
    @BindView(R2.id.iv_resident_pulldown)
    public ImageView ivResidentPulldown;
    /**
     * Holds the door number; it is bound to et_floor_no and must parse as an int at submit.
     */
    @BindView(R2.id.et_floor_no)
    public EditText etRoomNO;
    @BindView(R2.id.et_person_nums)
    public EditText etRoomPersonNums;
    @BindView(R2.id.et_room_size)
    public EditText etRoomSize;

    /**
     * Both configs are built with the same arguments in the popup init methods and are passed to
     * show() when a selector row is tapped.
     */
    public DropDownPopup.DropDownPopupConfig buildingPopupParams;
    public DropDownPopup.DropDownPopupConfig floorPopupParams;

    /**
     * Building to preselect, read from the "buildingId" intent extra; onBuildingsLoaded only
     * preselects when this is above 0, so 0 means none.
     */
    public int buildingId = 0;

    /**
     * Filled in initData and passed unchanged to addRoom on submit.
     */
    public int organizationId = 0;
    public int residentialId = 0;

    public DropDownPopup buildingPopup; //楼栋/单元
    public DropDownPopup floorPopup; //楼层信息
    public BuildingDropDownAdapter buildingAdapter; //楼栋/单元适配器
    public FloorDropDownAdapter floorAdapter; //楼层信息适配器
    /**
     * Null until the user picks a building or onBuildingsLoaded finds the preselected id; submit
     * refuses to continue while it is null.
     */
    public GetBuildingByUidResponse.DataBean selectedBuilding;

    /**
     * Floor level sent to addRoom; it stays 0 until a floor is picked and returns to 0 whenever
     * another building is chosen.
     */
    public int selectedFloorLevel = 0;

    /**
     * The adapters are built over these list objects, so the load callbacks clear and refill them
     * in place and then notify the adapters.
     */
    public List<GetBuildingByUidResponse.DataBean> buildingList = new ArrayList<>(); //楼栋/单元列表
    public List<GetFloorResponse.DataBean> floorList = new ArrayList<>(); //楼层信息列表


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_add;
    }

    /**
     * Builds the Dagger component with this activity as the view and injects into it; initData and
     * the submit path still check mPresenter for null before use.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerRoomAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void afterInit(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initFloorPopup();
        initBuildingPopup();
        // initData() runs from BaseActivity.onCreate, after this hook.
    }

    public final void initFloorPopup() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The anonymous subclass supplies the popup body: a vertical list with dividers, whose
        // adapter is created here over floorList.
        floorPopup = new DropDownPopup(RoomAddActivity.this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void setupPopupContent() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(RoomAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(
                        RoomAddActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));

                floorAdapter = new FloorDropDownAdapter(RoomAddActivity.this, floorList, R.layout.item_popup_list);
                // The bounds check ignores positions outside the current list, for example
                // position 3 when floorList has 3 entries, but the popup is still dismissed below.
                floorAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < floorList.size()) {
                        int levelCode = 0;
                        GetFloorResponse.DataBean dataBean = floorList.get(position);
                        // A null entry leaves levelCode at 0, so the selection falls back to level
                        // 0 without changing the displayed text.
                        if (dataBean != null) {
                            levelCode = dataBean.getLevel();
                            String floorName = dataBean.getFloorName();
                            tvUserType.setText(floorName);
                        }
                        if (levelCode != selectedFloorLevel) {
                            selectedFloorLevel = levelCode;
                        }
                    }
                    // Dismissed for every tap, including out-of-range ones, so the popup never
                    // stays open after a click.
                    floorPopup.getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(floorAdapter);
            }

            @Override
            public void onPopupHidden() {
            }
        };
        // Same construction arguments and gravity as the building popup config.
        floorPopupParams = new DropDownPopup.DropDownPopupConfig(129);
        floorPopupParams.setGravity(128);
    }

    public final void initBuildingPopup() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        buildingPopup = new DropDownPopup(RoomAddActivity.this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void setupPopupContent() {
                RecyclerView rvDataList = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rvDataList.setLayoutManager(new LinearLayoutManager(RoomAddActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(
                        RoomAddActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));

                buildingAdapter = new BuildingDropDownAdapter(RoomAddActivity.this, buildingList, R.layout.item_popup_list);
                // Selecting a building updates the label, clears the floor choice and requests
                // that building's floors.
                buildingAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < buildingList.size()) {
                        selectedBuilding = buildingList.get(position);
                        if (selectedBuilding != null) {
                            String resinName = TextUtils.isEmpty(selectedBuilding.getBuildingName()) ?
                                    "" : selectedBuilding.getBuildingName();
                            // Long names are cut to 5 characters plus "...", so for example
                            // "Building A12" is displayed as "Build...".
                            if (resinName.length() > 5) {
                                resinName = resinName.substring(0, 5) + "...";
                            }
                            tvAllResident.setText(resinName);
                        }
                        // Floors belong to the previously chosen building, so the level and its
                        // label are reset before the new floors are requested with level 0.
                        selectedFloorLevel = 0;
                        tvUserType.setText("");
                        mPresenter.loadFloors(selectedBuilding.getId(), 0, selectedBuilding.getBuildingName());
                    }
                    buildingPopup.getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(buildingAdapter);
            }

            @Override
            public void onPopupHidden() {
            }
        };
        buildingPopupParams = new DropDownPopup.DropDownPopupConfig(129);
        buildingPopupParams.setGravity(128);
    }

    /**
     * Runs only when the presenter was injected. Organization and residential ids come from
     * UserPrefs and are reused later by addRoom. The residential id is sent to the presenter as
     * a string.
     */
    public final void initData() {
        if (mPresenter != null) {
            // Prefixing "0" lets an empty value parse as 0 instead of throwing: "" becomes "0" and
            // gives 0, while "15" becomes "015" and still gives 15.
            organizationId = Integer.parseInt("0" + UserPrefs.getInstance().getOrganizationId(BaseApplication.getInstance().getApplicationContext()));
            residentialId = UserPrefs.getInstance().getResidentialId(getApplicationContext());
            String str = "initData: residentialId：" + residentialId + " " + "organizationId:" + organizationId;
            Intent intent = getIntent();
            if (intent != null) {
                // With no extra the default is 0, which onBuildingsLoaded treats as nothing to
                // preselect.
                buildingId = intent.getIntExtra("buildingId", 0);
            }
            mPresenter.loadBuildings(String.valueOf(residentialId), buildingId);
        }
    }

    /**
     * Dispatches on the clicked view's id. The four ids here match the listeners the binding class
     * attaches.
     */
    @OnClick({R2.id.ib_back, R2.id.ll_select_residential, R2.id.ll_select_user_type, R2.id.tv_confirm_submit})
    public void onViewClicked(View view) {
        int ib_back = R.id.ib_back;
        int rl_select_residential = R.id.ll_select_residential;
        int ll_select_costomer = R.id.ll_select_user_type;
        int view_submit_button = R.id.tv_confirm_submit;
        if (view.getId() == ib_back) {
            ConfirmDialog confirmDialog = new ConfirmDialog(RoomAddActivity.this, "尚未创建完成，确认是否需要退出吗？",
                    0, "取消", "仍退出",
                    R.color.color_666666, R.color.red);
            confirmDialog.setMessageStyle(0, 20, false);
            // Only a confirm closes the page; cancelling leaves the half-filled form as it is.
            confirmDialog.setConfirmCancelClickListener((confirm, positon) -> {
                if (confirm) {
                    finishPage();
                }
            });
        } else if (view.getId() == rl_select_residential) {
            // Refreshes the adapter right before showing, so the popup reflects the latest
            // buildingList contents.
            notifyBuildingAdapterChanged();
            buildingPopup.show(ll_select_residential, buildingPopupParams, 0, 0);
        } else if (view.getId() == ll_select_costomer) {
            notifyFloorAdapterChanged();
            floorPopup.show(ll_select_user_type, floorPopupParams, 0, 0);
        } else if (view.getId() == view_submit_button) {

            // The checks stop at the first failure with a toast. Building, room name and door
            // number are required, while person count and area are optional and default to 0.
            if (selectedBuilding == null) {
                ToastUtils.show("请选择楼栋！");
                return;
            }
            String roomName = etRoomName.getText().toString();
            if (TextUtils.isEmpty(roomName)) {
                ToastUtils.show("请完善必填内容（“房屋名称”）！");
                return;
            }
            String roomNO = etRoomNO.getText().toString();
            if (TextUtils.isEmpty(etRoomNO.getText().toString())) {
                ToastUtils.show("请完善必填内容（“门牌号”）！");
                return;
            }
            int roomNoValue = 0;
            try {
                // Non-numeric input such as "12A" throws NumberFormatException; the toast is shown
                // and nothing is submitted.
                roomNoValue = Integer.parseInt(roomNO);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("门牌号必须为数字！");
                return;
            }

            String str_personNums = etRoomPersonNums.getText().toString();
            int mPersonNums = 0;
            // Empty input keeps 0. "0" is accepted, but "-3" or "abc" shows the same toast and
            // aborts the submit.
            if (!TextUtils.isEmpty(str_personNums)) {
                try {
                    mPersonNums = Integer.parseInt(str_personNums);
                    if (mPersonNums < 0) {
                        ToastUtils.show("授权人数必须为正整数！");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("授权人数必须为正整数！");
                    return;
                }
            }

            String str_roomArea = etRoomSize.getText().toString();
            double mRoomArea = 0;
            // Empty input keeps 0.0. "0" or "45.5" is accepted, while "-1.5" or a non-number
            // aborts with the same toast.
            if (!TextUtils.isEmpty(str_roomArea)) {
                try {
                    mRoomArea = Double.parseDouble(str_roomArea);
                    if (mRoomArea < 0) {
                        ToastUtils.show("面积必须为大于0的数字！");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("面积必须为大于0的数字！");
                    return;
                }
            }

            if (mPresenter != null) {
                // selectedFloorLevel is still 0 here if no floor was picked after the building was
                // chosen.
                mPresenter.addRoom(organizationId, residentialId, selectedBuilding, roomName, roomNoValue, selectedFloorLevel, mPersonNums, mRoomArea);
            }
        }
    }

    /**
     * The adapter is null until the popup's setupPopupContent has run, so this skips the refresh
     * in that case.
     */
    public final void notifyBuildingAdapterChanged() {
        if (buildingAdapter != null) {
            buildingAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyFloorAdapterChanged() {
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(boolean success, String msg) {
        // Delegates the presenter's outcome to the base class handler.
        handleResult(success, msg);
    }

    /**
     * 返回楼栋数据
     */
    @Override
    public void onBuildingsLoaded(List<GetBuildingByUidResponse.DataBean> list, int toSelectBuildings) {
        // Cleared first so buildings from an earlier load never mix with the new result.
        buildingList.clear();
        if (list != null && list.size() > 0) {
            String str = "handlerGetBuildingByUid: " + list.size();
            buildingList.addAll(list);
            // Preselection runs only for a positive id. The first bean with a matching id becomes
            // selected, gets its name shown and has its floors requested, and the loop stops
            // there.
            if (toSelectBuildings > 0) {
                for (GetBuildingByUidResponse.DataBean bean : list) {
                    if (bean.getId() == toSelectBuildings) {
                        selectedBuilding = bean;
                        tvAllResident.setText(selectedBuilding.getBuildingName());
                        if (mPresenter != null) {
                            mPresenter.loadFloors(selectedBuilding.getId(), 0, selectedBuilding.getBuildingName());
                        }
                        break;
                    }
                }
            }
        } else {
            // For a null or empty result, a single placeholder entry with id 0 and a localized
            // prompt name is shown, so the popup is never blank.
            GetBuildingByUidResponse.DataBean dataBean = new GetBuildingByUidResponse.DataBean();
            dataBean.setId(0);
            dataBean.setBuildingName(localize("请选择楼栋/单元"));
            buildingList.add(dataBean);
        }
        notifyBuildingAdapterChanged();
    }

    /**
     * 返回楼层数据
     */
    @Override
    public void onFloorsLoaded(List<GetFloorResponse.DataBean> list, int floorLevel, String buildingName) {
        // Replaces the whole floor list with the latest result for the chosen building.
        floorList.clear();
        if (list != null && list.size() > 0) {
            floorList.addAll(list);
        } else {
            // The placeholder has id -1 and level 0, so picking it leaves selectedFloorLevel at 0
            // and only changes the label.
            GetFloorResponse.DataBean dataBean = new GetFloorResponse.DataBean();
            dataBean.setId(-1);
            dataBean.setLevel(0);
            dataBean.setFloorName("该房屋没有添加楼层");
            floorList.add(dataBean);
        }
        notifyFloorAdapterChanged();
    }

    @Override
    public void handleBack() {
        // Back handling from the view contract closes the page directly, without the confirmation
        // dialog.
        finishPage();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Returns this activity; the popups use it as the context for their divider decoration.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finishPage() {
        // Closes the page through the base class's finishActivity for this activity class.
        finishActivity(RoomAddActivity.class);
    }

}
