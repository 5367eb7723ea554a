/*
 * Shows one visit application in detail and lets the reviewer approve or refuse it. Each onResume
 * reads the "record_id" and "visits_status" extras and asks the presenter to load the record. The
 * presenter answers through onVisitDetailLoaded, which stores the bean and calls updateDetailView
 * to fill every view. The approve and refuse actions send submitExamine with an examiner label
 * built from the stored position, and they disable their button until onExamineSuccess or
 * onExamineFailed re-enables both. A successful review closes the page.
 */
package com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelExamineDetailPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.home.di.ActivityComponent;
import com.jess.arms.di.component.AppComponent;
import app.home.di.ComponentFactory2;
import home.mvp.contract.ExamineDetailView;
import app.ui.dialog.BroadcastRefuseDialog;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * Path under which ARouter resolves this activity, so callers navigate by this string rather than
 * by class.
 */
@Route(path = "/home/mvp/ui/activity/foreignpersonnel/ForeignPersonnelExamineDetailActivity")
public class ForeignPersonnelExamineDetailActivity extends BaseActivity<ForeignPersonnelExamineDetailPresenter> implements ExamineDetailView {


    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    @BindView(R.id.rl_examine_refuse)
    public RelativeLayout rl_examine_refuse;

    @BindView(R.id.tv_examine_refuse)
    public TextView tv_examine_refuse;


    @BindView(R.id.tv_foreign_address)
    public TextView tv_foreign_address;

    @BindView(R.id.tv_foreign_name)
    public TextView tv_foreign_name;

    @BindView(R.id.tv_foreign_phone)
    public TextView tv_foreign_phone;

    @BindView(R.id.tv_foreign_type)
    public TextView tv_foreign_type;


    @BindView(R.id.tv_foreign_owner_name)
    public TextView tv_foreign_owner_name;

    @BindView(R.id.tv_foreign_examine_status)
    public TextView tv_foreign_examine_status;

    @BindView(R.id.ll_foreign_face)
    public LinearLayout ll_foreign_face;

    @BindView(R.id.iv_visitor_face_1)
    public ImageView iv_visitor_face_1;
    @BindView(R.id.iv_visitor_face_2)
    public ImageView iv_visitor_face_2;
    @BindView(R.id.iv_visitor_face_3)
    public ImageView iv_visitor_face_3;


    @BindView(R.id.tv_visitor_apply_name)
    public TextView tv_visitor_apply_name;

    @BindView(R.id.tv_refuse_apply)
    public TextView tv_refuse_apply;

    @BindView(R.id.tv_agree_apply)
    public TextView tv_agree_apply;

    @BindView(R.id.ll_apply_bt)
    public LinearLayout ll_apply_bt;

    @BindView(R.id.cardView_audit_person)
    public CardView cardView_audit_person;

    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;

    /**
     * Defaults to 0 when the extra is absent; the same value goes to loadVisitDetail and to both
     * submitExamine calls.
     */
    public int recordId; //申请记录id
    /**
     * Drives the status branch in updateDetailView. It is first taken from the intent, then
     * replaced by the loaded item's status whenever that item is non-null.
     */
    public int visitsStatus; //申请记录状态

    /**
     * Null until the presenter delivers a record; while null, updateDetailView only hides the
     * button bar and returns.
     */
    public VisitsApplyDetailBean.DataBean visitsDetail;
    /**
     * Kept in a field so the presenter callbacks can dismiss the dialog after a refusal is
     * submitted.
     */
    public BroadcastRefuseDialog refuseDialog;

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void initListener(@Nullable Bundle bundle) {

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_foreign_personnel_examine_detail;
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the Dagger component with this activity as the ExamineDetailView, then injects the
     * presenter field used by onClick and onResume.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.Builder builder = ComponentFactory2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Re-enables both buttons that onClick disabled, closes any open refuse dialog, records the
     * outcome in the bean, re-renders and closes the page.
     */
    @Override
    public void onExamineSuccess(int cons, String error) {
        tv_agree_apply.setEnabled(true);
        tv_refuse_apply.setEnabled(true);

        if (null != refuseDialog && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }

        // cons 1 marks the record as in effect (status 1); any other value marks it refused
        // (status 5) and stores error as the refusal cause.
        if (cons == 1) {
            visitsDetail.setVisitsStatus(1);
        } else {
            visitsDetail.setVisitsStatus(5);
            visitsDetail.setRefuseCause(error);
        }
        updateDetailView();
        finishPage();
    }

    @Override
    public void showMessage(boolean ex, String error) {
        showToast(ex, error);
    }

    @Override
    public void finishPage() {
        killActivity(ForeignPersonnelExamineDetailActivity.class);
    }

    /**
     * Single handler for the three views wired by the binding class; it branches on the view id.
     */
    @OnClick({R.id.ib_back, R.id.tv_refuse_apply, R.id.tv_agree_apply})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            killActivity(ForeignPersonnelExamineDetailActivity.class);
        } else if (id == R.id.tv_refuse_apply) { //拒绝申请
            // A new dialog is made on every tap, replacing the previous reference.
            refuseDialog = new BroadcastRefuseDialog(this);
            refuseDialog.setListener((isFlag, tag, content) -> {
                    // A false flag means the dialog closed without confirming, so nothing is sent.
                    // An empty reason shows a "please enter a reason" toast and sends nothing.
                    if (!isFlag) {
                        return;
                    }
                    String refuseReason = (String) content;

                    if (TextUtils.isEmpty(refuseReason)) {
                        ToastUtils.show("请输入拒绝理由");
                        return;
                    }

                    // Blocks a second refusal until the presenter reports success or failure.
                    tv_refuse_apply.setEnabled(false);

                    // Examiner label joins department, position and user name with "-", skipping
                    // empty parts; dept "A", empty position and user "B" give "A-B", while an
                    // empty dept with position "P" gives "-P". With no stored position the label
                    // stays "".
                    String examineDetail = "";
                    QueryPositionListByTelephoneResponse.PositionList responseBean = UserPrefs.getInstance().getResidentialList(ForeignPersonnelExamineDetailActivity.this);
                    if (null != responseBean) {
                        if (!TextUtils.isEmpty(responseBean.getDeptName())) {
                            examineDetail += responseBean.getDeptName();
                        }

                        if (!TextUtils.isEmpty(responseBean.getPositionName())) {
                            examineDetail += "-" + responseBean.getPositionName();
                        }

                        if (!TextUtils.isEmpty(responseBean.getUserName())) {
                            examineDetail += "-" + responseBean.getUserName();
                        }
                    }

                    // Refusal passes -1 and 2 where approval passes 1 and 1, plus the typed
                    // reason.
                    presenter.submitExamine(recordId, -1, examineDetail, refuseReason, 2);
            });
            refuseDialog.showAtPosition(0, 20, true);
        } else if (id == R.id.tv_agree_apply) { //同意申请
            // Confirmation dialog asking whether to pass the review; it is dismissed on either
            // choice, and only a confirm disables the button and submits.
            final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否确认通过审核？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (null != dialog) {
                        dialog.dismiss();
                    }

                    if (confirm) {

                        tv_agree_apply.setEnabled(false);

                        String examineDetail = "";
                        QueryPositionListByTelephoneResponse.PositionList responseBean = UserPrefs.getInstance().getResidentialList(ForeignPersonnelExamineDetailActivity.this);
                        if (null != responseBean) {
                            if (!TextUtils.isEmpty(responseBean.getDeptName())) {
                                examineDetail += responseBean.getDeptName();
                            }

                            if (!TextUtils.isEmpty(responseBean.getPositionName())) {
                                examineDetail += "-" + responseBean.getPositionName();
                            }

                            if (!TextUtils.isEmpty(responseBean.getUserName())) {
                                examineDetail += "-" + responseBean.getUserName();
                            }
                        }

                        //通过
                        presenter.submitExamine(recordId, 1, examineDetail, "", 1);
                    }
                }
            });
            dialog.setTitleText("");
            dialog.show();


        }
    }

    /**
     * A null item keeps the previous visitsStatus but clears visitsDetail, so the redraw shows
     * only the hidden button bar.
     */
    @Override
    public void onVisitDetailLoaded(VisitsApplyDetailBean.DataBean item) {
        visitsDetail = item;
        visitsStatus = null == item ? visitsStatus : item.getVisitsStatus();

        updateDetailView();
    }

    /**
     * Leaves the page open and restores both buttons so the reviewer can try again.
     */
    @Override
    public void onExamineFailed(int status) {
        tv_agree_apply.setEnabled(true);
        tv_refuse_apply.setEnabled(true);

        if (null != refuseDialog && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }
    }

    /**
     * Runs on every resume, so the extras are re-read and the record is reloaded each time the
     * page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPageTitle(tv_title_name, "申请详情");

        if (null != getIntent()) {
            recordId = getIntent().getIntExtra("record_id", 0);
            visitsStatus = getIntent().getIntExtra("visits_status", 0);

            //获取申请详情
            presenter.loadVisitDetail(recordId);
        }
    }

    /**
     * Fills every detail view from visitsDetail, using the visitsStatus field for the status
     * badge. The button bar is hidden first so that only the pending-review branch shows it.
     */
    public final void updateDetailView() {
        ll_apply_bt.setVisibility(View.GONE);

        if (null == visitsDetail) {
            return;
        }

        //1：生效中 2：已过期 3：未生效 4：待审核 5：已拒绝 6：已取消 7：已失效
        int backgroundCons = R.drawable.bg_audit_refuse;
        // Badge background defaults to the refused drawable; only status 1 (pass) and status 4
        // (waiting) choose another one.
        if (visitsStatus == 1) {
            backgroundCons = R.drawable.bg_audit_pass;
            tv_foreign_examine_status.setText("生效中");
        } else if (visitsStatus == 2) {
            tv_foreign_examine_status.setText("已过期");
        } else if (visitsStatus == 3) {
            tv_foreign_examine_status.setText("未生效");
        } else if (visitsStatus == 4) {
            backgroundCons = R.drawable.bg_wait_audit;
            tv_foreign_examine_status.setText("待审核");

            //待审核的需要显示 同意 和 拒绝按钮
            ll_apply_bt.setVisibility(View.VISIBLE);
            // A pending record has no auditor yet, so the auditor card is hidden.
            cardView_audit_person.setVisibility(View.GONE);
        } else if (visitsStatus == 5) {
            backgroundCons = R.drawable.bg_audit_refuse;
            tv_foreign_examine_status.setText("已拒绝");

            rl_examine_refuse.setVisibility(View.VISIBLE);
            // Falls back to a "no refusal reason" text when the cause is empty.
            tv_examine_refuse.setText(TextUtils.isEmpty(visitsDetail.getRefuseCause()) ? "暂无拒绝原因" : visitsDetail.getRefuseCause());
        } else if (visitsStatus == 6) {
            tv_foreign_examine_status.setText("已取消");
        } else if (visitsStatus == 7) {
            tv_foreign_examine_status.setText("已失效");
        } else {
            tv_foreign_examine_status.setText("未知");
        }
        tv_foreign_examine_status.setBackgroundResource(backgroundCons);

        // Address joins residential, building and room names with "-", skipping empty parts; "R",
        // "B" and "101" give "R-B-101".
        String cons = "";
        if (!TextUtils.isEmpty(visitsDetail.getResidentialName())) {
            cons += visitsDetail.getResidentialName();
        }
        if (!TextUtils.isEmpty(visitsDetail.getBuildingName())) {
            cons += "-" + visitsDetail.getBuildingName();
        }
        if (!TextUtils.isEmpty(visitsDetail.getRoomName())) {
            cons += "-" + visitsDetail.getRoomName();
        }
        tv_foreign_address.setText(cons);

        tv_foreign_name.setText(TextUtils.isEmpty(visitsDetail.getVisitsName()) ? "" : visitsDetail.getVisitsName());

        tv_foreign_phone.setText(TextUtils.isEmpty(visitsDetail.getTelephone()) ? "" : visitsDetail.getTelephone());

        String typeCons = TextUtils.isEmpty(visitsDetail.getVisitsTypeName()) ? "" : visitsDetail.getVisitsTypeName();

        tv_foreign_owner_name.setText(TextUtils.isEmpty(visitsDetail.getOwnerName()) ? "" : visitsDetail.getOwnerName());

        // An empty day code counts as 0; a non-numeric string makes parseInt throw
        // NumberFormatException.
        int visitsDays = Integer.parseInt(TextUtils.isEmpty(visitsDetail.getVisitsDays()) ? "0" : visitsDetail.getVisitsDays());

        // Type line is the type name plus a bracketed duration and pass count. Day codes 1 to 6
        // map to one day, three days, five days, ten days, half a month and one month, and 99 to
        // custom. Type "T", code 2 and 3 passes give "T(三天3次通行)".
        StringBuilder builder = new StringBuilder();
        builder.append(typeCons);
        if (visitsDays == 1) {
            builder.append("(");
            builder.append("一天");
        } else if (visitsDays == 2) {
            builder.append("(");
            builder.append("三天");
        } else if (visitsDays == 3) {
            builder.append("(");
            builder.append("五天");
        } else if (visitsDays == 4) {
            builder.append("(");
            builder.append("十天");
        } else if (visitsDays == 5) {
            builder.append("(");
            builder.append("半个月");
        } else if (visitsDays == 6) {
            builder.append("(");
            builder.append("一个月");
        } else if (visitsDays == 99) {
            builder.append("(");
            builder.append("自定义");
        }

        int openNumber = visitsDetail.getOpenNumber();

        // 999 is shown as unlimited passes instead of a count.
        if (openNumber == 999) {
            builder.append("无限次");
            builder.append("通行");
            builder.append(")");
        } else {
            builder.append(openNumber);
            builder.append("次通行");
            builder.append(")");
        }

        tv_foreign_type.setText(builder.toString());


        // faceUrl holds a JSON array of RecordOssUrl entries that fastjson parses. Only the first
        // three entries fill the three image slots, and entries beyond the third are ignored.
        String faceUrlCons = visitsDetail.getFaceUrl();
        if (!TextUtils.isEmpty(faceUrlCons)) {
            List<RecordOssUrl> faceUrlBeans = JSON.parseArray(faceUrlCons, RecordOssUrl.class);
            if (null != faceUrlBeans && !faceUrlBeans.isEmpty()) {
                //显示访客人脸信息
                ll_foreign_face.setVisibility(View.VISIBLE);

                iv_visitor_face_3.setVisibility(View.VISIBLE);
                iv_visitor_face_2.setVisibility(View.VISIBLE);
                iv_visitor_face_1.setVisibility(View.VISIBLE);

                // Each slot with an entry is hidden when its URL is empty and otherwise shown.
                if (faceUrlBeans.size() >= 3) {
                    String url = faceUrlBeans.get(2).getPicUrl();
                    if (TextUtils.isEmpty(url)) {
                        iv_visitor_face_3.setVisibility(View.GONE);
                    } else {
                        iv_visitor_face_3.setVisibility(View.VISIBLE);
                    }

                    // Skips both Glide caches so the face image is fetched again on each render;
                    // the default icon covers loading and failed loads.
                    Glide.with(this)
                            .load(url)
                            .error(R.drawable.ic_common_default_icon)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_common_default_icon)
                            .into(iv_visitor_face_3);
                }

                if (faceUrlBeans.size() >= 2) {
                    String url = faceUrlBeans.get(1).getPicUrl();
                    if (TextUtils.isEmpty(url)) {
                        iv_visitor_face_2.setVisibility(View.GONE);
                    } else {
                        iv_visitor_face_2.setVisibility(View.VISIBLE);
                    }

                    Glide.with(this)
                            .load(url)
                            .error(R.drawable.ic_common_default_icon)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_common_default_icon)
                            .into(iv_visitor_face_2);
                }

                if (faceUrlBeans.size() >= 1) {
                    String url = faceUrlBeans.get(0).getPicUrl();
                    if (TextUtils.isEmpty(url)) {
                        iv_visitor_face_1.setVisibility(View.GONE);
                    } else {
                        iv_visitor_face_1.setVisibility(View.VISIBLE);
                    }

                    Glide.with(this)
                            .load(url)
                            .error(R.drawable.ic_common_default_icon)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_common_default_icon)
                            .into(iv_visitor_face_1);
                }
            }
        }


        // Auditor info text, or "" when absent.
        String commitAuditPropertyInfo = !TextUtils.isEmpty(visitsDetail.getAuditPropertyInfo()) ? visitsDetail.getAuditPropertyInfo() : "";
        tv_visitor_apply_name.setText(commitAuditPropertyInfo);
    }
}
