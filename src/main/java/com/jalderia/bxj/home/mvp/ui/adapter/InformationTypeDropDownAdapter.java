/*
 * Shows each broadcast type as one line of text in a drop-down list. The shared recycler adapter
 * base calls convert once for each visible row, passing that row's item.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class InformationTypeDropDownAdapter extends CommonRecycleAdapter<QueryBroadcastTypeResponse.BroadcastType> {

    public InformationTypeDropDownAdapter(Context context, List<QueryBroadcastTypeResponse.BroadcastType> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryBroadcastTypeResponse.BroadcastType broadcastType, int position) {
        // A null entry returns early and leaves the row as the reused holder had it. An empty or
        // null type name is shown as an empty string.
        if (broadcastType == null) return;
        TextView tv1 = holder.getView(R.id.item_text);
        tv1.setText(TextUtils.isEmpty(broadcastType.getTypeName()) ? "" : broadcastType.getTypeName());
    }
}
