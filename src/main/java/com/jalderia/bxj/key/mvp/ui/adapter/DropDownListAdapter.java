/*
 * Drop-down list adapter that fills one text view per row with the entry's selected room name,
 * using the common recycler adapter base.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * @Desc: 选择区域下拉列表
 */
public class DropDownListAdapter extends CommonRecycleAdapter<RemoteKeyListEntity> {

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity item, int position) {

        if (item == null) {
            return;
        }

        TextView nameText = (TextView) holder.getView(R.id.item_text);
        // A null or empty room name is written as an empty string, so a recycled row never keeps
        // the previous entry's text.
        nameText.setText(TextUtils.isEmpty(item.getSelRoomName()) ? "" : item.getSelRoomName());

    }

    /**
     * The protected no-argument constructor gives the base a null context, null data and layout id
     * 0, so it can only be used from this package or from a subclass.
     */
    protected DropDownListAdapter() {
        super((Context) null, (List<RemoteKeyListEntity>) null, 0);
    }

}
