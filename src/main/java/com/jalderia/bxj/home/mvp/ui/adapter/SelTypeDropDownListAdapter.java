/*
 * Lists work order type names as plain text rows in a drop-down, one item per row, bound through
 * the shared recycler adapter base.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class SelTypeDropDownListAdapter extends CommonRecycleAdapter<WorkOrderTypeResponse.DataBean> {

    public int mode;

    public SelTypeDropDownListAdapter(Context context, List<WorkOrderTypeResponse.DataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, WorkOrderTypeResponse.DataBean dataBean, int position) {
        // Null items return before any view is touched. A null or empty type name shows as blank
        // text.
        if (dataBean == null) return;

        TextView tv1 = holder.getView(R.id.item_text);
        tv1.setText(TextUtils.isEmpty(dataBean.getTypeName()) ? "" : dataBean.getTypeName());
    }
}
