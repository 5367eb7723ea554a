/*
 * Shows each residential entry fetched by user id as one text row, writing its residential name
 * into item_text. A null item returns and leaves the row unchanged. An empty or null name shows as
 * empty text.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class SelResidentialDropDownListAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {

    public SelResidentialDropDownListAdapter(Context context, List<GetResidentialByUidResponse.Data> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data item, int position) {
        if (item == null) return;
        TextView itemText = holder.getView(R.id.item_text);
        itemText.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
    }
}
