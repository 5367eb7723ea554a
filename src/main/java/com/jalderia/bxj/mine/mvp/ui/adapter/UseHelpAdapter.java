/*
 * Shows help categories as a list with one name per row and a divider view under every row except
 * the last. The list given to the constructor is also kept in items, so bindData can tell which
 * row is the final one.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.entity.UseHelpEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助分类列表
 */
public class UseHelpAdapter extends CommonRecycleAdapter<UseHelpEntity> {

    public List<UseHelpEntity> items = new ArrayList<>();

    public UseHelpAdapter(Context context, List<UseHelpEntity> datalist, int itemLayoutId) {
        super(context, datalist, itemLayoutId);
        this.items = datalist;
    }

    @Override
    public void bindData(CommonViewHolder holder, UseHelpEntity useHelpEntity, int position) {
        if (useHelpEntity == null) {
            return;
        }
        View viewLine = holder.getView(R.id.view_item_name);
        // Hides the divider on the final row and shows it on all others, and both branches are
        // needed because recycled holders keep the visibility set at their earlier position. For
        // example, with 5 items only position 4 gets GONE.
        if (position == items.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_item_name, TextUtils.isEmpty(useHelpEntity.getUseHelpItemName())
                ? "" : useHelpEntity.getUseHelpItemName());

    }
}
