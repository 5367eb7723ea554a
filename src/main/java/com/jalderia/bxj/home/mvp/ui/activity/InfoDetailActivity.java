/*
 * Shows one broadcast message and lets its author delete it or reopen it for editing. initData
 * reads the message id and type from the launching intent, sets the status display for that type,
 * prepares the three-column image grid and asks the presenter for the details. The presenter
 * answers through showBroadcastDetails, which fills the screen and keeps the details in
 * mBroadcastDetails. Delete goes back through the presenter to showDeleteResult. Edit hands the
 * stored details to InformationDeliveryActivity and closes this screen.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerInfoDetailComponent;
import app.home.di.InfoDetailComponent;
import home.mvp.contract.BroadcastView2;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.core.common.widget.image.preview.ImagePreviewBuilder;
import app.core.common.widget.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.DeleteBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.InfoDetailImgItemAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.entity.response.BroadcastDetailsMap;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailActivity extends BaseActivity<InfoDetailPresenter>
    implements BroadcastView2 {
  @BindView(R2.id.ib_back)
  public ImageButton ibBack;
  @BindView(R2.id.tv_title_name)
  public TextView tvTitleName;
  @BindView(R2.id.rl_title)
  public RelativeLayout rlTitle;
  @BindView(R2.id.rl_refuse_hint)
  public RelativeLayout rlRefuseHint;
  @BindView(R2.id.tv_refuse_content)
  public TextView tvRefuseContent;
  @BindView(R2.id.rl_refuse_content)
  public RelativeLayout rlRefuseContent;
  @BindView(R2.id.iv_notication_type)
  public ImageView ivNoticationType;
  @BindView(R2.id.tv_notication_type)
  public TextView tvNoticationType;
  @BindView(R2.id.tv_date)
  public TextView tvDate;
  @BindView(R2.id.tv_content)
  public TextView tvContent;
  @BindView(R2.id.rv_img_list)
  public RecyclerView rvImgList;
  @BindView(R2.id.tv_publish_type)
  public TextView tvPublishType;
  @BindView(R2.id.tv_publish_object)
  public TextView tvPublishObject;
  @BindView(R2.id.tv_urgency_notification)
  public TextView tvUrgencyNotification;
  @BindView(R2.id.tv_delete)
  public TextView tvDelete;
  @BindView(R2.id.tv_edit_publish)
  public TextView tvEditPublish;
  @BindView(R2.id.view_red_point)
  public View viewRedPoint;
  @BindView(R2.id.tv_status_type)
  public TextView tvStatusType;
  @BindView(R2.id.view_line)
  public View viewLine;

  /**
   * Null until details arrive; the edit click does nothing while it is null.
   */
  public BroadcastDetailsMap mBroadcastDetails;
  /**
   * mMessageId and mMessageType both come from intent extras and default to 0 when an extra is
   * absent. mMessageType 0, 1 and 2 select the pending, approved and rejected displays.
   */
  public int mMessageId;
  public int mMessageType;
  /**
   * The list the image adapter is built with; showBroadcastDetails2 appends to it and then asks
   * the adapter to redraw.
   */
  public List<UserViewInfo> imgList;
  public InfoDetailImgItemAdapter imgAdapter;

  @Override
  public void closeSelf() {
    closeActivity(InfoDetailActivity.class);
  }

  /**
   * Must run before initTitleAndStatus, which switches on mMessageType, and before the details
   * query, which sends mMessageId. A missing intent leaves both at 0.
   */
  public final void initIntentData() {
    if (getIntent() != null) {
      mMessageId = getIntent().getIntExtra("message_id", 0);
      mMessageType = getIntent().getIntExtra("message_type", 0);
    }
  }

  public final void initImageList() {
    GridLayoutManager rvPhotoLayoutManager = new GridLayoutManager(this, 3);
    rvImgList.setLayoutManager(rvPhotoLayoutManager);
    rvImgList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
    imgAdapter = new InfoDetailImgItemAdapter(this, imgList, R.layout.list_item_complaint_img);
    rvImgList.setAdapter(imgAdapter);

    // A tap opens a preview over the whole imgList starting at the tapped image, so position
    // indexes imgList directly. With five images, tapping the third opens the preview at index 2
    // with a numeric indicator.
    imgAdapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            ImagePreviewBuilder builder = ImagePreviewBuilder.from(InfoDetailActivity.this);
            builder.setData(imgList);
            builder.setCurrentIndex(position);
            builder.setSingleFling(true);
            builder.setType(ImagePreviewBuilder.IndicatorType.Number);
            builder.start();
          }
        });
  }

  public final void initTitleAndStatus() {
    // Set before the switch so that any type other than 0, 1 or 2 still carries the edit tag; only
    // type 2 changes it to publish.
    tvEditPublish.setTag("edit");
    tvTitleName.setText("信息详情");
    switch (mMessageType) {
      case 0:
        tvEditPublish.setTag("edit");
        tvEditPublish.setText("编辑");
        // The rejection reason block is shown only for type 2; the other two cases hide it.
        rlRefuseContent.setVisibility(View.GONE);
        tvStatusType.setText("待审核");
        tvStatusType.setTextColor(Color.parseColor("#FF8900"));
        viewRedPoint.setBackgroundResource(R.drawable.bg_solid_cicleview_ff8900);
        break;
      case 1:
        tvEditPublish.setTag("edit");
        tvEditPublish.setText("编辑");
        rlRefuseContent.setVisibility(View.GONE);
        tvStatusType.setText("已通过");
        tvStatusType.setTextColor(Color.parseColor("#5AA0FA"));
        viewRedPoint.setBackgroundResource(R.drawable.bg_solid_cicleview_5aa0fa);
        break;
      case 2:
        tvEditPublish.setTag("publish");
        tvEditPublish.setText("重新发布");
        rlRefuseContent.setVisibility(View.VISIBLE);
        tvStatusType.setText("已拒绝");
        tvStatusType.setTextColor(Color.parseColor("#FA655A"));
        viewRedPoint.setBackgroundResource(R.drawable.bg_solid_cicleview_fa655a);
        break;
    }
  }

  /**
   * Guarded because the adapter exists only after initImageList has run.
   */
  public final void refreshImgList() {
    if (imgAdapter != null) {
      imgAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_info_detail;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the injector from the app-wide component with this activity as the view dependency
    // and injects into it. initData calls mPresenter, so injection must already have happened by
    // then.
    InfoDetailComponent.Builder builder = DaggerInfoDetailComponent.builder();
    builder.setAppComponent(appComponent);
    builder.setDependency(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) { return 0; }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Created first because initImageList hands this list to the adapter.
    imgList = new ArrayList<>();
    initIntentData();
    initTitleAndStatus();
    initImageList();
    // 加载数据
    mPresenter.queryBroadcastDetails(new QueryBroadcastDetailsRequest(mMessageId));
  }

  @Override
  public void showLoading() {
    LoadingHelper.show(this);
  }

  @Override
  public void hideLoading() {
    LoadingHelper.hide(this);
  }

  @Override
  public void showDeleteResult(DeleteBroadcastResponse deleteBroadcastResponse) {
    // A code of 0 counts as success and closes the screen; any other code keeps it open. In both
    // cases the server message is shown when present, and a local success or failure text is shown
    // otherwise.
    if (deleteBroadcastResponse.getCode() == 0) {
      ToastUtils.show(
          TextUtils.isEmpty(deleteBroadcastResponse.getMessage())
              ? "删除成功"
              : deleteBroadcastResponse.getMessage());
      closeActivity(InfoDetailActivity.class);
    } else {
      ToastUtils.show(
          TextUtils.isEmpty(deleteBroadcastResponse.getMessage())
              ? "删除失败!"
              : deleteBroadcastResponse.getMessage());
    }
  }

  @Override
  public void showBroadcastDetails(QueryBroadcastDetailsResponse response) {
    showBroadcastDetails2(response);
  }

  public final void showBroadcastDetails2(QueryBroadcastDetailsResponse response) {
    // When the response carries no details map, nothing on screen changes and mBroadcastDetails
    // keeps its previous value.
    if (response.getData().getBroadcastDetailsMap() != null) {
      mBroadcastDetails = response.getData().getBroadcastDetailsMap();
      if (!TextUtils.isEmpty(mBroadcastDetails.getPicture())) {
        // The picture field is a comma-separated list. For example, "a.jpg,b.jpg" adds two
        // UserViewInfo entries in that order.
        String[] pictured = mBroadcastDetails.getPicture().split(",");
        if (null != pictured && pictured.length > 0) {
          for (int i = 0; i < pictured.length; i++) {
            UserViewInfo userViewInfo = new UserViewInfo(pictured[i]);
            imgList.add(userViewInfo);
          }
        }
        refreshImgList();
      }
      // The grid is hidden when imgList is empty, which includes the case of an empty picture
      // field.
      if (imgList.size() <= 0) {
        rvImgList.setVisibility(View.GONE);
      } else {
        rvImgList.setVisibility(View.VISIBLE);
      }
      tvRefuseContent.setText(
          TextUtils.isEmpty(mBroadcastDetails.getRemarks())
              ? ""
              : mBroadcastDetails.getRemarks());
      tvNoticationType.setText(
          TextUtils.isEmpty(mBroadcastDetails.getTitle()) ? "" : mBroadcastDetails.getTitle());
      // Types 1 and 2 pick their own icons; any other type keeps this default.
      int iconSrc = R.drawable.ic_custom_notication;
      switch (mBroadcastDetails.getType()) {
        case 1:
          iconSrc = R.drawable.ic_community_notication;
          break;
        case 2:
          iconSrc = R.drawable.ic_charge_notication;
          break;
      }
      Glide.with(this).load(iconSrc).centerCrop().into(ivNoticationType);
      tvContent.setText(
          TextUtils.isEmpty(mBroadcastDetails.getContent()) ? "" : mBroadcastDetails.getContent());
      tvPublishType.setText(
          TextUtils.isEmpty(mBroadcastDetails.getTypeName())
              ? ""
              : mBroadcastDetails.getTypeName());
      // Only the value 1 counts as urgent; 0 or any other value shows the non-urgent text.
      if (mBroadcastDetails.getIsEmergency() == 1) {
        tvUrgencyNotification.setText("是");
      } else {
        tvUrgencyNotification.setText("否");
      }
      // Stays 0 when the target list is null, so the label reads "共0个"; three targets give "共3个".
      int countTmp = 0;
      if (null != mBroadcastDetails.getBroadcastTargetList()) {
        countTmp = mBroadcastDetails.getBroadcastTargetList().size();
      }
      tvPublishObject.setText("共" + countTmp + "个");
      // Rejected messages (type 2) show the update time, and the others show the creation time. An
      // empty time leaves the field blank.
      if (mMessageType == 2) {
        tvDate.setText(
            !TextUtils.isEmpty(mBroadcastDetails.getUpdateTime())
                ? mBroadcastDetails.getUpdateTime()
                : "");
      } else {
        tvDate.setText(
            !TextUtils.isEmpty(mBroadcastDetails.getCreateTime())
                ? mBroadcastDetails.getCreateTime()
                : "");
      }
    }
  }

  @OnClick({R2.id.ib_back, R2.id.tv_delete, R2.id.tv_edit_publish})
  public void onClick(View view) {
    // View ids are compared against R values, while the annotation lists the same three views
    // through R2.
    int i = view.getId();
    if (i == R.id.ib_back) {
      closeActivity(InfoDetailActivity.class);
    } else if (i == R.id.tv_delete) {
      // Sends only the message id; the screen closes later, in showDeleteResult, if the server
      // reports success.
      mPresenter.deleteBroadcast(new DeleteBroadcastRequest(mMessageId));
    } else if (i == R.id.tv_edit_publish && mBroadcastDetails != null) {
      Intent intent = new Intent(this, InformationDeliveryActivity.class);
      Bundle bundle;
      // Marks the details before packing them: 1 for a rejected message, which carries the publish
      // tag, and 0 for a pending or approved one. The marked details travel under
      // "info_detail_data", and this screen is closed right after the editor starts.
      if (mMessageType == 2) {
        mBroadcastDetails.setEditPublish(1);
      } else {
        mBroadcastDetails.setEditPublish(0);
      }
      bundle = new Bundle();
      bundle.putParcelable("info_detail_data", mBroadcastDetails);
      intent.putExtras(bundle);
      launchActivity(intent);
      closeActivity(InfoDetailActivity.class);
    }
  }
}
