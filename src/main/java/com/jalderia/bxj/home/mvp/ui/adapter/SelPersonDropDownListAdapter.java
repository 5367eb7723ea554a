/*
 * Lists people by name in a drop-down, each with a check icon shown only when the item's selected
 * flag is set. The flag lives on the item, so toggling it and then refreshing the row updates the
 * mark.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class SelPersonDropDownListAdapter extends CommonRecycleAdapter<WorkOrderTypeResponse.DataBean> {


    public SelPersonDropDownListAdapter(Context context, List<WorkOrderTypeResponse.DataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, WorkOrderTypeResponse.DataBean dataBean, int position) {
        if (dataBean == null) return;

        TextView tv1 = holder.getView(R.id.item_text);
        ImageView imageView = holder.getView(R.id.iv_select);
        tv1.setText(TextUtils.isEmpty(dataBean.getPersonName()) ? "" : dataBean.getPersonName());
        // Both branches set the visibility because holders are reused. Setting only one would
        // leave a stale check mark from an earlier row.
        if (dataBean.isSelect()){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }

    }
}
