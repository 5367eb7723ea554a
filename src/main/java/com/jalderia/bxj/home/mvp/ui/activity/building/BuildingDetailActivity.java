/*
 * Shows one building or unit record, passed in the launching intent as a parcelable under "data",
 * and fills the form from it. A single edit button switches the form between read-only and
 * editable; in editable mode it saves by passing the record's ids and the edited fields to the
 * presenter's updateBuilding. Delete asks for confirmation and then calls deleteBuilding. The
 * presenter answers through onUpdateSuccess, onDeleteSuccess and showResult. The shared `building`
 * field must be set for save, delete and room entry to do anything; other buttons route to room
 * entry or the home screen and close this page.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.presenter.BuildingDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.resources.widget.SwitchButton;

import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BuildingDetailView;
import app.home.di.DaggerBuildingDetailComponent;
import app.home.di.BuildingDetailComponent;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtils;

@Route(path = "/home/mvp/ui/activity/building/BuildingDetailActivity")
public class BuildingDetailActivity extends BaseActivity<BuildingDetailPresenter> implements BuildingDetailView {

    @BindView(R2.id.ib_back)
    ImageButton ibBack;
    @BindView(R2.id.ib_title)
    TextView ibTitle;
    @BindView(R2.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R2.id.tv_building_type)
    TextView tvBuildingType;
    @BindView(R2.id.et_user_name)
    EditText etBuildingName;
    @BindView(R2.id.tv_input_building_slt)
    LinearLayout tvBuildingParentHead;
    @BindView(R2.id.tv_building_parent)
    TextView tvBuildingParent;//上级楼栋
    @BindView(R2.id.view_line_building)
    View lineBuilding;
    @BindView(R2.id.sb_support_tk)
    SwitchButton sbSupportTK;//梯口
    @BindView(R2.id.et_min_floor)
    EditText etMinFloor;
    @BindView(R2.id.et_floor_no)
    EditText etFloorNo;
    @BindView(R2.id.et_floor_remark)
    EditText etFloorRemark;
    @BindView(R2.id.tv_edit_owner)
    TextView tvEditOwner;
    @BindView(R2.id.tv_delete_building)
    TextView tv_delete_building;
    @BindView(R2.id.tv_add_floor)
    TextView tv_add_floor;
    @BindView(R2.id.tv_back_home)
    TextView tv_back_home;

    /**
     * Starts false, so initView leaves every field disabled; only the edit click sets it true and
     * only onUpdateSuccess sets it back, so a failed save leaves the form editable for another
     * try.
     */
    private boolean isEditing = false;//是否正在编辑

    /**
     * One handler serves all five clickable views and picks the action by comparing the clicked
     * view's id.
     */
    @OnClick({R2.id.ib_back, R2.id.tv_edit_owner, R2.id.tv_delete_building, R2.id.tv_add_floor, R2.id.tv_back_home})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ib_back) {//返回
            closePage();
        } else if (v.getId() == R.id.tv_edit_owner) {//编辑
            // The same button does two jobs: the first click unlocks the fields, and the next
            // click validates and saves.
            if (isEditing) {
                //编辑->保存
                String name = etBuildingName.getText().toString();
                // Only the name is checked; an empty name shows a toast and leaves the page in
                // editing mode so nothing typed is lost.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("\u8bf7\u5b8c\u5584\u5fc5\u586b\u5185\u5bb9\uff08\u201c\u540d\u79f0\u201d\uff09\uff01");
                    return;
                }
                // Floor and serial values are sent as raw text, unparsed. If the intent carried no
                // record, the click does nothing and the form stays editable.
                if (presenter != null && building != null) {
                    presenter.updateBuilding(building.getOrganizationId(), building.getResidentialId(), building.getId(),
                            building.getParentId(), building.getAreaId(), name, sbSupportTK.isChecked(),
                            etMinFloor.getText().toString(), etFloorNo.getText().toString(),etFloorRemark.getText().toString());
                }
            } else {
                //非编辑模式->编辑模式
                isEditing = true;
                setEditable(isEditing);
            }
        } else if (v.getId() == R.id.tv_delete_building) {//删除楼栋/单元
            // Deletion happens only after the user confirms; the dialog is dismissed first on
            // either answer.
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "\u662f\u5426\u5220\u9664\u8be5\u697c\u680b/\u5355\u5143\uff1f",
                    new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClose(Dialog dialog2, boolean confirm) {
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            if (confirm) {
                                if (presenter != null && building != null) {
                                    presenter.deleteBuilding(building.getId());
                                }
                            }
                        }
                    });
            // Clears the dialog title so that only the question text is shown.
            dialog.setTitleText("");
            dialog.show();
        } else if (v.getId() == R.id.tv_add_floor) {//楼层/房屋录入
            // Room entry needs the record's id, so without a record this button does nothing.
            if (building != null) {
                Intent intent = new Intent(this, RoomAddActivity.class);
                intent.putExtra("buildingId", building.getId());
                startActivity(intent);
                // This page is finished right after room entry starts, so it does not stay
                // underneath it.
                closePage();
            }
        } else if (v.getId() == R.id.tv_back_home) {//返回首页
            ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
            closePage();
        }
    }

    /**
     * Record taken from the launching intent; it stays null when the "data" extra is absent, which
     * is why every action that needs its ids checks it first.
     */
    private GetBuildingByResidentialResponse.DataBean.RowsBean building;

    public void initView() {
        setTitleText(ibTitle, "\u697c\u680b/\u5355\u5143\u8be6\u60c5");
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, the form keeps its layout defaults and no record is
            // loaded.
            if (intent.getParcelableExtra("data") != null) {
                building = intent.getParcelableExtra("data");
                String str = "handlerView2: " + building.isLiftControl();
                // Missing text values are shown as empty fields rather than left at whatever the
                // layout holds.
                etBuildingName.setText(TextUtils.isEmpty(building.getBuildingName()) ? "" : building.getBuildingName());
                etMinFloor.setText(TextUtils.isEmpty(building.getBaseFloor()) ? "" : building.getBaseFloor());
                etFloorNo.setText(TextUtils.isEmpty(building.getSerialNumber()) ? "" : building.getSerialNumber());
                etFloorRemark.setText(TextUtils.isEmpty(building.getRemarks()) ? "" : building.getRemarks());
                sbSupportTK.setChecked(building.isLiftControl());
                // A positive parent id marks a unit: for example, parentId 12 shows the
                // parent-name row and divider. A parent id of 0 or less marks a top-level
                // building, and those rows are hidden.
                if (building.getParentId() > 0) {//单元
                    tvBuildingType.setText("\u5355\u5143");
                    tvBuildingParent.setVisibility(View.VISIBLE);
                    tvBuildingParentHead.setVisibility(View.VISIBLE);
                    tvBuildingParent.setText(TextUtils.isEmpty(building.getParentName()) ? "" : building.getParentName());
                    lineBuilding.setVisibility(View.VISIBLE);
                } else {
                    tvBuildingType.setText("\u697c\u680b");
                    tvBuildingParent.setVisibility(View.GONE);
                    tvBuildingParentHead.setVisibility(View.GONE);
                    lineBuilding.setVisibility(View.GONE);
                }
            }
        }
        // Runs even without a record, so the button text and disabled fields always match
        // read-only mode on entry.
        setEditable(isEditing);
    }

    /**
     * Save confirmed: go back to read-only mode, keeping the edited values shown in the fields.
     */
    @Override
    public void onUpdateSuccess() {
        //成功
        isEditing = false;
        setEditable(isEditing);
    }

    /**
     * After a delete there is no record left to show, so the user is sent to the management screen
     * and this page is closed.
     */
    @Override
    public void onDeleteSuccess() {
        ARouter.getInstance().build("/home/mvp/ui/activity/building/BuildingManagementActivity").navigation();
        closePage();
    }

    /**
     * Every exit path in this class ends here, finishing the activity by its class.
     */
    @Override
    public void closePage() {
        finishActivityByClass(BuildingDetailActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The app component and this view must both be set before build(); inject then supplies
        // the presenter used by the click handlers.
        BuildingDetailComponent.Builder builder = DaggerBuildingDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // initView() runs from BaseActivity.onCreate, before this hook.
    }

    @Override
    public void afterInit(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 设置楼栋信息是否可编辑
     *
     * @param editable 是否可编辑
     */
    private void setEditable(boolean editable) {
        if (editable) {
            tvEditOwner.setText("\u4fdd\u5b58");
            etBuildingName.setEnabled(true);
            etMinFloor.setEnabled(true);
            etFloorNo.setEnabled(true);
            etFloorRemark.setEnabled(true);
            sbSupportTK.setEnabled(true);
        } else {
            tvEditOwner.setText("\u7f16\u8f91");
            etBuildingName.setEnabled(false);
            etMinFloor.setEnabled(false);
            etFloorNo.setEnabled(false);
            etFloorRemark.setEnabled(false);
            sbSupportTK.setEnabled(false);
        }
    }

    /**
     * Forwards the presenter's outcome message to the base class's tip display.
     */
    @Override
    public void showResult(boolean isSuccess, String msg) {
        showResultTip(isSuccess, msg);
    }

}
