/*
 * Shows one broadcast's details and lets the user approve or reject it through the injected
 * presenter. initData reads the "id" extra into broadcastId and asks the presenter for details.
 * The presenter answers through showBroadcastDetails, which fills the bound views and refreshes
 * the picture grid. Approve and reject clicks both call the presenter's updateBroadcastStatus with
 * the shared broadcastId, as status 1 or 2, together with rejectReason. View fields are assigned
 * by InformationDetailActivity_ViewBinding and set back to null by its unbind.
 */
package com.jalderia.bxj.home.mvp.ui.activity.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.InformationDetailComponent;
import app.home.di.InformationDetailComponent2;
import home.mvp.contract.BroadcastDetailsView;
import app.ui.dialog.BroadcastRefuseDialog;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.dialog.ConfirmDialog;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.presenter.InformationDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.InformationDetailPicsAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.entity.response.BroadcastDetailsMap;
import com.jalderia.common.module.entity.response.BroadcastTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/home/mvp/ui/activity/information/InformationDetailActivity")
public class InformationDetailActivity extends BaseActivity<InformationDetailPresenter> implements BroadcastDetailsView {

    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.tv_broadcast_type_name)
    public TextView tvBroadcastTypeName;
    @BindView(R2.id.tv_broadcast_content)
    public TextView tvBroadcastContent;
    @BindView(R2.id.rv_broadcast_pic_list)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.tv_broadcast_create_user)
    public TextView tvBroadcastCreateUser;

    @BindView(R2.id.tv_broadcast_type_name_1)
    public TextView tvBroadcastTypeName1;
    @BindView(R2.id.tv_broadcast_target_count)
    public TextView tvBroadcastTargetCount;
    @BindView(R2.id.tv_broadcast_target_name)
    public TextView tvBroadcastTargetName;
    @BindView(R2.id.tv_broadcast_emergency)
    public TextView tvBroadcastEmergency;
    @BindView(R2.id.ll_broadcast_btn)
    public LinearLayout llBroadcastBtn;
    @BindView(R2.id.iv_broadcast_status)
    public ImageView ivBroadcastStatus;
    @BindView(R2.id.iv_item_broadcast_type_name)
    public ImageView iv_item_broadcast_type_name;

    @BindView(R2.id.ll_broadcast_disagree_reason)
    public LinearLayout llBroadcastDisagreeReason;
    @BindView(R2.id.tv_broadcast_disagree_reason)
    public TextView tvBroadcastDisagreeReason;

    /**
     * Created in initAdapter; showBroadcastDetails calls notifyDataSetChanged on it, so it must
     * exist before the first details arrive.
     */
    public InformationDetailPicsAdapter picsAdapter;
    /**
     * Cleared and refilled in place and never reassigned, so the list object handed to the adapter
     * in initAdapter stays the one being shown.
     */
    public List<String> picList = new ArrayList<>();

    /**
     * Created on the first reject tap and then reused, so its listener is registered only once.
     */
    public BroadcastRefuseDialog rejectDialog;

    /**
     * Stays 0 when the "id" extra is missing or 0, and in that case initData sends no query.
     */
    public int broadcastId = 0;

    /**
     * Holds the last text accepted by the reject dialog; the approve path sends it too, so it is
     * empty unless a reason was entered earlier.
     */
    public String rejectReason = "";

    /**
     * One handler serves the back, approve and reject views; the click wiring lives in the binding
     * class.
     */
    @OnClick({R2.id.ib_back, R2.id.tv_broadcast_agree, R2.id.tv_broadcast_disagree})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ib_back) {
            finishPage();
        } else if (viewId == R.id.tv_broadcast_agree) {
            // Approval asks for confirmation first, and only a confirmed answer reaches the
            // presenter, as status 1.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "确认同意发布吗？", 0, "取消",
                    "确认", R.color.color_666666, R.color.color_00479D);
            confirmDialog.showAtPosition(0, 20, false);
            confirmDialog.setListener((confirmed, which) -> {
                if (confirmed) {
                    if (mPresenter != null) {
                        mPresenter.updateBroadcastStatus(broadcastId, 1, rejectReason);
                    }
                }
            });
        } else if (viewId == R.id.tv_broadcast_disagree) {
            if (rejectDialog == null) {
                rejectDialog = new BroadcastRefuseDialog(this);
                rejectDialog.setListener((success, message, object) -> {
                    if (success) {
                        rejectReason = (String) object;
                        // An empty reason shows a toast and returns before dismiss, so the dialog
                        // stays open for input.
                        if (TextUtils.isEmpty(rejectReason)) {
                            ToastUtils.show("请输入拒绝理由！");
                            return;
                        }
                        rejectDialog.dismiss();
                        if (mPresenter != null) {
                            // Status 2 marks a rejection and carries the reason just entered.
                            mPresenter.updateBroadcastStatus(broadcastId, 2, rejectReason);
                        }
                    }
                });
            }
            rejectDialog.showAtPosition(0, 20, true);
        }
    }

    @Override
    public void finishPage() {
        finishActivity(InformationDetailActivity.class);
    }

    @Override
    public void showEmpty() {
        // Reissues the details query for the current broadcastId; with id 0 it still queries id 0.
        if (mPresenter != null) {
            mPresenter.queryBroadcastDetails(broadcastId);
        }
    }

    public final void initView() {
        ibTitle.setText("信息详情");
        // Pictures appear in a vertical grid of three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public final void initAdapter() {
        picsAdapter = new InformationDetailPicsAdapter(this, picList, R.layout.list_item_broadcast_img);
        mRecyclerView.setAdapter(picsAdapter);
    }

    @Override
    public void initLoading() {
        LoadingHelper.attach(this);
    }

    @Override
    public void showLoading(boolean show, String message) {
        // A null or empty message falls back to a default loading text.
        setLoading(show, TextUtils.isEmpty(message) ? "加载中..." : message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component with this activity as the
        // repository; inject assigns mPresenter, which other methods still check for null.
        InformationDetailComponent.Builder builder = InformationDetailComponent2.builder();
        builder.withComponent(appComponent);
        builder.withRepository(this);
        builder.build().inject(this);
    }

    @Override
    public void showBroadcastDetails(BroadcastDetailsMap detailsMap) {
        tvBroadcastTypeName.setText(TextUtils.isEmpty(detailsMap.getTypeName()) ? "" : detailsMap.getTypeName());
        tvBroadcastTypeName1.setText(TextUtils.isEmpty(detailsMap.getTypeName()) ? "" : detailsMap.getTypeName());
        // Types 1 and 2 have their own icons; any other value, including 0, gets the generic icon.
        switch (detailsMap.getType()) {
            case 1:
                iv_item_broadcast_type_name.setBackgroundResource(R.mipmap.icon_notice);
                break;
            case 2:
                iv_item_broadcast_type_name.setBackgroundResource(R.mipmap.icon_notice_of_charges);
                break;
            default:
                iv_item_broadcast_type_name.setBackgroundResource(R.mipmap.icon_other_notice);
                break;
        }
        tvBroadcastContent.setText(TextUtils.isEmpty(detailsMap.getContent()) ? "" : detailsMap.getContent());
        // A missing creator name shows as "-" and a missing time as blank, so the sentence keeps
        // its shape.
        tvBroadcastCreateUser.setText("由" + (TextUtils.isEmpty(detailsMap.getCreateName()) ? "-" : detailsMap.getCreateName())
                + "于 " + (TextUtils.isEmpty(detailsMap.getCreateTime()) ? "" : detailsMap.getCreateTime()) + " 编辑提交");

        // Starts empty so the visibility check below also hides the name view when the target list
        // is null.
        String targetName = "";
        List<BroadcastTarget> targetList = detailsMap.getBroadcastTargetList();
        if (targetList != null) {
            tvBroadcastTargetCount.setText(targetList.size() + "个");
            for (BroadcastTarget target : targetList) {
                // Each target appends residential, building and room names followed by ";", so two
                // targets give "R1B1101;R1B1102;".
                targetName = targetName + target.getResidentialName() + target.getBuildingName() + target.getRoomName() + ";";
            }
            tvBroadcastTargetName.setText(targetName);
        }
        // The name view is hidden both for a null list and for an empty one; for a null list the
        // count view keeps its earlier text.
        if ("".equals(targetName)) {
            tvBroadcastTargetName.setVisibility(View.GONE);
        } else {
            tvBroadcastTargetName.setVisibility(View.VISIBLE);
        }

        // Only 1 counts as an emergency; every other value shows the negative answer.
        tvBroadcastEmergency.setText(detailsMap.getIsEmergency() == 1 ? "是" : "否");
        // Status -1 shows the approve and reject buttons and hides the status stamp.
        if (detailsMap.getStatus() == -1) {
            llBroadcastBtn.setVisibility(View.VISIBLE);
            ivBroadcastStatus.setVisibility(View.GONE);
        } else {
            llBroadcastBtn.setVisibility(View.GONE);
            ivBroadcastStatus.setVisibility(View.VISIBLE);
            if (detailsMap.getStatus() == 1) {
                ivBroadcastStatus.setBackgroundResource(R.mipmap.bg_information_agree);
            } else {
                // Any status other than -1 and 1 shows the rejected stamp and the reason panel.
                ivBroadcastStatus.setBackgroundResource(R.mipmap.bg_information_disagree);
                llBroadcastDisagreeReason.setVisibility(View.VISIBLE);
                tvBroadcastDisagreeReason.setText(!TextUtils.isEmpty(detailsMap.getRemarks()) ? detailsMap.getRemarks() : "");
            }
        }
        // Cleared even when the new details carry no pictures, so earlier pictures are not left on
        // screen.
        picList.clear();
        if (!TextUtils.isEmpty(detailsMap.getPicture())) {
            // Splits on commas, so "a.jpg,b.jpg" gives two items; String.split drops trailing
            // empty pieces.
            String[] pics = detailsMap.getPicture().split(",");
            picList.addAll(Arrays.asList(pics));
        }
        picsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initExtras(@Nullable Bundle savedInstanceState) {

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout manager and picsAdapter are set up before any query, because
        // showBroadcastDetails needs picsAdapter.
        initView();
        initAdapter();
        Intent intent = getIntent();
        // A missing extra and an id of 0 are both read as 0 and both stop here.
        if (null == intent || intent.getIntExtra("id", 0) == 0) return;
        broadcastId = intent.getIntExtra("id", 0);
        if (mPresenter != null) {
            mPresenter.queryBroadcastDetails(broadcastId);
        }
    }

    @Override
    public void clearData() {

    }
}
