/*
 * Runs the form that creates a building or a unit inside a residential area. On start it builds
 * two drop-down popups, one for the owner type and one for the parent building, then asks the
 * presenter to load the buildings of the stored residential id. The view callbacks
 * onBuildingsLoaded and showOwnerTypes refill the two lists that the popups' click listeners read
 * by position. Picking an owner type sets ownerTypeId and shows or hides the parent-building row,
 * and picking a building sets selectedBuildingId. Submit checks the name, the parent building
 * (only for owner type 1) and the lowest floor, then hands every field to presenter.addBuilding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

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
import android.widget.LinearLayout;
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
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.presenter.BuildingAddPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.UserTypeDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.home.di.BuildingAddComponent;
import home.mvp.contract.BuildingAddView;
import app.home.di.DaggerBuildingAddComponent;
import app.core.common.popup.DropDownPopup;
import app.dialog.ConfirmDialog;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * 添加楼栋/单元
 */
@Route(path = "/home/mvp/ui/activity/building/BuildingAddActivity")
public class BuildingAddActivity extends BaseActivity<BuildingAddPresenter> implements BuildingAddView {
    /**
     * BuildingAddActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private; after its unbind they are all null.
     */
    @BindView(R2.id.ib_back)
    ImageButton ibBack;
    @BindView(R2.id.ib_title)
    TextView ibTitle;
    @BindView(R2.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R2.id.ll_select_user_type)
    ViewGroup ll_select_user_type;
    @BindView(R2.id.tv_user_type)
    TextView tvUserType;
    @BindView(R2.id.iv_user_type_pulldown)
    ImageView ivUserTypePulldown;
    @BindView(R2.id.et_user_name)
    EditText etUserName;
    /**
     * This view, lineBuilding and ll_select_residential form the parent-building row, and
     * setBuildingSelectVisible always hides or shows the three together.
     */
    @BindView(R2.id.tv_input_building_slt)
    LinearLayout tv_input_building_slt;
    @BindView(R2.id.view_line_building)
    View lineBuilding;
    @BindView(R2.id.ll_select_residential)
    ViewGroup ll_select_residential;
    /**
     * Shows the chosen building's name, cut to its first five characters plus "..." when it is
     * longer.
     */
    @BindView(R2.id.tv_all_residential)
    TextView tvAllResident;
    @BindView(R2.id.iv_resident_pulldown)
    ImageView ivResidentPulldown;
    /**
     * Its checked state is passed as the boolean argument of presenter.addBuilding on submit.
     */
    @BindView(R2.id.sb_support_tk)
    SwitchButton sbSupportTK;
    @BindView(R2.id.et_min_floor)
    EditText etMinFloor;
    @BindView(R2.id.et_floor_no)
    EditText etFloorNo;
    @BindView(R2.id.et_floor_remark)
    EditText etFloorRemark;

    /**
     * Read from UserPrefs only in loadBuildings, and only when presenter is non-null. Otherwise
     * it stays 0 and is still sent on submit.
     */
    private int residentialId = 0;
    /**
     * Created only inside the building popup's initView, so it can be null until then;
     * notifyBuildingAdapterChanged checks for that.
     */
    private BuildingDropDownAdapter buildingAdapter;
    /**
     * Id of the chosen parent building, 0 when none is chosen; submit reads it only when
     * ownerTypeId is 1 and rejects values of 0 or less.
     */
    private int selectedBuildingId = 0;
    /**
     * Owner type picked in the popup; 0 hides the parent-building row and 1 makes a parent
     * building required on submit.
     */
    private int ownerTypeId = 0;
    private UserTypeDropDownAdapter userTypeAdapter;
    /**
     * Cleared and refilled in place by onBuildingsLoaded; the list object itself is never
     * replaced.
     */
    private List<GetBuildingByUidResponse.DataBean> buildingList = new ArrayList<>();
    /**
     * Cleared and refilled in place by showOwnerTypes; the owner-type click listener indexes into
     * it.
     */
    private List<QueryResOwnerTypeBean.DataBean> ownerTypeList = new ArrayList<>();
    private DropDownPopup userTypePopup;
    private DropDownPopup buildingPopup;
    /**
     * Both configs are built once with the same fixed values and passed to every show call.
     */
    private DropDownPopup.DropDownPopupConfig userTypePopupConfig;
    private DropDownPopup.DropDownPopupConfig buildingPopupConfig;

    @Override
    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_add;
    }

    @Override
    public void initViewsAndData(@Nullable Bundle savedInstanceState) {
        // loadBuildings runs after both popups exist and starts by hiding the parent-building row,
        // which matches the initial ownerTypeId of 0.
        initUserTypePopup();
        initBuildingPopup();
        loadBuildings();

    }

    /**
     * Sets up the building drop-down as an anonymous DropDownPopup whose initView builds a
     * vertical list over buildingList with a divider between rows.
     */
    private void initBuildingPopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        buildingPopup = new DropDownPopup(this, R.layout.popup_list_property,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {
                RecyclerView rvList = getContentView().findViewById(R.id.rv_data_list);
                rvList.setLayoutManager(new LinearLayoutManager(BuildingAddActivity.this, LinearLayoutManager.VERTICAL, false));
                // Inside the anonymous popup, this refers to the popup, so getActivity is used to
                // pass the activity to the divider.
                rvList.addItemDecoration(new DividerItemDecoration(BuildingAddActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));
                buildingAdapter = new BuildingDropDownAdapter(BuildingAddActivity.this, buildingList, R.layout.item_popup_list);
                // The bounds check ignores positions outside the current list. A null entry leaves
                // the local id at 0, which clears the selection but keeps the old label. A name
                // such as "Tower East 3" is shown as "Tower...". The popup is dismissed in every
                // case.
                buildingAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < buildingList.size()) {
                        int selectedBuildingId = 0;
                        GetBuildingByUidResponse.DataBean buildingBean = buildingList.get(position);
                        if (buildingBean != null) {
                            selectedBuildingId = buildingBean.getId();
                            String title = TextUtils.isEmpty(buildingBean.getBuildingName()) ? "" : buildingBean.getBuildingName();
                            if (title.length() > 5) {
                                title = title.substring(0, 5) + "...";
                            }
                            tvAllResident.setText(title);
                        }
                        if (selectedBuildingId != BuildingAddActivity.this.selectedBuildingId) {
                            BuildingAddActivity.this.selectedBuildingId = selectedBuildingId;
                        }
                    }
                    buildingPopup.getPopupWindow().dismiss();
                });
                rvList.setAdapter(buildingAdapter);
            }

            @Override
            public void initListener() {
            }
        };
        buildingPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        buildingPopupConfig.setFlags(128);
    }

    /**
     * Reads the residential id from UserPrefs, then asks the presenter for that residential's
     * buildings (id sent as a string) and calls clearBuilding with the same id as an int.
     */
    private void loadBuildings() {
        setBuildingSelectVisible(0);
        if (presenter != null) {
            residentialId = UserPrefs.getInstance().getResidentialId(getApplicationContext());
            String lastUserResidentialId = UserPrefs.getInstance().getLastUserResidentialId(getApplicationContext());

            try {
                Integer.parseInt(lastUserResidentialId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String initLog = "initData: residentialId：" + residentialId;
            presenter.loadBuildingByUid(String.valueOf(residentialId));
            presenter.clearBuilding(residentialId);
        }
    }

    /**
     * Sets up the owner-type drop-down the same way as the building one, over ownerTypeList.
     */
    private void initUserTypePopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        userTypePopup = new DropDownPopup(this, R.layout.popup_list_property,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {
                RecyclerView rvList = getContentView().findViewById(R.id.rv_data_list);
                rvList.setLayoutManager(new LinearLayoutManager(BuildingAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rvList.addItemDecoration(new DividerItemDecoration(BuildingAddActivity.this.getActivity(), 1, Color.parseColor("#ECECEC")));
                userTypeAdapter = new UserTypeDropDownAdapter(BuildingAddActivity.this, ownerTypeList, R.layout.item_popup_list);
                // Choosing an entry with id 1 sets ownerTypeId to 1 and shows the parent-building
                // row; choosing 0 hides it again. selectedBuildingId is not reset here, but submit
                // reads it only for owner type 1, so owner type 0 always sends buildingId 0.
                userTypeAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < ownerTypeList.size()) {
                        int selectedOwnerType = 0;
                        QueryResOwnerTypeBean.DataBean ownerTypeBean = ownerTypeList.get(position);
                        if (ownerTypeBean != null) {
                            selectedOwnerType = ownerTypeBean.getOwnerTypeId();
                            String title = ownerTypeBean.getOwnerTypeName();
                            tvUserType.setText(title);
                        }
                        if (selectedOwnerType != ownerTypeId) {
                            ownerTypeId = selectedOwnerType;
                        }
                        setBuildingSelectVisible(ownerTypeId);
                    }
                    userTypePopup.getPopupWindow().dismiss();
                });
                rvList.setAdapter(userTypeAdapter);
            }

            @Override
            public void initListener() {
            }
        };
        userTypePopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        userTypePopupConfig.setFlags(128);
    }

    /**
     * Builds the component with this activity as the view and injects it, which is what fills
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BuildingAddComponent.Builder builder = DaggerBuildingAddComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(boolean state, String content) {
        showTipMessage(state, content);
    }

    /**
     * Closes this screen through killActivity; openBuildingInfo also uses it after starting the
     * next screen.
     */
    @Override
    public void finishPage() {
        killActivity(BuildingAddActivity.class);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The back button shows a confirm dialog; the two row triggers refresh their adapter and open
     * the popup anchored under that row; submit validates and sends.
     */
    @OnClick({R2.id.ib_back, R2.id.tv_confirm_submit, R2.id.ll_select_residential,
            R2.id.iv_resident_pulldown, R2.id.ll_select_user_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back) {
            // 提示是否修改未提交
            ConfirmDialog promptAllDialog1 = new ConfirmDialog(this,
                    "尚未创建完成，确认是否需要退出吗？",
                    0,
                    "取消",
                    "仍退出",
                    R.color.color_666666,
                    R.color.red);
            promptAllDialog1.showAt(0, 20, false);
            // Only the confirm button closes the form; cancel just dismisses the dialog and the
            // entered data stays.
            promptAllDialog1.setConfirmCancelClickListener((confirm, resultString) -> {
                if (confirm) {
                    finishPage();
                }
            });
        } else if (view.getId() == R.id.ll_select_user_type || view.getId() == R.id.iv_user_type_pulldown) {
            // The adapter is refreshed before every show so the popup reflects the latest
            // ownerTypeList even if the callback came before the adapter existed.
            notifyUserTypeAdapterChanged();
            userTypePopup.show(ll_select_user_type, userTypePopupConfig, 0, 0);
        } else if (view.getId() == R.id.ll_select_residential || view.getId() == R.id.iv_resident_pulldown) {
            notifyBuildingAdapterChanged();
            buildingPopup.show(ll_select_residential, buildingPopupConfig, 0, 0);
        } else if (view.getId() == R.id.tv_confirm_submit) {
            // buildingId stays 0 unless the owner type is 1, and minFloor is replaced by the
            // parsed or default value below.
            int buildingId = 0;
            int minFloor = 0;
            String userName = etUserName.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("请完善必填内容（“名称”）！");
                return;
            }
            if (ownerTypeId == 1) {
                buildingId = selectedBuildingId;
                if (buildingId <= 0) {
                    ToastUtils.show("请完善必填内容（“所属楼栋”）！");
                    return;
                }
            }
            // An empty field defaults to 1. "-5" is accepted and "-21" is rejected by the -20
            // floor. Text such as "3a" makes parseInt throw, which shows the digits-only toast and
            // stops the submit.
            String strMinFloor = etMinFloor.getText().toString();
            try {
                if (!TextUtils.isEmpty(strMinFloor)) {
                    minFloor = Integer.parseInt(strMinFloor);
                    if (minFloor < -20) {
                        ToastUtils.show("最低楼层-20！");
                        return;
                    }
                } else {
                    minFloor = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("最低楼层请输入纯数字并大于-20！");
                return;
            }
            // With no presenter the click does nothing and shows no message; floor count and
            // remark are sent as raw text.
            if (presenter != null) {
                presenter.addBuilding(residentialId, userName, buildingId,
                        sbSupportTK.isChecked(), String.valueOf(minFloor), etFloorNo.getText().toString(),
                        etFloorRemark.getText().toString());
            }
        }
    }

    /**
     * The adapters exist only after their popup's initView has run, so both notify helpers skip a
     * null adapter.
     */
    private void notifyUserTypeAdapterChanged() {
        if (userTypeAdapter != null) {
            userTypeAdapter.notifyDataSetChanged();
        }
    }

    private void notifyBuildingAdapterChanged() {
        if (buildingAdapter != null) {
            buildingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onRestore(@Nullable Bundle savedInstanceState) {

    }

    /**
     * On a null or empty result the list gets a single placeholder with id 0. Choosing it sets
     * selectedBuildingId to 0, so a unit submit still fails the parent-building check.
     */
    @Override
    public void onBuildingsLoaded(List<GetBuildingByUidResponse.DataBean> buildings) {
        buildingList.clear();
        if (buildings != null && buildings.size() > 0) {
            String sizeLog = "handlerGetBuildingByUid: " + buildings.size();
            buildingList.addAll(buildings);
        } else {
            GetBuildingByUidResponse.DataBean buildingBean = new GetBuildingByUidResponse.DataBean();
            buildingBean.setId(0);
            buildingBean.setBuildingName(localize("请选择楼栋/单元"));
            buildingList.add(buildingBean);
        }
        notifyBuildingAdapterChanged();
    }

    /**
     * Without server data it falls back to two types, id 0 and id 1, which are the values that
     * setBuildingSelectVisible and submit test.
     */
    @Override
    public void showOwnerTypes(List<QueryResOwnerTypeBean.DataBean> ownerTypes) {
        ownerTypeList.clear();
        if (ownerTypes != null && ownerTypes.size() > 0) {
            ownerTypeList.addAll(ownerTypes);
        } else {
            QueryResOwnerTypeBean.DataBean ownerTypeBean0 = new QueryResOwnerTypeBean.DataBean();
            ownerTypeBean0.setOwnerTypeId(0);
            ownerTypeBean0.setOwnerTypeName(localize("楼栋"));
            ownerTypeList.add(ownerTypeBean0);
            QueryResOwnerTypeBean.DataBean ownerTypeBean1 = new QueryResOwnerTypeBean.DataBean();
            ownerTypeBean1.setOwnerTypeId(1);
            ownerTypeBean1.setOwnerTypeName(localize("单元"));
            ownerTypeList.add(ownerTypeBean1);
        }
        notifyUserTypeAdapterChanged();
    }

    /**
     * Passes the given bean to BuildingInfoActivity under the "data" extra, starts that screen,
     * then closes this form through finishPage.
     */
    @Override
    public void openBuildingInfo(GetBuildingByResidentialResponse.DataBean.RowsBean buildingBean) {
        Intent it = new Intent(this, BuildingInfoActivity.class);
        it.putExtra("data", buildingBean);
        String liftControlLog = "onBindViewHolder: " + buildingBean.isLiftControl();
        startActivity(it);
        finishPage();
    }

    /**
     * 0 hides the three parent-building views and any other value shows them, so ids 1 and 2 both
     * show the row.
     */
    void setBuildingSelectVisible(int ownerType) {
        if (ownerType == 0) {
            tv_input_building_slt.setVisibility(View.GONE);
            ll_select_residential.setVisibility(View.GONE);
            lineBuilding.setVisibility(View.GONE);
        } else {
            tv_input_building_slt.setVisibility(View.VISIBLE);
            ll_select_residential.setVisibility(View.VISIBLE);
            lineBuilding.setVisibility(View.VISIBLE);
        }
    }
}
