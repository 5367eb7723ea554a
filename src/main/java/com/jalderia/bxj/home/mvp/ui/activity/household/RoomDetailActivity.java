/*
 * Shows the details of one room passed in through the launching Intent as a parcel, and lets the
 * user switch into edit mode, pick a building and floor from two drop-down popups, check the form
 * and save it, or delete the room. initView fills the form from roomBean and asks the presenter
 * for the building list and that building's floors. The presenter answers through
 * handlerGetBuildingByUid and handleGetFloor, which refill buildingList and floorList in place so
 * the popup adapters show the new rows. Choosing a building starts a new floor load, and
 * currentBuildingId, currentLevel and selectedBuilding carry the choice until the save button
 * reads them.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.app.Dialog;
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.presenter.RoomDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.FloorDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.core.common.popup.DropDownPopup;
import com.alibaba.android.arouter.launcher.ARouter;
import app.home.di.RoomDetailComponent;
import app.home.di.RoomDetailComponentBuilder;
import home.mvp.contract.RoomDetailView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * ================================================
 * Description:房屋详情
 * <p>
 *
 * ================================================
 */
@Route(path = "/home/mvp/ui/activity/household/RoomDetailActivity")
public class RoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailView {


    @BindView(R2.id.ib_back)
    public ImageButton ibBack;

    @BindView(R2.id.ib_title)
    public TextView ibTitle;


    /**
     * Tapping this row opens the building popup, but only while isEditable is true.
     */
    @BindView(R2.id.ll_select_residential)
    public ViewGroup llSelectResidential;

    /**
     * Tapping this row opens the floor popup, but only while isEditable is true.
     */
    @BindView(R2.id.ll_select_user_type)
    public ViewGroup llSelectUserType;

    @BindView(R2.id.iv_resident_pulldown)
    public ImageView ivResidentPulldown;

    @BindView(R2.id.iv_user_type_pulldown)
    public ImageView ivUserTypePulldown;

    @BindView(R2.id.et_room_name)
    public EditText etRoomName;

    @BindView(R2.id.et_room_NO)
    public EditText etRoomNO;

    @BindView(R2.id.et_room_size)
    public EditText etRoomSize;

    @BindView(R2.id.et_room_person_nums)
    public EditText etRoomPersonNums;

    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;

    @BindView(R2.id.tv_user_type)
    public TextView tvUserType;


    @BindView(R2.id.rl_title_back)
    public RelativeLayout rlTitleBack;

    /**
     * Doubles as the mode toggle: labelled "edit" while viewing and "save" while editing, as set
     * by setEditable.
     */
    @BindView(R2.id.tv_edit_owner)
    public TextView tvEditOwner;


    //是否可以编辑
    public boolean isEditable;

    public DropDownPopup buildingPopup;
    public BuildingDropDownAdapter buildingAdapter;
    /**
     * The building adapter holds this same list object, so the response handler clears and refills
     * it rather than assigning a new list.
     */
    public List<GetBuildingByUidResponse.DataBean> buildingList = new ArrayList<>();
    public DropDownPopup.DropDownPopupConfig buildingPopupConfig;

    public DropDownPopup floorPopup;
    public FloorDropDownAdapter floorAdapter;
    /**
     * Shared with floorAdapter in the same way as buildingList, and refilled in place by
     * handleGetFloor.
     */
    public List<GetFloorResponse.DataBean> floorList = new ArrayList<>();
    public DropDownPopup.DropDownPopupConfig floorPopupConfig;
    /**
     * Must be non-null before a save is allowed; it is set from the room in initView or from a
     * popup pick.
     */
    public GetBuildingByUidResponse.DataBean selectedBuilding;

    /**
     * Starts at 0 and is not set from the room, so the first building pick counts as a change
     * unless its id is 0. For example, a room in building 12 whose user picks building 12 again
     * gets currentLevel reset to -998 and must choose a floor again.
     */
    public int currentBuildingId = 0;//当前楼栋id
    /**
     * Besides real floor levels it holds -998, meaning a floor must still be chosen and blocking
     * the save, or -999, meaning the building has no floors, which is saved as 0.
     */
    public int currentLevel = 0;//当前选择楼层
    /**
     * The room read from the "data" extra; save, delete and the owner-add screen all take their
     * ids from it.
     */
    public QueryRoomListByBuildingIDResponse.DataBean.RowsBean roomBean;
    /**
     * Used for saves and deletes only when the room's own organization id is 0.
     */
    public int organizationId = 0;
    public int uid = 0;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPopRes();
        initPopApt();


        // initView() runs from BaseActivity.onCreate, before this hook.

    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }



    /**
     * Builds the floor popup; its RecyclerView and floorAdapter are created in initContent, so
     * floorAdapter stays null until the popup content is built.
     */
    public final void initPopRes() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        floorPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initContent() {
                RecyclerView rc = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rc.setLayoutManager(new LinearLayoutManager(RoomDetailActivity.this, RecyclerView.VERTICAL, false));
                rc.addItemDecoration(new DividerItemDecoration(RoomDetailActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));

                floorAdapter = new FloorDropDownAdapter(RoomDetailActivity.this, floorList, R.layout.item_popup_list);
                // A valid pick shows the floor name and stores its level; a null row leaves
                // tmpLevel at 0, so currentLevel becomes 0.
                floorAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < floorList.size()) {
                        GetFloorResponse.DataBean building = floorList.get(position);
                        int tmpLevel = 0;
                        if (building != null) {
                            tmpLevel = building.getLevel();
                            String name = building.getFloorName();
                            tvUserType.setText(name);
                        }
                        if (tmpLevel != currentLevel) {
                            currentLevel = tmpLevel;
                        }
                    }

                    // The popup is dismissed even when the position is out of range and nothing
                    // was chosen.
                    floorPopup.getPopupWindow().dismiss();
                });
                rc.setAdapter(floorAdapter);
            }
        };
        floorPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        floorPopupConfig.setMode(128);

    }

    /**
     * Builds the building popup in the same way as the floor popup, creating buildingAdapter over
     * buildingList inside initContent.
     */
    public final void initPopApt() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        buildingPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initContent() {
                RecyclerView rc = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rc.setLayoutManager(new LinearLayoutManager(RoomDetailActivity.this, RecyclerView.VERTICAL, false));
                rc.addItemDecoration(new DividerItemDecoration(RoomDetailActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));

                buildingAdapter = new BuildingDropDownAdapter(RoomDetailActivity.this, buildingList, R.layout.item_popup_list);
                buildingAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < buildingList.size()) {
                        selectedBuilding = buildingList.get(position);

                        if (selectedBuilding != null) {
                            // Names over five characters are cut for display, e.g. "Building
                            // North" becomes "Build..."; the full name is still sent to
                            // loadFloors.
                            String tmpStr = TextUtils.isEmpty(selectedBuilding.getBuildingName()) ? "" : selectedBuilding.getBuildingName();
                            if (tmpStr.length() > 5) {
                                tmpStr = tmpStr.substring(0, 5) + "...";
                            }

                            tvAllResident.setText(tmpStr);


                            String logMessage = "initView: " + currentBuildingId + "--" + selectedBuilding.getId();
                            // 切换楼栋后需重新选择楼层
                            if (currentBuildingId != selectedBuilding.getId()) {
                                currentBuildingId = selectedBuilding.getId();
                                tvUserType.setText("请选择楼层");
                                currentLevel = -998;
                            }

                            // Called on every valid pick, even the same building, so the floor
                            // list is always reloaded; -999 tells handleGetFloor not to look up a
                            // floor name to show.
                            mPresenter.loadFloors(selectedBuilding.getId(), -999, selectedBuilding.getBuildingName());//获取楼层数据
                        }
                    }
                    buildingPopup.getPopupWindow().dismiss();
                });
                rc.setAdapter(buildingAdapter);
            }
        };
        buildingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        buildingPopupConfig.setMode(128);
    }


    /**
     * Fills the form from the Intent's room and starts both presenter loads; the building and
     * floor choices come back later through the response handlers.
     */
    public final void initView() {
        setTitleText(ibTitle, "房屋详情");
        Intent intent = getIntent();
        if (intent != null && intent.getParcelableExtra("data") != null) {
            roomBean = intent.getParcelableExtra("data");

            etRoomName.setText(TextUtils.isEmpty(roomBean.getRoomName()) ? "" : roomBean.getRoomName());
            etRoomNO.setText(TextUtils.isEmpty(roomBean.getRoomNumber()) ? "" : roomBean.getRoomNumber());
            // Concatenating with "" turns the numeric values into text for the fields.
            etRoomPersonNums.setText(roomBean.getInviteNumber() + "");
            etRoomSize.setText(roomBean.getHouseArea() + "");
            tvAllResident.setText(roomBean.getBuildingName());
            // Shows the raw floor level for now; handleGetFloor replaces it with the matching
            // floor name once the floor list arrives.
            tvUserType.setText(roomBean.getAutoFloor() + "");
            currentLevel = roomBean.getAutoFloor();

            // Builds a building entry from the room's own building id and name, so a save passes
            // the building check without the user opening the building popup.
            selectedBuilding = new GetBuildingByUidResponse.DataBean();
            selectedBuilding.setId(roomBean.getBuildingId());
            selectedBuilding.setBuildingName(roomBean.getBuildingName());

        }

        // Without a presenter no ids are read and neither list is requested, so both popups stay
        // empty.
        if (mPresenter != null) {
            // Prefixing "0" does not change a numeric id, e.g. "57" becomes "057" and parses to
            // 57.
            organizationId = Integer.parseInt("0" + UserPrefs.getInstance().getOrganizationId(BaseApplication.getInstance().getApplicationContext()));
            uid = UserPrefs.getInstance().getUid(getApplicationContext());
            mPresenter.loadBuilding(String.valueOf(uid));

            if (roomBean != null) {
                // Passes the room's real floor level instead of -999, so handleGetFloor can
                // replace the number with that floor's name.
                mPresenter.loadFloors(roomBean.getBuildingId(), roomBean.getAutoFloor(), roomBean.getBuildingName());
            }
        }
    }

    @OnClick({R2.id.ib_back, R2.id.tv_edit_owner,
            R2.id.tv_delete_building, R2.id.tv_add_floor, R2.id.tv_back_home, R2.id.ll_select_residential, R2.id.ll_select_user_type})
    public void onViewClicked(View view) {
        // The building and floor rows and the edit button act only in edit mode; back, delete,
        // add-owner and home work in either mode.
        int id = view.getId();
        if (id == R.id.ib_back) {
            closePage();
        }else if (id == R.id.ll_select_residential) {
            if (isEditable) {
                // Refreshes the adapter before showing, so rows loaded since the last opening are
                // displayed.
                notifyBuildingChanged();
                buildingPopup.showAsDropDown(llSelectResidential, buildingPopupConfig, 0, 0);
            }
        } else if (id == R.id.ll_select_user_type) {
            if (isEditable) {
                notifyFloorChanged();
                floorPopup.showAsDropDown(llSelectUserType, floorPopupConfig, 0, 0);
            }
        } else if (id == R.id.tv_edit_owner) {
            // In edit mode this validates in order (building, name, door number, authorised count,
            // area, floor) and stops at the first failure with a toast; in view mode it only
            // switches into edit mode.
            if (isEditable) {
                if (selectedBuilding == null) {
                    ToastUtils.show("请选择楼栋！");
                    return;
                }

                String tmpStr = etRoomName.getText().toString();
                if (TextUtils.isEmpty(tmpStr)) {
                    ToastUtils.show("请完善必填内容（“房屋名称”）！");
                    return;
                }

                String tmpStr1 = etRoomNO.getText().toString();
                if (TextUtils.isEmpty(etRoomNO.getText().toString())) {
                    ToastUtils.show("请完善必填内容（“门牌号”）！");
                    return;
                }

                // The door number must parse as an int, e.g. "12A" is rejected with a toast while
                // "012" is saved as 12.
                int tNum;
                try {
                    tNum = Integer.parseInt(tmpStr1);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("门牌号必须为数字！");
                    return;
                }


                String tmpStr2 = etRoomPersonNums.getText().toString();
                // An empty field sends 0; "0" is accepted and only values below zero are rejected.
                int tNum2 = 0;
                if (!TextUtils.isEmpty(tmpStr2)) {
                    try {
                        tNum2 = Integer.parseInt(tmpStr2);
                        if (tNum2 < 0) {
                            ToastUtils.show("授权人数必须为正整数！");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("授权人数必须为正整数！");
                        return;
                    }
                }

                String tmpStr3 = etRoomSize.getText().toString();
                // As with the count, an empty area sends 0.0 and only negative values are
                // rejected, so "0" passes.
                double tNum3 = 0;
                if (!TextUtils.isEmpty(tmpStr3)) {
                    try {
                        tNum3 = Double.parseDouble(tmpStr3);
                        if (tNum3 < 0) {
                            ToastUtils.show("面积必须为大于0的数字！");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("面积必须为大于0的数字！");
                        return;
                    }
                }

                // -998 means a building was changed without choosing a floor; any value below -20,
                // such as -999 for a building without floors, is saved as floor 0.
                if (currentLevel == -998) {
                    ToastUtils.show("请选择所属楼层");
                    return;
                } else if (currentLevel < -20) {
                    currentLevel = 0;
                }

                if (mPresenter != null) {
                    // Edit mode stays on here; it is switched off only when exitEditMode is
                    // called.
                    mPresenter.updateRoom(roomBean.getOrganizationId()==0? organizationId: roomBean.getOrganizationId(), roomBean.getResidentialId(), roomBean.getRoomId(), selectedBuilding, tmpStr, tNum, currentLevel, tNum2, tNum3);
                }

            } else {
                isEditable = true;
                setEditable(isEditable);
            }
        } else if (id == R.id.tv_delete_building) {
            // The dialog is dismissed first on either answer, and the delete runs only on confirm
            // with a room loaded.
            CommomDialog dlg = new CommomDialog(this, R.style.dialog,
                    "是否删除该房屋？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (confirm) {
                        if (mPresenter != null && roomBean != null) {
                            mPresenter.deleteRoom(roomBean.getOrganizationId()==0? organizationId: roomBean.getOrganizationId(), roomBean.getResidentialId(), roomBean.getRoomId());
                        }
                    }
                }
            });
            dlg.setTitleText("");
            dlg.show();

        } else if (id == R.id.tv_add_floor) {
            String logMessage = "room to add person: " + roomBean.getBuildingId() + "--" + roomBean.getRoomId();
            // Opens the owner-add screen with this room's building and room ids and names, then
            // closes this page.
            Intent mainIntent = new Intent(RoomDetailActivity.this, OwnerAddActivity.class);
            mainIntent.putExtra("buildingId", roomBean.getBuildingId());
            mainIntent.putExtra("buildingName", roomBean.getBuildingName());
            mainIntent.putExtra("roomId", roomBean.getRoomId());
            mainIntent.putExtra("roomName", roomBean.getRoomName());
            startActivity(mainIntent);
            closePage();
        } else if (id == R.id.tv_back_home) {
            // Routes to the main screen and closes this page.
            ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
            closePage();
        }
    }


    @Override
    public void onResult(boolean confirm, String msg) {
        // Shows the presenter's outcome message for both success and failure.
        showResultTip(confirm, msg);
    }

    @Override
    public void handlerGetBuildingByUid(List<GetBuildingByUidResponse.DataBean> messages) {
        buildingList.clear();
        if (messages != null && messages.size() > 0) {
            String logMessage = "handlerGetBuildingByUid: " + messages.size();
            buildingList.addAll(messages);
        } else {
            GetBuildingByUidResponse.DataBean none = new GetBuildingByUidResponse.DataBean();
            none.setId(0);
            none.setBuildingName(translate("请选择楼栋/单元"));
            buildingList.add(none);
        }

        notifyBuildingChanged();
    }


    @Override
    public void handleGetFloor(List<GetFloorResponse.DataBean> messages, int mLevel, String mFloor) {
        floorList.clear();
        if (messages != null && messages.size() > 0) {
            floorList.addAll(messages);

            if (mLevel != -999) {
                for (GetFloorResponse.DataBean floor : messages) {
                    if (floor.getLevel() == mLevel) {
                        tvUserType.setText(floor.getFloorName());
                        break;
                    }
                }
            }
        } else {
            GetFloorResponse.DataBean none = new GetFloorResponse.DataBean();
            none.setId(-999);
            none.setFloorName("该房屋没有添加楼层");
            currentLevel = -999;
            tvUserType.setText("该房屋没有添加楼层");
            floorList.add(none);
        }
        notifyFloorChanged();
    }

    @Override
    public void backToBuildingManagement() {
        ARouter.getInstance().build("/home/mvp/ui/activity/building/BuildingManagementActivity").navigation();
        closePage();
    }

    @Override
    public void exitEditMode() {
        isEditable = false;
        setEditable(isEditable);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RoomDetailComponent.Builder builder = RoomDetailComponentBuilder.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);
    }

    @Override
    public void closePage() {
        finishActivity(RoomDetailActivity.class);
    }

    /**
     * Switches only the four text fields and the toggle label; the building and floor rows are
     * gated by isEditable in onViewClicked instead.
     */
    public final void setEditable(boolean isEdit) {
        if (isEdit) {
            tvEditOwner.setText("保存");
            etRoomName.setEnabled(true);
            etRoomNO.setEnabled(true);
            etRoomPersonNums.setEnabled(true);
            etRoomSize.setEnabled(true);
        } else {
            tvEditOwner.setText("编辑");
            etRoomName.setEnabled(false);
            etRoomNO.setEnabled(false);
            etRoomPersonNums.setEnabled(false);
            etRoomSize.setEnabled(false);
        }
    }


    /**
     * Gives the popups' divider decoration this activity as its context.
     */
    public Activity getActivity() {
        return this;
    }


    /**
     * The null check covers calls made before the building popup has built its adapter.
     */
    public final void notifyBuildingChanged() {
        if (buildingAdapter != null) {
            buildingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The null check covers calls made before the floor popup has built its adapter.
     */
    public final void notifyFloorChanged() {
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
    }



}
