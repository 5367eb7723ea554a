/*
 * Fills the item_text view of each drop-down row with an owner type's name, and skips null items.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class UserTypeDropDownAdapter extends CommonRecycleAdapter<QueryResOwnerTypeBean.DataBean> {
    public UserTypeDropDownAdapter(Context context, List<QueryResOwnerTypeBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, QueryResOwnerTypeBean.DataBean item, int position) {
        if (item == null) {
            return;
        }
        TextView itemText = holder.getView(R.id.item_text);
        // When the name is null or empty the numeric id is shown instead, e.g. an item with id 3
        // and no name displays "3".
        itemText.setText(TextUtils.isEmpty(item.getOwnerTypeName()) ? String.valueOf(item.getOwnerTypeId()) : item.getOwnerTypeName());
    }
}
