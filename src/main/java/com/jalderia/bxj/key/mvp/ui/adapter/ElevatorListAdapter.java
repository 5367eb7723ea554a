/*
 * Renders elevator rows for the access list. Each row shows the elevator name, then a status
 * label, label colours and icon chosen from the pair of device status and connect status. Device
 * status 1 picks one of two styles by connect status, and device status 0 uses a fixed label with
 * the same styling as the unconnected case.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.listener.AdapterItemListener;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 门禁 电梯列表
 */

public class ElevatorListAdapter extends CommonRecycleAdapter<QueryPropertyDeviceResponse.DataBean.DataListBean> {


    public ElevatorListAdapter(Context context, List<QueryPropertyDeviceResponse.DataBean.DataListBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, QueryPropertyDeviceResponse.DataBean.DataListBean item, int position) {

        if (item == null) {
            return;
        }

        ImageView iconView = (ImageView) holder.getView(R.id.iv_door_key);
        TextView nameText = (TextView) holder.getView(R.id.tv_room_door_name);
        TextView statusText = (TextView) holder.getView(R.id.tv_door_status);

        // A null or empty elevator name becomes an empty string so the name view is always
        // overwritten.
        nameText.setText(TextUtils.isEmpty(item.getElevatorName()) ? "" : item.getElevatorName());

        // Connect status is read for every row but only consulted when the device status is 1.
        int status = item.getConnectStatus();

        // For device status 1, connect status 0 gets the not-selected elevator icon and 1 gets the
        // regular elevator icon, each with its own label and colours; any other connect status
        // falls through the switch and none of the three views is changed.
        if (item.getDeviceStatus() == 1) {
            switch (status) {
                case 0://\u672a\u8fde\u63a5
                    statusText.setText("\u4e0d\u53ef\u547c\u68af");
                    // Colours are ARGB strings parsed through Color.parseColor on each bind.
                    statusText.setBackgroundColor(Color.parseColor("#1a9c9c9c"));
                    statusText.setTextColor(Color.parseColor("#FF999999"));
                    iconView.setBackgroundResource(R.drawable.ic_item_elevator_not_sel);
                    break;
                case 1://\u5df2\u8fde\u63a5
                    statusText.setText("\u70b9\u51fb\u547c\u68af");
                    statusText.setBackgroundColor(Color.parseColor("#1a197cd1"));
                    statusText.setTextColor(Color.parseColor("#FF197CD1"));
                    iconView.setBackgroundResource(R.drawable.ic_item_elevator);
                    break;
            }
        } else if (item.getDeviceStatus() == 0) {
            // Device status 0 reuses the colours and not-selected icon of the unconnected case;
            // device statuses other than 0 or 1 leave the status views as they were.
            statusText.setText("\u505c\u7528");
            statusText.setBackgroundColor(Color.parseColor("#1a9c9c9c"));
            statusText.setTextColor(Color.parseColor("#FF999999"));
            iconView.setBackgroundResource(R.drawable.ic_item_elevator_not_sel);
        }

    }

    public void handleEvent(AdapterItemListener listener) {

    }

}
