/*
 * Binds department names into a drop-down list, one text row per department entry.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeptDropDownAdapter extends CommonRecycleAdapter<QueryDeptListResponse.DeptData> {

    public DeptDropDownAdapter(Context context, List<QueryDeptListResponse.DeptData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryDeptListResponse.DeptData item, int position) {
        // Null entries return before the text is set, so a recycled row keeps the previous
        // department name.
        if (item == null){
            return ;
        }

        TextView itemText = (TextView) holder.getView(R.id.item_text);
        // A null or empty department name becomes an empty string, so the row shows blank text.
        String text = TextUtils.isEmpty(item.getDeptName()) ? "" : item.getDeptName();
        itemText.setText(text);
    }
}
