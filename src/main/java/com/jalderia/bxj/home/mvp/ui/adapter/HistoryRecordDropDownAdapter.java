/*
 * Fills each drop-down row's item_text with the residential name of a
 * GetResidentialByUidResponse.Data entry, or an empty string when the name is empty. The list and
 * item layout are held by the CommonRecycleAdapter base.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class HistoryRecordDropDownAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {
    public HistoryRecordDropDownAdapter(Context context, List<GetResidentialByUidResponse.Data> mDatas, int ItemLayoutId) {
        super(context, mDatas, ItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data data, int position) {
        // A null entry returns without touching the view, so the row keeps its previous text.
        if (data == null) {
            return;
        }
        holder.setText(R.id.item_text, TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
    }
}
