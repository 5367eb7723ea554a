/*
 * Shows each organisation's name in the item_text view of a drop-down row. A null or empty name is
 * shown as an empty string, and null items are skipped.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 组织下拉列表适配器
 */
public class OrgListDropDownListAdapter extends CommonRecycleAdapter<GetOrgIdListResponse.DataBean> {
    public OrgListDropDownListAdapter(Context context, List<GetOrgIdListResponse.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, GetOrgIdListResponse.DataBean item, int position) {
        if (item == null) {
            return;
        }
        TextView itemText = holder.getView(R.id.item_text);
        // Only orgName is written to the view, so organisations with the same name show as
        // identical rows.
        itemText.setText(TextUtils.isEmpty(item.getOrgName()) ? "" : item.getOrgName());
    }
}
