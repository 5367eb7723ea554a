/*
 * Shows one complaint or suggestion record and lets the user post a reply to it. initData creates
 * the two backing lists, reads the record id, status and type from the launch intent, and sets the
 * status header. It then sends the detail query through the presenter and builds the image grid
 * and reply list adapters over those same list objects. showComplaintAdviceDetail, the callback
 * for the query result, refills the lists in place, fills the text fields and notifies the
 * adapters. Submitting a non-empty reply sends an add-message request, and showAddComplaintMessage
 * closes the screen.
 */
package com.jalderia.bxj.home.mvp.ui.activity.complaintadvice;

import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.ComplaintAdviceDetailComponent;
import app.home.di.DaggerComplaintAdviceDetailComponent;
import home.mvp.contract.ComplaintAdviceView;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.widget.image.preview.ImagePreviewBuilder;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintAdviceDetailRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.ComplaintAdviceDetailImgItemAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ComplaintOpinionReplyAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so other modules can open it by path; callers pass the record
 * id, status and type as the int extras read in loadIntentExtras.
 */
@Route(path = "/home/mvp/ui/activity/complaintadvice/ComplaintAdviceDetailActivity")
public class ComplaintAdviceDetailActivity extends BaseActivity<ComplaintAdviceDetailPresenter> implements ComplaintAdviceView, OnItemClickListener {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    /*处理状态图标背景view*/
    @BindView(R2.id.iv_handler_status_bg)
    public ImageView ivHandlerStatusBg;
    /*处理状态图标*/
    @BindView(R2.id.iv_handler_status)
    public ImageView ivHandlerStatus;
    /*处理状态文字*/
    @BindView(R2.id.tv_handler_status)
    public TextView tvHandlerStatus;
    /*处理状态背景view*/
    @BindView(R2.id.rl_handler_status_bg)
    public RelativeLayout rlHandlerStatusBg;
    /*投诉/建议*/
    @BindView(R2.id.tv_service_type)
    public TextView tvServiceType;
    /*提交时间*/
    @BindView(R2.id.tv_submit_time)
    public TextView tvSubmitTime;
    /*提交业主*/
    @BindView(R2.id.tv_submit_resident)
    public TextView tvSubmitResident;
    /*业主地址*/
    @BindView(R2.id.tv_resident_address)
    public TextView tvResidentAddress;
    /*投诉业主联系方式*/
    @BindView(R2.id.tv_resident_phone)
    public TextView tvResidentPhone;
    /*投诉内容/建议内容*/
    @BindView(R2.id.tv_complaint_advice_status)
    public TextView tvComplaintAdviceStatus;
    /*投诉内容/建议内容*/
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    /*图片*/
    @BindView(R2.id.rv_img_list)
    public RecyclerView rvImgList;
    @BindView(R2.id.rl_center_content)
    public RelativeLayout rlCenterContent;
    /***跟踪处理****/
    @BindView(R2.id.ling_dashed)
    public View lingDashed;
    @BindView(R2.id.tv_tracking_handler)
    public TextView tvTrackingHandler;
    @BindView(R2.id.ling_dashed_right)
    public View lingDashedRight;
    /*回复列表*/
    @BindView(R2.id.rlv_reply_list)
    public RecyclerView rlvReplyList;
    /*写回复*/
    @BindView(R2.id.tv_add_reply_content)
    public TextView tvAddReplyContent;
    /*回复内容*/
    @BindView(R2.id.et_description_detail)
    public ClearableEditText etDescriptionDetail;
    /*回复内容背景view*/
    @BindView(R2.id.rl_description_detail)
    public RelativeLayout rlDescriptionDetail;
    /*回复内容view*/
    @BindView(R2.id.rl_reply_content)
    public RelativeLayout rlReplyContent;
    /*确认提交*/
    @BindView(R2.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;
    @BindView(R2.id.iv_unwind_all)
    public ImageView ivUnwindAll;
    /*展开全部/收回全部*/
    @BindView(R2.id.ll_unfold_unwind_all)
    public LinearLayout llUnfoldUnwindAll;
    @BindView(R2.id.tv_unwind_retrieve_all)
    public TextView tvUnwindRetrieveAll;
    /*完成投诉建议*/
    @BindView(R2.id.tv_finish_complaint_advice)
    public TextView tvFinishComplaintAdvice;

    /**
     * The same list object is handed to imgAdapter and to the image preview, so entries appended
     * by addPictureUrls show up after refreshImgList without rebuilding either one.
     */
    public List<UserViewInfo> imgList;
    /**
     * Shared by reference with replyAdapter; showComplaintAdviceDetail clears and refills this
     * instance rather than replacing it, so the adapter keeps seeing current data.
     */
    public List<QueryComplaintAdviceDetailResponse.DataList> replyList;
    public ComplaintAdviceDetailImgItemAdapter imgAdapter;
    public ComplaintOpinionReplyAdapter replyAdapter;
    public int complaintAdviceId;
    /**
     * Read by loadDetail's switch, where 1, 2 and 3 select a status label and icon. When an intent
     * is present, loadIntentExtras overwrites this with the extra or 0, and 0 matches no case.
     */
    public int handlerStatus = 1;//投诉建议处理状态
    /**
     * True means the next tap on the expand/collapse row shows rlCenterContent; each tap flips it.
     */
    public boolean unfolded = true;//为true时点击展开全部
    /**
     * Only used to pick the title when the status is 3, where 1 gives the complaint title and
     * anything else the suggestion title. The type label in the body comes from the response's own
     * complaint type instead.
     */
    public int complaintType = 0;//投诉还是建议

    /**
     * Left empty; image taps are handled by the separate listener set on imgAdapter in
     * initRecyclerViews.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void goBack() {
        finish();
    }

    /**
     * An extra that is absent reads as 0 for all three values.
     */
    public final void loadIntentExtras() {
        if (getIntent() != null) {
            complaintAdviceId = getIntent().getIntExtra("complaint_advice_id", 0);
            handlerStatus = getIntent().getIntExtra("handler_status", 0);
            complaintType = getIntent().getIntExtra("complaint_Type", 0);
        }
    }

    /**
     * Needs imgList and replyList already created, because both adapters keep the references
     * passed here. The image grid is 3 columns, with 12 spacing and no outer edge spacing.
     */
    public final void initRecyclerViews() {
        /*图片*/
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvImgList.setLayoutManager(gridLayoutManager);
        rvImgList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        imgAdapter = new ComplaintAdviceDetailImgItemAdapter(this, imgList, R.layout.list_item_complaint_img);
        rvImgList.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                /*图片预览上一张，下一张*/
                ImagePreviewBuilder previewBuilder = ImagePreviewBuilder.of(ComplaintAdviceDetailActivity.this);
                // The whole list plus the tapped index lets the preview page to the previous and
                // next images, with a number indicator.
                previewBuilder.setImageList(imgList);
                previewBuilder.setPosition(position);
                previewBuilder.setShowIndicator(true);
                previewBuilder.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
                previewBuilder.start();
            }
        });

        /*回复内容*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvReplyList.setLayoutManager(linearLayoutManager);
        // 20 is the divider size passed to DividerItemDecoration, drawn in the given light colour
        // between replies.
        rlvReplyList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#FAFAFA")));
        replyAdapter = new ComplaintOpinionReplyAdapter(this, replyList, R.layout.list_item_complaint_opinion_reply);
        rlvReplyList.setAdapter(replyAdapter);
        rlvReplyList.setHasFixedSize(true);
    }

    /**
     * First resets the expand label and icon to the collapsed look, matching unfolded = true. It
     * then sets a default title and applies the status header, and only status 3 changes the title
     * and hides the reply editor.
     */
    public final void loadDetail() {
        tvUnwindRetrieveAll.setText("展开全部");
        ivUnwindAll.setBackgroundResource(R.drawable.ic_unwind_all);
        tvTitleName.setText("投诉建议详情");
        /*1:待处理 2:处理中 3:已完成*/
        switch (handlerStatus) {
            case 1:
                tvHandlerStatus.setText("待处理");
                ivHandlerStatus.setBackgroundResource(R.drawable.ic_wait_handler);
                break;
            case 2:
                tvHandlerStatus.setText("处理中");
                ivHandlerStatus.setBackgroundResource(R.drawable.ic_wait_handler_ing);
                break;
            case 3:
                if (complaintType == 1) {
                    tvTitleName.setText("投诉详情");
                } else {
                    tvTitleName.setText("建议详情");
                }
                tvHandlerStatus.setText("已完成");
                ivHandlerStatus.setBackgroundResource(R.drawable.ic_wait_handler_ing);
                // A completed record gets no reply box or submit button, and the finish marker is
                // shown in their place.
                setReplyEditVisible(false);
                break;
            default:
                break;
        }
        // Runs after loadIntentExtras, so complaintAdviceId is already set. It can run before
        // initRecyclerViews creates the adapters, which is why both refresh methods check for
        // null.
        presenter.queryComplaintAdviceDetail(new QueryComplaintAdviceDetailRequest(complaintAdviceId));
    }

    public final void refreshImgList() {
        // imgAdapter is null until initRecyclerViews runs.
        if (imgAdapter != null) {
            imgAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshReplyList() {
        if (replyAdapter != null) {
            replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complaint_advice_detail;
    }

    /**
     * 添加图片路径
     *
     * @param picturesUrl 逗号分隔的图片地址
     */
    public final void addPictureUrls(String picturesUrl) {
        // Appends to imgList without clearing it. String.split drops trailing empty strings:
        // "a.jpg,b.jpg," gives two entries, while "a,,b" gives three with an empty middle one. The
        // caller passes only non-empty strings.
        String[] pictureList = picturesUrl.split(",");
        if (pictureList != null && pictureList.length > 0) {
            for (int i = 0; i < pictureList.length; i++) {
                imgList.add(new UserViewInfo(pictureList[i]));
            }
        }
    }

    @OnClick({R2.id.ib_back, R2.id.tv_confirm_submit, R2.id.ll_unfold_unwind_all})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_confirm_submit) {
            // Trimming means a reply of only spaces counts as empty, so it shows the toast and
            // sends nothing.
            String reportContent = etDescriptionDetail.getText().toString().trim();
            if (TextUtils.isEmpty(reportContent)) {
                ToastUtils.show("请输入回复内容！");
                return;
            }
            // The arguments are the record id, the owner id from UserPrefs, an empty string, the
            // constant 2 and the trimmed text. The result comes back through
            // showAddComplaintMessage.
            presenter.addComplaintMessage(new AddComplaintMessageRequest(complaintAdviceId,
                    UserPrefs.getInstance().getOwnerId(getApplicationContext()),
                    "",
                    2,
                    reportContent));
        } else if (id == R.id.ll_unfold_unwind_all) {
            // Shows the hidden centre block and switches the label and icon to the collapse form;
            // the else branch reverses all three.
            if (unfolded) {
                rlCenterContent.setVisibility(View.VISIBLE);
                unfolded = false;
                tvUnwindRetrieveAll.setText("收回全部");
                ivUnwindAll.setBackgroundResource(R.drawable.ic_retrieve_all);
            } else {
                rlCenterContent.setVisibility(View.GONE);
                unfolded = true;
                tvUnwindRetrieveAll.setText("展开全部");
                ivUnwindAll.setBackgroundResource(R.drawable.ic_unwind_all);
            }

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view and injects the presenter field. loadDetail and onClick
        // rely on that field, so injection has to happen before initData runs.
        ComplaintAdviceDetailComponent.Builder builder = DaggerComplaintAdviceDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the lists must exist before adapters or addPictureUrls use them, the
        // extras must be read before loadDetail builds its request, and the adapters come last.
        imgList = new ArrayList<>();
        replyList = new ArrayList<>();
        loadIntentExtras();
        loadDetail();
        initRecyclerViews();
    }

    @Override
    public void showMessage(boolean isSucceed, String message) {
        displayMessage(isSucceed, message);
    }

    @Override
    public void showComplaintAdviceDetail(QueryComplaintAdviceDetailResponse response) {
        // With no data, the method returns and leaves every view and list as it was.
        if (response.getData() == null) {
            return;
        }
        /*投诉建议List*/
        if (response.getData().getDataList() != null && response.getData().getDataList().size() > 0) {
            // The reply list is replaced only when the response has at least one entry. A null or
            // empty list keeps the earlier entries, although showDetail then hides the
            // RecyclerView.
            replyList.clear();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryComplaintAdviceDetailResponse.DataList dataList = response.getData().getDataList().get(i);
                replyList.add(dataList);
            }
            refreshReplyList();
        }
        // showDetail runs first because it appends the picture URLs that refreshImgList then
        // publishes to the grid.
        showDetail(response);
        refreshImgList();
    }

    public final void showDetail(QueryComplaintAdviceDetailResponse response) {
        // getData() is non-null here, because showComplaintAdviceDetail returns early otherwise.
        QueryComplaintAdviceDetailResponse.ComplaintList complaintList = response.getData().getComplaintList();
        if (complaintList != null) {
            complaintList.getComplaintUserId();
            String complaintPicture = complaintList.getComplaintPicture();
            if (!TextUtils.isEmpty(complaintPicture)) {
                rvImgList.setVisibility(View.VISIBLE);
                addPictureUrls(complaintPicture);
            } else {
                rvImgList.setVisibility(View.GONE);
            }
            // This second check decides the final visibility. The grid shows whenever imgList
            // holds any entry, including entries added by an earlier call.
            if (imgList.size() <= 0) {
                rvImgList.setVisibility(View.GONE);
            } else {
                rvImgList.setVisibility(View.VISIBLE);
            }
            //1,2状态,1是投诉内容,2是建议内容,投诉/建议提醒
            int bgRes = R.drawable.bg_textview_advice_round_2;
            switch (complaintList.getComplaintType()) {
                case 1://投诉
                    tvServiceType.setText("投诉");
                    tvComplaintAdviceStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    /*投诉内容*/
                    tvComplaintAdviceStatus.setText("投诉内容");
                    bgRes = R.drawable.bg_textview_complaint_round_2;
                    break;
                case 2://建议
                    tvServiceType.setText("建议");
                    tvComplaintAdviceStatus.setTextColor(Color.parseColor("#FF8900"));
                    /*建议内容*/
                    tvComplaintAdviceStatus.setText("建议内容");
                    bgRes = R.drawable.bg_textview_advice_round_2;
                    break;
                default:
                    break;
            }
            /*投诉建议*/
            tvComplaintAdviceStatus.setBackgroundResource(bgRes);
            /*提交时间*/
            String complaintTime = complaintList.getComplaintTime();
            // The same empty-to-"" pattern is used for each field, so a null value shows as blank
            // text.
            tvSubmitTime.setText(TextUtils.isEmpty(complaintTime) ? "" : complaintTime);
            /*提交业主*/
            String complaintUserName = complaintList.getComplaintUserName();
            tvSubmitResident.setText(TextUtils.isEmpty(complaintUserName) ? "" : complaintUserName);
            /*业主地址*/
            String complaintDeptName = complaintList.getComplaintDeptName();
            // Department, building and room are joined with no separator, and empty parts are
            // skipped: "A" + "" + "101" displays as "A101".
            StringBuilder addressSb = new StringBuilder();
            addressSb.append(TextUtils.isEmpty(complaintDeptName) ? "" : complaintDeptName)
                    .append(TextUtils.isEmpty(complaintList.getBuildingName()) ? "" : complaintList.getBuildingName())
                    .append(TextUtils.isEmpty(complaintList.getRoomName()) ? "" : complaintList.getRoomName());
            tvResidentAddress.setText(addressSb.toString());
            /*联系方式*/
            String telephone = complaintList.getTelephone();
            tvResidentPhone.setText(TextUtils.isEmpty(telephone) ? "" : telephone);
            /*内容*/
            String complaintDescription = complaintList.getComplaintDescription();
            tvContent.setText(TextUtils.isEmpty(complaintDescription) ? "" : complaintDescription);
        }

        /*处理结果*/
        if (response.getData().getDataList() == null) {
            setReplyListVisible(false);
            return;
        }
        if (response.getData().getDataList().size() <= 0) {
            setReplyListVisible(false);
            return;
        }
        setReplyListVisible(true);
    }

    @Override
    public void showAddComplaintMessage(AddComplaintMessageResponse response) {
        // Closes the screen without reading the response.
        goBack();
    }

    public final void setReplyListVisible(boolean visible) {
        if (visible) {
            rlvReplyList.setVisibility(View.VISIBLE);
        } else {
            rlvReplyList.setVisibility(View.GONE);
        }
    }

    /**
     * The finish marker and the reply editor with its submit button are always in opposite
     * visibility states.
     */
    public final void setReplyEditVisible(boolean visible) {
        if (visible) {
            tvFinishComplaintAdvice.setVisibility(View.GONE);
            rlReplyContent.setVisibility(View.VISIBLE);
            tvConfirmSubmit.setVisibility(View.VISIBLE);
        } else {
            tvFinishComplaintAdvice.setVisibility(View.VISIBLE);
            rlReplyContent.setVisibility(View.GONE);
            tvConfirmSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) { return 0;
    }

    @Override
    public void showLoading() {
        // The loading indicator is shown and hidden for this activity instance.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
