/*
 * Renders remote door-key rows with the production name plus a status label, label colours and
 * door icon picked from the device status and connect status. Device status 1 splits on connect
 * status 0 and 1 into an offline-icon style and an open-door-icon style, and device status 0 has
 * its own colours and icon. Row view ids match those of the elevator list adapter; the name field,
 * label texts, colours and icons differ.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 遥控钥匙列表
 */

public class RemoteKeyListAdapter extends CommonRecycleAdapter<QueryPropertyDeviceResponse.DataBean.DataListBean> {

    public RemoteKeyListAdapter(Context context, List<QueryPropertyDeviceResponse.DataBean.DataListBean> data, int layoutId) {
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

        // A null or empty production name becomes an empty string so the name view is always
        // overwritten.
        nameText.setText(TextUtils.isEmpty(item.getProductionName()) ? "" : item.getProductionName());
        int status = item.getConnectStatus();

        if (item.getDeviceStatus() == 1) {

            // Connect status 0 uses the offline icon and 1 the open-door icon; any other value
            // leaves the three views unchanged.
            switch (status) {
                case 0://\u672a\u8fde\u63a5
                    statusText.setText("\u79bb\u7ebf");
                    statusText.setBackgroundColor(Color.parseColor("#EAEAEA"));
                    statusText.setTextColor(Color.parseColor("#A3A3A3"));
                    iconView.setBackgroundResource(R.drawable.ic_door_offline);
                    break;
                case 1://\u5df2\u8fde\u63a5
                    statusText.setText("\u5173\u95ed\u4e2d-\u5728\u7ebf");
                    statusText.setBackgroundColor(Color.parseColor("#3314C4D6"));
                    statusText.setTextColor(Color.parseColor("#FF14C4D6"));
                    iconView.setBackgroundResource(R.drawable.ic_open_door);
                    break;
            }

        } else if (item.getDeviceStatus() == 0) {
            // Device status 0 has a palette and icon distinct from both connect-status cases;
            // device statuses other than 0 or 1 change nothing.
            statusText.setText("\u505c\u7528");
            statusText.setBackgroundColor(Color.parseColor("#FFFB985E"));
            statusText.setTextColor(Color.parseColor("#FA9B60FF"));
            iconView.setBackgroundResource(R.drawable.ic_door_enabled);
        }

    }

}
