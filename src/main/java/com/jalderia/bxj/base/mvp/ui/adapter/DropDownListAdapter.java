/*
 * Shows each remote key entry's selected room name in a drop-down list, with an empty string when
 * the name is missing.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

/**
 * 下拉列表的 适配器
 */

public class DropDownListAdapter extends CommonRecycleAdapter<RemoteKeyListEntity> {

    protected DropDownListAdapter() {
        super(null, null, 0);
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity item, int position) {
        // 房间名称
        if (item == null) return;

        ((TextView)holder.getView(R.id.item_text)).setText(TextUtils.isEmpty(item.getSelRoomName())?"":item.getSelRoomName());
    }
}
