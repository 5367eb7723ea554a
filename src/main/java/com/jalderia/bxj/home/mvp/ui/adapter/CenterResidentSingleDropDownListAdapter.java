/*
 * Binds residential names into a single-choice drop-down through the shared CommonRecycleAdapter,
 * which holds the data list and the layout id given to the constructor. bindData only fills the
 * item_text view of each row, so that layout must contain a TextView with that id.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class CenterResidentSingleDropDownListAdapter extends
        CommonRecycleAdapter<GetResidentialsByOrgIdResponse.DataBean> {

    public CenterResidentSingleDropDownListAdapter(Context context, List<GetResidentialsByOrgIdResponse.DataBean> data,
                                                   int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void bindData(CommonViewHolder holder,
                            GetResidentialsByOrgIdResponse.DataBean data ,int position) {
        // Null beans are skipped, and a null or empty name shows as an empty string.
        if(data == null)return;
        TextView textView = (TextView) holder.getView(R.id.item_text);
        textView.setText(TextUtils.isEmpty(data.getResidentialName())?"":data.getResidentialName());
    }

}
