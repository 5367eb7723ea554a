/*
 * Shows plain strings in a drop-down list through the shared CommonRecycleAdapter, with one string
 * per row.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 公用下拉列表适配器
 */
public class CommonDropDownAdapter extends CommonRecycleAdapter<String> {
    public CommonDropDownAdapter(Context context, List<String> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, String object, int position) {
        ((TextView)holder.getView(R.id.item_text)).setText(object);
    }
}
