/*
 * Shows one home-decoration application in detail and lets the reviewer agree to it or refuse it.
 * initData reads the owner id and the intent extras, draws a first layout from the intent status,
 * then asks the presenter for the details. showReviewDetails takes the server status, redraws the
 * layout and fills the text fields. Agreeing sends status 2 at once, while refusing opens a reason
 * picker whose confirm callback sends status 3. applyId, userId and applyStatus are shared state
 * read by the request builders and the layout switch, and a successful status update closes the
 * page with result code 1002.
 */
package com.jalderia.bxj.home.mvp.ui.activity.decorationreview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.core.common.dialog.listener.DialogConfirmListener;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import home.mvp.contract.ReviewView;
import app.home.di.DaggerApplicationFormDetailComponent;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.ReviewDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateReviewStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;
import com.jalderia.bxj.home.mvp.presenter.ApplicationFormDetailPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.SolidView;
import com.bumptech.glide.Glide;

/**
 * 房屋装修的申请单详情
 */
public class ApplicationFormDetailActivity extends BaseActivity<ApplicationFormDetailPresenter>
        implements ReviewView, DialogConfirmListener {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.view_top)
    public View viewTop;
    @BindView(R2.id.rl_apply_top)
    public RelativeLayout rlApplyTop;
    @BindView(R2.id.iv_review_status)
    public ImageView ivReviewStatus;//  标记为  已同意/已拒绝  已逾期
    @BindView(R2.id.iv_decoration_room)
    public ImageView ivDecorationRoom;//  装修房屋
    @BindView(R2.id.tv_decoration_room)
    public TextView tvDecorationRoom;//  装修房屋
    @BindView(R2.id.tv_decoration_room_value)
    public TextView tvDecorationRoomValue;//  装修房屋
    @BindView(R2.id.tv_apply_name)
    public TextView tvApplyName;//  申请人
    @BindView(R2.id.tv_apply_name_value)
    public TextView tvApplyNameValue;//  申请人
    @BindView(R2.id.tv_apply_phone)
    public TextView tvApplyPhone;//  申请电话
    @BindView(R2.id.tv_apply_phone_value)
    public TextView tvApplyPhoneValue;//  申请电话

    @BindView(R2.id.tv_principal_name)
    public TextView tvPrincipalName;//  负责人
    @BindView(R2.id.tv_principal_name_value)
    public TextView tvPrincipalNameValue;//   负责人
    @BindView(R2.id.tv_principal_phone)
    public TextView tvPrincipalPhone;//  负责人电话
    @BindView(R2.id.tv_principal_phone_value)
    public TextView tvPrincipalPhoneValue;//  负责人电话

    @BindView(R2.id.tv_decoration_time)
    public TextView tvDecorationTime;//  装修时间
    @BindView(R2.id.tv_decoration_time_value)
    public TextView tvDecorationTimeValue;//  开始时间（开始）  结束时间（结束）
    @BindView(R2.id.tv_apply_date)
    public TextView tvApplyDate;//  申请时间
    @BindView(R2.id.tv_again_apply)
    public TextView tvAgainApply;//  重新申请的button
    @BindView(R2.id.rl_apply_info)
    public RelativeLayout rlApplyInfo;

    @BindView(R2.id.cardView)
    public CardView cardView;
    @BindView(R2.id.tv_agree_apply)
    public TextView tvAgreeApply;//  同意申请
    @BindView(R2.id.tv_refuse_apply)
    public TextView tvRefuseApply;//  拒绝申请
    @BindView(R2.id.ll_apply_agree_refuse)
    public LinearLayout llApplyAgreeRefuse;//  同意申请   拒绝申请

    @BindView(R2.id.iv_decoration_hint)
    public ImageView ivDecorationHint;
    @BindView(R2.id.tv_decoration_hint)
    public TextView tvDecorationHint;//  装修的指示

    @BindView(R2.id.solid_view)
    public SolidView solidView;
    @BindView(R2.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R2.id.tv_deposit_value)
    public TextView tvDepositValue;

    @BindView(R2.id.solid_view_two)
    public SolidView solidViewTwo;
    @BindView(R2.id.tv_manager_regulations_time)
    public TextView tvManagerRegulationsTime;
    @BindView(R2.id.tv_manager_regulations_time_value)
    public TextView tvManagerRegulationsTimeValue;
    @BindView(R2.id.solid_view_three)
    public SolidView solidViewThree;
    @BindView(R2.id.tv_manager_phone)
    public TextView tvManagerPhone;
    @BindView(R2.id.tv_manager_phone_value)
    public TextView tvManagerPhoneValue;
    @BindView(R2.id.layout_decoration_hint)
    public RelativeLayout layoutDecorationHint;//  装修的指示

    /**
     * Id of the application shown, taken from the "apply_id" extra. It is 0 when the extra is
     * absent, and it is sent unchanged in both the details request and every status-update
     * request.
     */
    public int applyId;
    /**
     * Reviewer id read from UserPrefs in initData and passed as the first argument of every
     * UpdateReviewStatusRequest.
     */
    public int userId; //  用户id
    /**
     * Starts as the "apply_status" extra and is overwritten by the server status in
     * showReviewDetails; initTitleAndStatus switches the layout on its value.
     */
    public int applyStatus; //  申请单状态  1 审批  2 同意  3 拒绝  7 已逾期


    @Override
    public void setupDependencies(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, passing the activity itself to
        // setModule, then injects into this activity.
        DaggerApplicationFormDetailComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    /**
     * 返回 activity 的布局 id
     *
     * @return 布局 id
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_application_form_detail;
    }

    /**
     * 初始化 View 的监听，此页面无需处理
     *
     * @param savedInstanceState
     */
    @Override
    public void initViewListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 初始化数据并请求申请单详情
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent status decides the first layout. The details request is built only after
        // initIntentData has set applyId, and its response later redraws the layout through
        // showReviewDetails.
        userId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
        initIntentData();
        initTitleAndStatus();
        presenter.fetchReviewDetails(new ReviewDetailsRequest(applyId));
    }

    /**
     * 获取Intent数据
     */
    public final void initIntentData() {
        if (getIntent() != null) {
            // Missing extras leave 0. A status of 0 is not 1, 3 or 7, so initTitleAndStatus treats
            // it as agreed until the details arrive.
            applyId = getIntent().getIntExtra("apply_id", 0);
            applyStatus = getIntent().getIntExtra("apply_status", 0);
        }
    }

    /**
     * 初始化title和审批状态
     */
    public final void initTitleAndStatus() {
        tvTitleName.setText("申请单详情");
        // A drawable is chosen for each status below; for status 1 none is chosen and the icon
        // view is hidden.
        int reviewStatusDrawable = 0;
        // Refused (3) and overdue (7) differ only in their icon, and both hide the buttons and the
        // hint. Example: status 2 reaches the final else branch, which shows the agree icon and
        // the decoration hint.
        if (applyStatus == 3) { // 拒绝
            reviewStatusDrawable = R.drawable.ic_then_refuse;
            showReviewResult();
            setDecorationHintVisible(false);
        } else if (applyStatus == 1) { // 审批
            // Pending (1) is the only case that shows the agree/refuse buttons, and it hides the
            // status icon.
            setApplyButtonsVisible(true);
            setDecorationHintVisible(false);
            setReviewStatusVisible(false);
        } else if (applyStatus == 7) { // 已逾期
            reviewStatusDrawable = R.drawable.ic_then_overdue;
            showReviewResult();
            setDecorationHintVisible(false);
        } else {
            reviewStatusDrawable = R.drawable.ic_then_agree;
            setDecorationHintVisible(true);
            showReviewResult();
        }
        // Glide loads the chosen drawable resource id into the status icon and scales it with
        // fitCenter.
        Glide.with(this).load(reviewStatusDrawable).fitCenter().into(ivReviewStatus);
    }

    /**
     * 隐藏同意/拒绝按钮，显示审批状态图标
     */
    public final void showReviewResult() {
        // The buttons and the result icon are mutually exclusive states; every finished status
        // goes through here.
        setApplyButtonsVisible(false);
        setReviewStatusVisible(true);
    }

    /**
     * 设置同意/拒绝按钮是否显示
     *
     * @param fetchFlag 是否显示
     */
    public final void setApplyButtonsVisible(boolean fetchFlag) {
        // GONE is used rather than INVISIBLE, so the hidden view takes no space in the layout; the
        // other two setters follow the same pattern.
        if (fetchFlag) {
            llApplyAgreeRefuse.setVisibility(View.VISIBLE);
        } else {
            llApplyAgreeRefuse.setVisibility(View.GONE);
        }
    }

    /**
     * 设置审批状态图标是否显示
     *
     * @param fetchFlag 是否显示
     */
    public final void setReviewStatusVisible(boolean fetchFlag) {
        if (fetchFlag) {
            ivReviewStatus.setVisibility(View.VISIBLE);
        } else {
            ivReviewStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 设置装修的指示是否显示
     *
     * @param fetchFlag 是否显示
     */
    public final void setDecorationHintVisible(boolean fetchFlag) {
        if (fetchFlag) {
            layoutDecorationHint.setVisibility(View.VISIBLE);
        } else {
            layoutDecorationHint.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * 简易的Toast提示
     *
     * @param success
     * @param message
     */
    @Override
    public void showMessage(boolean success, String message) {
        showToastMessage(success, message);
    }


    /**
     * 获取的装修详情信息
     *
     * @param rspReviewDetailsInfo 装修详情信息
     */
    @Override
    public void showReviewDetails(ReviewDetailsResponse rspReviewDetailsInfo) {
        // Code 0 means success; a successful response with no data changes nothing on the page.
        // The status is stored before initTitleAndStatus runs, so the layout follows the server
        // rather than the intent.
        if (rspReviewDetailsInfo.getCode() == 0) {
            if (rspReviewDetailsInfo.getData() != null) {
                applyStatus = rspReviewDetailsInfo.getData().getStatus();
                initTitleAndStatus();
                fillReviewDetails(rspReviewDetailsInfo.getData());
            }
        } else {
            // Falls back to a fixed text when the server message is empty or null.
            ToastUtils.show(TextUtils.isEmpty(rspReviewDetailsInfo.getMessage()) ? "未获取到数据" : rspReviewDetailsInfo.getMessage());
        }
    }

    /**
     * 获取到装修更新状态
     *
     * @param reviewStatusUpdate 更新装修的状态
     */
    @Override
    public void showReviewStatusUpdate(UpdateReviewStatusResponse reviewStatusUpdate) {
        // On success, the page hands result code 1002 to the activity that started it and closes.
        // On failure, it stays open with the buttons still shown and displays the server message,
        // or a fixed fallback when that message is empty.
        if (reviewStatusUpdate.getCode() == 0) {
            //   审批成功以后
            setResult(1002);
            finishActivity(ApplicationFormDetailActivity.class);
        } else {
            ToastUtils.show(TextUtils.isEmpty(reviewStatusUpdate.getMessage()) ? "审批失败" : reviewStatusUpdate.getMessage());
        }
    }

    /**
     * 返回上一页
     */
    @Override
    public void returnToList() {
        // Closes without setting a result, unlike a successful status update.
        finishActivity(ApplicationFormDetailActivity.class);

    }


    /**
     * 往界面上面填充装修信息
     *
     * @param rspReviewDetailsInfo 装修信息
     */
    public final void fillReviewDetails(ReviewDetailsResponse.Data rspReviewDetailsInfo) {
        // Each string field below except the deposit uses an empty string when its value is empty
        // or null. The decoration time is always two lines, start then end, and each label is kept
        // even when its time is empty.
        if (rspReviewDetailsInfo == null) return;
        //1、这里显示的是家庭住址名称
        StringBuilder stringBuilder = new StringBuilder();
        // The three address parts are joined with no separator. For example, residential "A",
        // building "3" and room "101" give "A3101", and a missing part is simply left out.
        tvDecorationRoomValue.setText(stringBuilder
                .append(TextUtils.isEmpty(rspReviewDetailsInfo.getResidentialName()) ? "" : rspReviewDetailsInfo.getResidentialName())
                .append(TextUtils.isEmpty(rspReviewDetailsInfo.getBuildingName()) ? "" : rspReviewDetailsInfo.getBuildingName())
                .append(TextUtils.isEmpty(rspReviewDetailsInfo.getRoomName()) ? "" : rspReviewDetailsInfo.getRoomName()));
        //2、这里显示的是 申请人
        tvApplyNameValue.setText(TextUtils.isEmpty(rspReviewDetailsInfo.getRenovationName()) ? "" : rspReviewDetailsInfo.getRenovationName());
        //3、这里显示的是 申请电话
        tvApplyPhoneValue.setText(TextUtils.isEmpty(rspReviewDetailsInfo.getRenovationTelephone()) ? "" : rspReviewDetailsInfo.getRenovationTelephone());

        //4、这里显示的是 负责人
        tvPrincipalNameValue.setText(TextUtils.isEmpty(rspReviewDetailsInfo.getLeaderName()) ? "" : rspReviewDetailsInfo.getLeaderName());
        //5、这里显示的是 负责人电话
        tvPrincipalPhoneValue.setText(TextUtils.isEmpty(rspReviewDetailsInfo.getLeaderPhone()) ? "" : rspReviewDetailsInfo.getLeaderPhone());
        //6、这里显示的是 装修日期
        tvDecorationTimeValue.setText(new StringBuilder()
                .append(TextUtils.isEmpty(rspReviewDetailsInfo.getStartTime()) ? "" : rspReviewDetailsInfo.getStartTime()).append("（开始）").append("\n")
                .append(TextUtils.isEmpty(rspReviewDetailsInfo.getEndTime()) ? "" : rspReviewDetailsInfo.getEndTime()).append("（结束）")
        );
        //7、这里显示的是 申请单的日期
        if (!TextUtils.isEmpty(rspReviewDetailsInfo.getCreateTime())) {
            // Set only when a create time exists; otherwise the text from the layout stays.
            tvApplyDate.setText(new StringBuilder().append("申请时间：").append(TextUtils.isEmpty(rspReviewDetailsInfo.getCreateTime()) ? "" : rspReviewDetailsInfo.getCreateTime()));
        }
        //8、这里显示的是 押金
        tvDepositValue.setText(rspReviewDetailsInfo.getRenovationDeposit()+"元");
        //9、这里显示的是 物业电话
        tvManagerPhoneValue.setText(TextUtils.isEmpty(rspReviewDetailsInfo.getResidentialTelephone()) ? "" : rspReviewDetailsInfo.getResidentialTelephone());
        //10、这里显示的是 装修管理规定
        tvManagerRegulationsTimeValue.setText(!TextUtils.isEmpty(rspReviewDetailsInfo.getRenovationRemarks()) ? rspReviewDetailsInfo.getRenovationRemarks() : "");


    }

    /**
     * 点击事件
     *
     * @param view 被点击view
     */
    @OnClick({R2.id.ib_back, R2.id.tv_agree_apply, R2.id.tv_refuse_apply})
    public void onClick(View view) {
        int i = view.getId();
        // Agree sends status 2 with an empty reason straight away. Refuse only opens the reason
        // picker, and its request is sent later from onRefuseDialogConfirm.
        if (i == R.id.ib_back) {
            finishActivity(ApplicationFormDetailActivity.class);
        } else if (i == R.id.tv_agree_apply) { // 同意申请
            presenter.updateReviewStatus(new UpdateReviewStatusRequest(userId, applyId, 2, ""));
        } else if (i == R.id.tv_refuse_apply) { // 拒绝申请
            // The activity is passed twice: as the context, and, because it implements
            // DialogConfirmListener, as the receiver of the confirm callback.
            presenter.showPicker(this, this);
        }

    }

    /**
     * 拒绝申请理由
     *
     * @param dialog
     * @param confirmFlag
     * @param tag
     * @param reason
     */
    @Override
    public void onRefuseDialogConfirm(Dialog dialog, boolean confirmFlag, String tag, Object reason) {
        // Cancelling, or a reason that is not a String, does nothing. An empty reason shows a
        // toast and returns before dismiss, so the dialog stays open for input. Only a non-empty
        // reason closes the dialog and sends status 3 with that text.
        if (confirmFlag && reason instanceof String) {
            String refuseReason = (String) reason;
            if (TextUtils.isEmpty(refuseReason)) {
                ToastUtils.show("请输入拒绝理由！");
                return;
            }
            if (dialog != null) dialog.dismiss();
            presenter.updateReviewStatus(new UpdateReviewStatusRequest(userId, applyId, 3, refuseReason));

        }
    }
}
