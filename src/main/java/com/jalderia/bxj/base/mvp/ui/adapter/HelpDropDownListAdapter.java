/*
 * Shows each community entry from a telephone-based position query as one text row, writing its
 * residential name into the item_text view. A null item returns before any view is touched, so a
 * reused row keeps the text it last showed. An empty or null name is written as an empty string.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class HelpDropDownListAdapter extends CommonRecycleAdapter<QueryPositionListByTelephoneResponse.CommunityListData> {

    public HelpDropDownListAdapter(Context context, List<QueryPositionListByTelephoneResponse.CommunityListData> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryPositionListByTelephoneResponse.CommunityListData item, int position) {
        if (item == null) return;
        TextView itemText = holder.getView(R.id.item_text);
        itemText.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
    }
}
