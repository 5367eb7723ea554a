/*
 * Lists residential names as single text rows in a drop-down, one item per row, through the shared
 * recycler adapter base.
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

public class ResidentAuditDropDownListAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {


    public ResidentAuditDropDownListAdapter(Context context, List<GetResidentialByUidResponse.Data> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data data, int position) {
        // Null items return before the text is set, so such a row keeps the reused holder's text.
        // An empty name shows as blank.
        if (data == null) return;

        TextView tv1 = holder.getView(R.id.item_text);
        tv1.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
    }
}
