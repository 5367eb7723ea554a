/*
 * Fills a floor drop-down from GetFloorResponse entries, writing one label per row into item_text
 * as CommonRecycleAdapter calls convert.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class FloorDropDownAdapter extends CommonRecycleAdapter<GetFloorResponse.DataBean> {

    public FloorDropDownAdapter(Context context, List<GetFloorResponse.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetFloorResponse.DataBean entity, int position) {
        if (entity == null) {
            return;
        }

        TextView textView = (TextView) holder.getView(R.id.item_text);
        // An empty or null floor name falls back to the level's string form; for example, an
        // unnamed entry with level 3 shows 3. A null level in that case throws
        // NullPointerException.
        textView.setText(TextUtils.isEmpty(entity.getFloorName()) ? entity.getLevel().toString() : entity.getFloorName());
    }
}
