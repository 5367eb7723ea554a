/*
 * Fills the item_text view of each drop-down row with a visitor type name. A null or empty name is
 * shown as an empty string, and null items are skipped.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class VisitorListDropDownListAdapter extends CommonRecycleAdapter<QueryVisitorTypeListToAppResponse.DataList> {
    public VisitorListDropDownListAdapter(Context context, List<QueryVisitorTypeListToAppResponse.DataList> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, QueryVisitorTypeListToAppResponse.DataList item, int position) {
        if (item == null) {
            return;
        }
        TextView itemText = holder.getView(R.id.item_text);
        // Unlike the owner-type drop-down there is no id fallback, so an item with no name leaves
        // its row blank.
        itemText.setText(TextUtils.isEmpty(item.getVisitsTypeName()) ? "" : item.getVisitsTypeName());
    }
}
