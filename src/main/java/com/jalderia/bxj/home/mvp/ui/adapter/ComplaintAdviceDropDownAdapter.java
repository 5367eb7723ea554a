/*
 * Shows residential community names in a drop-down list through the shared CommonRecycleAdapter,
 * with one GetResidentialByUidResponse.Data per row.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 小区下拉列表适配器
 */
public class ComplaintAdviceDropDownAdapter  extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {
    public ComplaintAdviceDropDownAdapter(Context context, List<GetResidentialByUidResponse.Data> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data object, int position) {
        if (object==null) return;
        holder.setText(R.id.item_text, TextUtils.isEmpty(object.getResidentialName()) ? "" : object.getResidentialName());
    }
}
