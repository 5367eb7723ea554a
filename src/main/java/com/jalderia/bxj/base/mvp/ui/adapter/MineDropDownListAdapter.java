/*
 * Shows each position entry from a telephone-based position query as one text row that joins the
 * company and position names. A null item leaves the row as it was.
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

public class MineDropDownListAdapter extends CommonRecycleAdapter<QueryPositionListByTelephoneResponse.PositionList> {

    public MineDropDownListAdapter(Context context, List<QueryPositionListByTelephoneResponse.PositionList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryPositionListByTelephoneResponse.PositionList item, int position) {
        if (item == null) return;
        TextView itemText = holder.getView(R.id.item_text);
        // The hyphen is added only when the company is present. Company "A" and position "B" give
        // "A-B", no company gives "B", and no position gives "A-".
        String companyName = TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName() + "-";
        String positionName = TextUtils.isEmpty(item.getPositionName()) ? "" : item.getPositionName();
        itemText.setText(companyName + positionName);
    }
}
