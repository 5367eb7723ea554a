/*
 * Populates a building drop-down from GetBuildingResponse entries. CommonRecycleAdapter inflates
 * the given layout and calls convert per row, which shows the building name in item_text.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeviceTkBuildingDropDownListAdapter extends CommonRecycleAdapter<GetBuildingResponse.DataBean> {

    public DeviceTkBuildingDropDownListAdapter(Context context, List<GetBuildingResponse.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetBuildingResponse.DataBean entity, int position) {
        // Null entries are ignored and keep the holder's earlier text; an empty name is written as
        // an empty string.
        if (entity == null) {
            return;
        }

        TextView textView = (TextView) holder.getView(R.id.item_text);
        textView.setText(TextUtils.isEmpty(entity.getBuildingName()) ? "" : entity.getBuildingName());
    }
}
