/*
 * Fills a drop-down list from residential records. Depending on the public display mode field,
 * each row shows either the residential name or a date-time name.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class QueryDropDownListAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {

    public int displayMode = 0; // 0表示显示小区名称，其他值显示时间名称

    public QueryDropDownListAdapter(Context context, List<GetResidentialByUidResponse.Data> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data data, int position) {
        if (data == null) return;

        TextView tv1 = holder.getView(R.id.item_text);
        // The mode is read at bind time, so a change only affects rows bound afterwards, and the
        // list must be refreshed for visible rows to switch. Null or empty names show as blank.
        if (displayMode == 0){
            tv1.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        }else {
            tv1.setText(TextUtils.isEmpty(data.getDateTimeName()) ? "" : data.getDateTimeName());
        }
    }
}
