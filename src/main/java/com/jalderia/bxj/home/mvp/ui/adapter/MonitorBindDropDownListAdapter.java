/*
 * Fills the single text view of each monitor-binding drop-down row with the item's device
 * position. A null or empty position is shown as an empty string, and null items are skipped.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class MonitorBindDropDownListAdapter extends CommonRecycleAdapter<GetListMonitorBindResponse.DataBean> {
    public MonitorBindDropDownListAdapter(Context context, List<GetListMonitorBindResponse.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, GetListMonitorBindResponse.DataBean item, int position) {

        if (item == null) {
            return;
        }
        TextView itemText = holder.getView(R.id.item_text);
        // Only the device position reaches the row, so two entries with the same position look
        // identical in the list.
        itemText.setText(TextUtils.isEmpty(item.getDevicePosition()) ? "" : item.getDevicePosition());
    }
}
