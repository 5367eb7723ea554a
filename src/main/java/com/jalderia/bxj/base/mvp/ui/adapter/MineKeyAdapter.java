/*
 * Shows door-key entries as rows, each with an icon and a short name. An entry flagged isAddKey
 * becomes the "more" tile with a fixed label and the more icon. Every other entry shows its
 * production name, shortened when long. Its icon is chosen from the device status and then the
 * connection status.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineKeyAdapter extends CommonRecycleAdapter<QueryPropertyDeviceResponse.DataBean.DataListBean> {

    public MineKeyAdapter(Context context, List<QueryPropertyDeviceResponse.DataBean.DataListBean> data, int layoutId) {
        super(context, data, layoutId);
        List<String> orgsList = new ArrayList<>();
    }

    @Override
    public void convert(CommonViewHolder holder, QueryPropertyDeviceResponse.DataBean.DataListBean item, int position) {
        if (item == null) return;
        TextView textView = holder.getView(R.id.tv_room_door_name);
        ImageView imageView = holder.getView(R.id.iv_door_key);

        // The add-key entry skips the name and status logic completely.
        if (item.isAddKey()) {
            imageView.setBackgroundResource(R.drawable.ic_more);
            textView.setText("更多");
        } else {
            // This is the default icon. The status checks below may replace it.
            imageView.setBackgroundResource(R.drawable.ic_open_door);
            String mName = TextUtils.isEmpty(item.getProductionName()) ? "" : item.getProductionName();
            StringBuilder stringBuilder = new StringBuilder(mName);
            // Long names keep the first 3 and last 2 characters
            if (!TextUtils.isEmpty(mName) && mName.length() > 6) {
                if (3 < mName.length() - 2) {
                    // For example, "ABCDEFGH" has 8 characters, so replace(3, 6, "..") gives
                    // "ABC..GH". A name of 6 or fewer characters is shown unchanged.
                    stringBuilder.replace(3, mName.length() - 2, "..");
                }
            }
            String productionName = TextUtils.isEmpty(stringBuilder.toString()) ? "" : stringBuilder.toString();
            textView.setText(productionName);
            // Device status 1 defers to the connection status: 0 shows the offline icon, 1 the
            // open-door icon, and any other value keeps the open-door icon set above. Any device
            // status other than 1 shows the offline icon.
            if (item.getDeviceStatus() == 1) {
                switch (item.getConnectStatus()) {
                    case 0:
                        imageView.setBackgroundResource(R.drawable.ic_door_offline);
                        break;
                    case 1:
                        imageView.setBackgroundResource(R.drawable.ic_open_door);
                        break;
                    default:
                }
            } else if (item.getDeviceStatus() != 1) {
                imageView.setBackgroundResource(R.drawable.ic_door_offline);
            }
        }
    }
}
