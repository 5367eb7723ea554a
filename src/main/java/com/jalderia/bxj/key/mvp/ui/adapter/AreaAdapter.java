/*
 * Binds each area entry from the owner's device list into a row of the common recycler adapter,
 * showing its production name and a checkbox that mirrors the entry's checked flag.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.response.DevicesListByOwnerIdResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * @Desc: 选择区域适配器
 */
public class AreaAdapter extends CommonRecycleAdapter<DevicesListByOwnerIdResponse.DataList> {

    /**
     * Hands the context, the backing list and the row layout id straight to the common adapter
     * base.
     */
    public AreaAdapter(Context context, List<DevicesListByOwnerIdResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, DevicesListByOwnerIdResponse.DataList item, int position) {

        // A null entry returns early and leaves the recycled row's views unchanged.
        if (item == null) {
            return;
        }

        TextView areaShowText = (TextView) holder.getView(R.id.area_name);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_select);

        areaShowText.setText(item.getProductionName());
        checkBox.setChecked(item.isChecked());

    }

}
