/*
 * Fills a drop-down list with GetDeviceListByBuildingIdResponse entries. CommonRecycleAdapter
 * calls convert for each row, which writes the device name, or an empty string when the name is
 * missing, into the item_text view of the layout given to the constructor.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeviceListDropDownListAdapter extends CommonRecycleAdapter<GetDeviceListByBuildingIdResponse.DataBean> {

    public DeviceListDropDownListAdapter(Context context, List<GetDeviceListByBuildingIdResponse.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetDeviceListByBuildingIdResponse.DataBean entity, int position) {
        // A null entry is skipped, so the holder keeps whatever text it last showed.
        if (entity == null) {
            return;
        }

        TextView textView = (TextView) holder.getView(R.id.item_text);
        textView.setText(TextUtils.isEmpty(entity.getDeviceName()) ? "" : entity.getDeviceName());
    }
}
