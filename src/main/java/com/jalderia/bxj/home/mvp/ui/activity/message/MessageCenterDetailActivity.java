/*
 * Shows one message row on a detail screen; the row arrives as a Parcelable intent extra. initData
 * reads the row and the message type, then calls showDetail, which fills the bound views. Message
 * type 1 shows connection time and online/offline status, and any other value shows alarm time,
 * channel and alarm type. Both modes fill the camera icon, install position, serial number, owner
 * name and owner photo the same way.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.presenter.MessageCenterDetailPresenter;
import com.jalderia.common.base.BaseActivity;
import com.bumptech.glide.Glide;

import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerMessageCenterDetailComponent;
import com.jalderia.common.module.listener.GateControlCallback;
import home.mvp.contract.MessageCenterDetailView;

/**
 * @description 消息中心详情
 */
@Route(path = "/home/mvp/ui/activity/message/MessageCenterDetailActivity")
public class MessageCenterDetailActivity extends BaseActivity<MessageCenterDetailPresenter> implements MessageCenterDetailView, GateControlCallback
{
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;


    @BindView(R2.id.iv_nvr)
    public ImageView ivNvr;

    @BindView(R2.id.tv_device_name)
    public TextView tvDeviceName;

    @BindView(R2.id.tv_date)
    public TextView tvDate;


    @BindView(R2.id.iv_capture)
    public ImageView ivCapture;

    @BindView(R2.id.rectangle_capture)
    public View rectangleCapture;



    @BindView(R2.id.iv_user)
    public ImageView ivUser;

    @BindView(R2.id.rectangle_user)
    public View rectangleUser;

    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R2.id.tv_similarity)
    public TextView tvSimilarity;

    @BindView(R2.id.tv_warning_type)
    public TextView tvWarningType;

    @BindView(R2.id.tv_install_position)
    public TextView tvInstallPosition;

    @BindView(R2.id.tv_device_sn)
    public TextView tvDeviceSn;

    @BindView(R2.id.rl_user_img)
    public RelativeLayout rlUserImg;

    /**
     * Row handed over by the list screen under "itemData". It stays null if the extra is absent,
     * and then showDetail only sets the title.
     */
    public QueryAlarmMessageBean.DataBean.RowsBean  alarmItem;

    /**
     * A value of 1 selects the connection-status text. It is -1 when the extra is missing, which
     * falls into the alarm branch.
     */
    public int messageType;

    @Override
    public void initComponent(@NonNull AppComponent appComponent)
    {
        // Builds the Dagger component with this activity as its GateControlCallback and injects
        // this activity.
        DaggerMessageCenterDetailComponent.builder().appComponent(appComponent).gateControlCallback(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_message_center_detail;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState)
    {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // Extras are read before showDetail because showDetail reads alarmItem and messageType
        // directly.
        if(this.getIntent() != null)
        {
            alarmItem = this.getIntent().getParcelableExtra("itemData");
            messageType = this.getIntent().getIntExtra("messageType", -1);
        }
        showDetail();
    }

    @OnClick({R2.id.ib_back,})
    public void onClick()
    {
        finishActivity(MessageCenterDetailActivity.class);
    }

    @Override
    public void goBack()
    {
        finishActivity(MessageCenterDetailActivity.class);
    }

    @Override
    public void onItemClick(int position)
    {

    }

    /**
     * 显示数据
     */
    public final void showDetail()
    {
        setTitleText(tvTitleName, "详情");
        // The title is set before this check so it appears even when no row was passed.
        if(null == alarmItem)
            return;
        // Camera types 1 and 5, and any value outside 1–5, keep the NVR drawable. Types 2, 3 and 4
        // pick the cylinder, hemisphere and ball drawables.
        int imgNvrIndex = R.drawable.ic_nvr_model;
        switch(alarmItem.getCameraType())
        {
            case 1:
                imgNvrIndex = R.drawable.ic_nvr_model;
                break;
            case 2:
                imgNvrIndex = R.drawable.ic_cylinder_model;
                break;
            case 3:
                imgNvrIndex = R.drawable.ic_hemisphere_model;
                break;
            case 4:
                imgNvrIndex = R.drawable.ic_ball_model;
                break;
            case 5:
                imgNvrIndex = R.drawable.ic_nvr_model;
                break;
        }

            Glide.with(this).load(imgNvrIndex).centerCrop().into(ivNvr);
            // Connection messages are dated by connect time, and their status line turns red only
            // for an offline device (connect status 0).
            if(messageType == 1)
            {
                tvDate.setText(TextUtils.isEmpty(alarmItem.getConnectTime())? "" : alarmItem.getConnectTime());
                if(alarmItem.getConnectStatus() == 0)
                {
                    SpannableString span = new SpannableString("预警类型：" + "设备离线");
                    // The span starts at index 5, the length of the five-character prefix "预警类型：".
                    // Of the nine characters, only 5–8 (the status text) are coloured red.
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.jalderia.common.resources.R.color.red)), 5, span.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvWarningType.setText(span);
                }else
                    tvWarningType.setText("预警类型：" + "设备在线");
                tvDeviceName.setText(TextUtils.isEmpty(alarmItem.getDeviceName())? "" : alarmItem.getDeviceName());
            }else
            {
                tvDate.setText(TextUtils.isEmpty(alarmItem.getAlarmTime())? "" : alarmItem.getAlarmTime());
                StringBuilder sb = new StringBuilder();
                // Channel and device name combine as "channel（device）". When the device name is
                // empty no parentheses are added, leaving only the channel name.
                String channelName = TextUtils.isEmpty(alarmItem.getChannelName())? "" : alarmItem.getChannelName();
                sb = sb.append(channelName);
                String deviceName = TextUtils.isEmpty(alarmItem.getDeviceName())? "" : alarmItem.getDeviceName();
                sb = sb.append(TextUtils.isEmpty(alarmItem.getDeviceName()) ? "" : "（" + deviceName + "）");
                tvDeviceName.setText(sb.toString());
                String alarmType = TextUtils.isEmpty(alarmItem.getAlarmType())? "" : alarmItem.getAlarmType();
                tvWarningType.setText("预警类型：" + alarmType);
            }
            String devicePosition = TextUtils.isEmpty(alarmItem.getDevicePosition())? "" : alarmItem.getDevicePosition();
            String deviceCode = TextUtils.isEmpty(alarmItem.getDeviceCode())? "" : alarmItem.getDeviceCode();
            tvInstallPosition.setText("安装点名称："+ devicePosition);
            tvDeviceSn.setText("设备SN："+ deviceCode);

            String ownerName = TextUtils.isEmpty(alarmItem.getOwnerName())? "" : alarmItem.getOwnerName();
            tvUserName.setText(ownerName);
            // The photo block is hidden when there is no file path, but ivUser is still loaded.
            // Placeholder and error both use ic_not_worker_img, so a missing or failing image
            // shows that drawable.
            if(TextUtils.isEmpty(alarmItem.getFilePath()))
            {
                rlUserImg.setVisibility(View.GONE);
            }else
                rlUserImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(TextUtils.isEmpty(alarmItem.getFilePath())? "" : alarmItem.getFilePath()).centerCrop()
                    .placeholder(R.drawable.ic_not_worker_img).error(R.drawable.ic_not_worker_img).into(ivUser);
    }

}
