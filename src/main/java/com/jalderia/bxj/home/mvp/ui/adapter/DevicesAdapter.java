/*
 * Binds each owner device as a row showing the device name and a checkbox that mirrors the
 * device's checked flag.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDetailResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DevicesAdapter extends CommonRecycleAdapter<QueryOwnerDetailResponse.Device> {
    public DevicesAdapter(Context context, List<QueryOwnerDetailResponse.Device> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryOwnerDetailResponse.Device item, int position) {
        if (item == null){
            return ;
        }

        TextView area_name = (TextView) holder.getView(R.id.area_name);
        CheckBox cb_select = (CheckBox)holder.getView(R.id.cb_select);
        area_name.setText(item.getDeviceName());
        // The checked state is set from the item on every bind, so a recycled row never keeps the
        // previous device's tick; no change to the box is written back to the item here.
        cb_select.setChecked(item.isChecked());
    }
}
