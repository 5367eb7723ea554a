/*
 * Binds one row of the message list in one of two modes chosen by the public listMode field: mode
 * 1 shows device connection events with a camera-model icon, and any other value shows alarm
 * events with a remote snapshot and an unread dot. Both branches first fill strTime and
 * strEventName, and a shared tail then writes the time's clock part, adds an optional date line,
 * and sets the event name. The context given to the constructor is kept for the Glide loads.
 * listMode is read on every bind, so it has to be set before rows are bound.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

import com.jalderia.common.module.live.FileNameUtils;

/**
 * 消息页面   报警消息/设备异常  列表适配器
 */
public class MessageEventListAdapter extends CommonRecycleAdapter<QueryAlarmMessageBean.DataBean.RowsBean> {
    public Context context;
    //列表模式  1、设备异常  其他、报警消息
    public int listMode;


    public MessageEventListAdapter(Context context, List<QueryAlarmMessageBean.DataBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryAlarmMessageBean.DataBean.RowsBean item, int position) {
        // A null item returns before any view is looked up, so that row's views are left as they
        // were.
        if (item == null) {
            return;
        }
        View viewRedPoint = holder.getView(R.id.view_red_point);
        ImageView ivEventImg = holder.getView(R.id.iv_event_img);
        ImageView ivDeviceExceImg = holder.getView(R.id.iv_device_exce_img);
        TextView tvEventName = holder.getView(R.id.tv_event_name);
        TextView tvDeviceTypeName = holder.getView(R.id.tv_device_type_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDate = holder.getView(R.id.tv_date);

        //时间
        String strTime = "";
        //事件名称
        String strEventName = "";
        //列表模式  1、设备异常  其他、报警消息
        if (listMode == 1) {
            if (TextUtils.isEmpty(item.getConnectTime())) {
                strTime = "";
            } else {
                strTime = item.getConnectTime();
            }

            // Only status 0 reads as offline; any other value, including unexpected ones, is shown
            // as online.
            if (item.getConnectStatus() == 0) {
                strEventName = "设备离线";
            } else {
                strEventName = "设备在线";
            }

            tvDeviceTypeName.setText(TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName());

            //显示设备类型图标，隐藏事件图标 视图
            ivDeviceExceImg.setVisibility(View.VISIBLE);
            ivEventImg.setVisibility(View.GONE);
            // INVISIBLE hides the unread dot but keeps its space in the layout, so device rows
            // never show it.
            viewRedPoint.setVisibility(View.INVISIBLE);

            //摄像机类型
            int cameraType = R.drawable.ic_cylinder_model;
            // Camera types outside 1 to 5 keep the cylinder drawable set above, e.g. type 0 or 6
            // shows the cylinder model.
            switch (item.getCameraType()) {
                case 1:
                    cameraType = R.drawable.ic_cylinder_model;
                    break;
                case 2:
                    cameraType = R.drawable.ic_handarm_model;
                    break;
                case 3:
                    cameraType = R.drawable.ic_hemisphere_model;
                    break;
                case 4:
                    cameraType = R.drawable.ic_ball_model;
                    break;
                case 5:
                    cameraType = R.drawable.ic_nvr_model;
                    break;
            }

            //摄像机类型
            Glide.with(context)
                    .load(cameraType)
                    .centerCrop()
                    .into(ivDeviceExceImg);
        } else {
            strEventName = TextUtils.isEmpty(item.getAlarmType()) ? "" : item.getAlarmType();
            if (TextUtils.isEmpty(item.getAlarmTime())) {
                strTime = "";
            } else {
                strTime = item.getAlarmTime();
            }

            // Example: channel "Gate" and device "NVR1" give "Gate（NVR1）"; with no device name
            // only the channel name appears, and with neither the text is empty.
            tvDeviceTypeName.setText((TextUtils.isEmpty(item.getChannelName()) ? "" : item.getChannelName())
                    + (TextUtils.isEmpty(item.getDeviceName()) ? "" : ("（" + item.getDeviceName() + "）")));

            //隐藏设备类型图标，显示事件图标 视图
            ivDeviceExceImg.setVisibility(View.GONE);
            ivEventImg.setVisibility(View.VISIBLE);

            //根据状态决定是否显示红色小圆点
            if (item.getStatus() == 1) {
                viewRedPoint.setVisibility(View.INVISIBLE);
            } else {
                viewRedPoint.setVisibility(View.VISIBLE);
            }

            // An empty path is still handed to Glide; the placeholder covers loading and the same
            // drawable is used as the error image.
            String eventImgUrl = TextUtils.isEmpty(item.getFilePath()) ? "" : item.getFilePath();
            //事件图片
            Glide.with(context)
                    .load(eventImgUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_not_worker_img)
                    .error(R.drawable.ic_not_worker_img)
                    .into(ivEventImg);
        }

        // With an empty time neither tvTime nor tvDate is written for this row.
        if (!TextUtils.isEmpty(strTime)) {
            String strTimeHHMMSS;
            // The clock part is the second space-separated token, so a value ending in " 08:30:00"
            // yields "08:30:00"; a value without a space yields an empty clock text.
            String timeH[] = strTime.split(" ");
            if (timeH != null && timeH.length > 1) {
                strTimeHHMMSS = timeH[1];
            } else {
                strTimeHHMMSS = "";
            }
            // Only items flagged isShowDate get the date line; the others set tvDate to GONE so it
            // takes no space.
            if (item.isShowDate()) {
                //年月日
                String strData = "";
                if (!TextUtils.isEmpty(strTime)) {
                    String strTimeYMD = strData + FileNameUtils.parseTime(strTime);
                    String strTimeMdW = FileNameUtils.formatDate(FileNameUtils.parseTime(strTime));
                    // The text shown is FileNameUtils.formatDate applied to
                    // FileNameUtils.parseTime of the full time string.
                    strData = FileNameUtils.formatDate(FileNameUtils.parseTime(strTime));
                }
                tvDate.setText(strData);
                tvDate.setVisibility(View.VISIBLE);
            } else {
                tvDate.setVisibility(View.GONE);
            }

            tvTime.setText(strTimeHHMMSS);
        }

        tvEventName.setText(strEventName);
    }
}
