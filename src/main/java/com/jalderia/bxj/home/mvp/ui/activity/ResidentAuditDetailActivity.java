/*
 * Shows one resident application for review and sends the reviewer's approve-or-refuse decision
 * through the presenter. initData runs the setup in a fixed order: it creates faceUrls, reads the
 * intent extras (applyId, status, residentType), configures the review controls, attaches the face
 * grid, and then asks the presenter for the record. The presenter answers through showOwnerApply,
 * which fills faceUrls before the detail views so the grid-or-placeholder choice can see them. The
 * calendar TextView's tag is a shared flag between the switch listener, showMessage(String) and
 * the confirm button: "no" means no expiry date has been chosen.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerResidentAuditDetailComponent;
import app.home.di.ResidentAuditDetailComponent;
import home.mvp.contract.OwnerApplyView2;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.ExamineOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOneOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.bxj.home.mvp.presenter.ResidentAuditDetailActivityPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.UserImageAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

public class ResidentAuditDetailActivity extends BaseActivity<ResidentAuditDetailActivityPresenter> implements OwnerApplyView2 {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.iv_base_info)
    public ImageView ivBaseInfo;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_name_value)
    public TextView tvNameValue;
    @BindView(R2.id.view_name)
    public View viewName;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_phone_value)
    public TextView tvPhoneValue;
    @BindView(R2.id.view_phone)
    public View viewPhone;
    @BindView(R2.id.tv_idcard_no)
    public TextView tvIdcardNo;
    @BindView(R2.id.tv_idcard_no_value)
    public TextView tvIdcardNoValue;
    @BindView(R2.id.view_idcard_no_value)
    public View viewIdcardNoValue;
    @BindView(R2.id.tv_type)
    public TextView tvType;
    @BindView(R2.id.tv_type_value)
    public TextView tvTypeValue;
    @BindView(R2.id.view_type_value)
    public View viewTypeValue;
    @BindView(R2.id.tv_room) // 房屋
            public TextView tvRoom;
    @BindView(R2.id.tv_room_value)
    public TextView tvRoomValue;
    @BindView(R2.id.view_room)
    public View viewRoom;

    @BindView(R2.id.iv_face_hint)
    public ImageView ivFaceHint;
    @BindView(R2.id.rv_face_list)
    public RecyclerView rvFaceList;
    @BindView(R2.id.iv_not_data_default_img)
    public ImageView ivNotDataDefaultImg;

    @BindView(R2.id.iv_review_info)
    public ImageView ivReviewInfo;
    @BindView(R2.id.switch_notication)
    public Switch switchNotication;
    @BindView(R2.id.view_switch_notication)
    public View viewSwitchNotication;
    @BindView(R2.id.tv_refuse_excuse)
    public TextView tvRefuseExcuse;
    @BindView(R2.id.et_input_refuse_excuse)
    public ClearableEditText etInputRefuseExcuse;
    @BindView(R2.id.btn_confirm)
    public Button btnConfirm;

    @BindView(R2.id.tv_on)
    public TextView tvOn;
    @BindView(R2.id.tv_off)
    public TextView tvOff;

    @BindView(R2.id.rl_calendar)
    public RelativeLayout rlCalendar;
    @BindView(R2.id.tv_calendar)
    public TextView tvCalendar; // 日历

    /**
     * Zero leaves the switch, reason field and confirm button usable; any other value makes
     * initViews lock them into a read-only "on" state and hide the confirm button.
     */
    public int residentType; // 为 0 时可以审核
    public QueryOwnerApplyListResponse.DataList selectedDataItem; // 选中的列表项
    /**
     * Read only from the selected list item and used only by the switch in initViews; without a
     * list item it stays 0.
     */
    public int status; // 审核状态
    /**
     * Taken from the list item's id, or from the "record_id" extra when no item was passed; it is
     * 0 if neither is present, because Bundle.getInt defaults to 0.
     */
    public int applyId;

    /**
     * Created in initData before initFaceList hands it to the adapter; loadFaceUrls appends
     * picture URLs to it and refreshFaceList then notifies the adapter.
     */
    public ArrayList<String> faceUrls;
    public UserImageAdapter faceAdapter;

    @Override
    public void reloadPage() {
        // A reload request closes this screen rather than fetching the record again.
        closeActivity(ResidentAuditDetailActivity.class);
    }

    public final void loadIntentData() {
        // With no extras, residentType, status and applyId all keep their default of 0, and
        // selectedDataItem stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            residentType = extras.getInt("resident_type");
            selectedDataItem = extras.getParcelable("sel_list_item");
            if (null != selectedDataItem) {
                applyId = selectedDataItem.getId();
                status = selectedDataItem.getStatus();
            }
            // Lets this screen open from a bare record id when no list item was passed.
            if (null == selectedDataItem) applyId = extras.getInt("record_id");
        }
    }

    /**
     * Must run after loadFaceUrls, because the grid-or-placeholder choice below reads the size of
     * faceUrls.
     */
    public final void fillDetailData(QueryOneOwnerApplyResponse.Data data) {
        if (null == data) {
            return;
        }

        if (faceUrls.size() > 0) {
            rvFaceList.setVisibility(View.VISIBLE);
            ivNotDataDefaultImg.setVisibility(View.GONE);
        } else {
            ivNotDataDefaultImg.setVisibility(View.VISIBLE);
            rvFaceList.setVisibility(View.GONE);
        }
        tvNameValue.setText(TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName());
        tvPhoneValue.setText(TextUtils.isEmpty(data.getTelephone()) ? "" : data.getTelephone());
        tvIdcardNoValue.setText(TextUtils.isEmpty(data.getIdenNumber()) ? "" : data.getIdenNumber());
        // The three parts are joined with no separator, and any empty part is dropped; for example
        // "A", "B" and "101" show as "AB101".
        tvRoomValue.setText((TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()) +
                (TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName()) +
                (TextUtils.isEmpty(data.getRoomName()) ? "" : data.getRoomName()));
        tvTypeValue.setText(TextUtils.isEmpty(data.getUserTypeName()) ? "" : data.getUserTypeName());

        // 字符串不能用 == 进行比较
        if ("5".equals(data.getStatus())) { // 审核失败
            // Status "5" locks the switch off and shows the stored reason in a disabled field
            // under the refusal-reason label.
            switchNotication.setThumbResource(R.drawable.thumb_property);
            switchNotication.setTrackResource(R.drawable.track_property);
            etInputRefuseExcuse.setText(TextUtils.isEmpty(data.getReason()) ? "" : data.getReason());
            etInputRefuseExcuse.setEnabled(false);
            tvRefuseExcuse.setText("拒绝理由");
            switchNotication.setEnabled(false);
            switchNotication.setChecked(false);
            tvOn.setVisibility(View.GONE);
            tvOff.setVisibility(View.VISIBLE);
        } else if ("3".equals(data.getStatus())) { // 审核通过
            switchNotication.setChecked(true);
            tvOn.setVisibility(View.VISIBLE);
            tvOff.setVisibility(View.GONE);
        } else if ("4".equals(data.getStatus())) { // 审核通过
            // Status "4" shows the end time in the disabled text field under the expiry-date
            // label.
            tvRefuseExcuse.setText("到期日期");
            etInputRefuseExcuse.setEnabled(false);
            etInputRefuseExcuse.setText(TextUtils.isEmpty(data.getEndTime()) ? "" : data.getEndTime());
            tvRefuseExcuse.requestFocus();
        }
    }

    public final void initFaceList() {
        // Called once, from initData; the grid shows three images per row with 12 as the spacing
        // argument.
        faceAdapter = new UserImageAdapter(this, faceUrls, R.layout.list_item_user_img);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvFaceList.setLayoutManager(gridLayoutManager);
        rvFaceList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        rvFaceList.setAdapter(faceAdapter);
    }

    public final void initViews() {
        // Only status 4 changes the starting layout here: it turns the switch on and swaps the
        // reason field for the calendar row. Statuses 1 to 3 keep the layout's defaults.
        if (residentType == 0) { // 住户审核  可以审核
            switch (status) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    tvOn.setVisibility(View.VISIBLE);
                    tvOff.setVisibility(View.GONE);
                    switchNotication.setChecked(true);
                    tvRefuseExcuse.setText("到期日期");
                    etInputRefuseExcuse.setVisibility(View.GONE);
                    rlCalendar.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            // The rest of the activity treats a nonzero residentType as view-only: the switch is
            // forced on and disabled, the reason field is disabled, and the confirm button is
            // hidden.
            tvOn.setVisibility(View.VISIBLE);
            tvOff.setVisibility(View.GONE);
            switchNotication.setChecked(true);
            switchNotication.setEnabled(false);
            switchNotication.setThumbResource(R.drawable.bg_switch_gray_thumb_property);
            switchNotication.setTrackResource(R.drawable.bg_switch_green_track_property);
            btnConfirm.setVisibility(View.GONE);
            etInputRefuseExcuse.setEnabled(false);
        }
        tvTitleName.setText("住户审核详情");
        // "no" marks that no expiry date has been picked yet; the confirm handler refuses an
        // approval while the tag still holds it.
        tvCalendar.setTag("no");
        // The listener is attached after the setChecked calls above, so those starting states do
        // not trigger it. From here on, the switch alone decides whether the calendar row or the
        // reason field is visible.
        switchNotication.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvOn.setVisibility(View.VISIBLE);
                    tvOff.setVisibility(View.GONE);
                    rlCalendar.setVisibility(View.VISIBLE);
                    etInputRefuseExcuse.setVisibility(View.GONE);
                    tvRefuseExcuse.setText("到期日期");
                } else {
                    tvOn.setVisibility(View.GONE);
                    tvOff.setVisibility(View.VISIBLE);
                    rlCalendar.setVisibility(View.GONE);
                    etInputRefuseExcuse.setVisibility(View.VISIBLE);
                    tvRefuseExcuse.setText("拒绝理由");
                    // Turning the switch off resets the flag but not the calendar text, so turning
                    // it back on requires a new date before confirm will send.
                    tvCalendar.setTag("no");
                }
            }
        });
    }

    public final void refreshFaceList() {
        if (null != faceAdapter) {
            faceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 构建Dagger2注入
     *
     * @param appComponent
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with the app-wide component and this view, then injects
        // the presenter into this activity.
        ResidentAuditDetailComponent.Builder builder = DaggerResidentAuditDetailComponent.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resident_audit_detail;
    }

    @Override
    public void afterInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String selectedDate) {
        tvCalendar.setTag(selectedDate);
        tvCalendar.setText(TextUtils.isEmpty(selectedDate) ? "" : selectedDate);
    }


    @OnClick({R2.id.ib_back, R2.id.btn_confirm, R2.id.rl_calendar})
    public void onClick(View v) {
        // Click handling comes from the binding class, which routes the back, confirm and calendar
        // views here.
        if (v.getId() == R.id.ib_back) {
            closeActivity(ResidentAuditDetailActivity.class);
        } else if (v.getId() == R.id.btn_confirm) { // 确定
            // Reads the reviewer's user id from UserPrefs.
            int userId = UserPrefs.getInstance().getUid(ResidentAuditDetailActivity.this);
            String refuseReason = etInputRefuseExcuse.getText().toString().trim();
            // For example, switch on gives status 4 (approve) and switch off gives status 5
            // (refuse).
            int auditStatus = switchNotication.isChecked() ? 4 : 5; // 审核状态 4通过，5拒绝

            // When approving with the tag still "no", a toast is shown and nothing is sent; once
            // showMessage has stored a date, the check passes.
            if ("no".equals(tvCalendar.getTag()) && switchNotication.isChecked()) {
                ToastUtils.show("请选择到期日期！");
                return;
            }

            // The reason field is visible only when the switch is off, so the reason is required
            // only when refusing.
            if (etInputRefuseExcuse.getVisibility() == View.VISIBLE) { // 没有选择时间
                if (TextUtils.isEmpty(etInputRefuseExcuse.getText().toString().trim())) { // 没输入拒绝理由
                    ToastUtils.show("请输入拒绝理由！");
                    return;
                }
            }
            // Both the field text and the calendar text are sent whichever way the switch is set;
            // the server gets the reason, the date and the status together.
            String finalDate = tvCalendar.getText().toString().trim();
            presenter.examineOwnerApply(new ExamineOwnerApplyRequest(applyId, auditStatus, userId, refuseReason, finalDate));
        } else if (v.getId() == R.id.rl_calendar) {
            presenter.selectEndDate(this);
        }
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
    public void showMessage(boolean success, String message) {
        showStatusMessage(success, message);
    }

    @Override
    public void showExamineResult(ExamineOwnerApplyResponse examineOwnerApplyResp) {
        // A code of 0 counts as success. An empty message falls back to a default success text on
        // success and to a blank toast otherwise. The screen closes in both cases.
        if (examineOwnerApplyResp.getCode() == 0) { // 成功
            ToastUtils.show(TextUtils.isEmpty(examineOwnerApplyResp.getMessage()) ? "审批成功" : examineOwnerApplyResp.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(examineOwnerApplyResp.getMessage()) ? "" : examineOwnerApplyResp.getMessage());
        }
        closeActivity(ResidentAuditDetailActivity.class);
    }

    @Override
    public void showOwnerApply(QueryOneOwnerApplyResponse oneOwnerApplyResponse) {
        // Any other code, or a missing data object, leaves the screen as initViews left it.
        // loadFaceUrls runs before fillDetailData so the face grid's visibility reflects the
        // parsed URLs.
        if (oneOwnerApplyResponse.getCode() == 0 && oneOwnerApplyResponse.getData() != null) {
            loadFaceUrls(oneOwnerApplyResponse.getData());
            fillDetailData(oneOwnerApplyResponse.getData());
            refreshFaceList();
        }
    }

    /**
     * The face field holds a JSON array of RecordOssUrl objects, and each picUrl is appended to
     * faceUrls without clearing it first. A parse failure is logged and adds nothing.
     */
    public final void loadFaceUrls(final QueryOneOwnerApplyResponse.Data dataList) {
        if (null == dataList) {
            return;
        }
        if (!TextUtils.isEmpty(dataList.getFaceUrl())) {
            try {
                List<RecordOssUrl> tempList = JSON.parseArray(dataList.getFaceUrl(), RecordOssUrl.class);
                if (tempList != null && tempList.size() > 0) {
                    for (int j = 0; j < tempList.size(); j++) {
                        RecordOssUrl imageTemp = tempList.get(j);
                        faceUrls.add(imageTemp.getPicUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must exist before initFaceList passes it to the adapter. loadIntentData must
        // come before initViews, which reads residentType and status. The query goes last because
        // it needs applyId.
        faceUrls = new ArrayList<>();
        loadIntentData();
        initViews();
        initFaceList();
        // 发送查询详情的请求
        presenter.queryOneOwnerApply(new QueryOneOwnerApplyRequest(applyId));
    }
}
