/*
 * Fills a drop-down list with GetRoomResponse rooms and labels each row with its room number.
 * CommonRecycleAdapter drives convert once per row and supplies the holder for the item_text view.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeviceRoomDropDownListAdapter extends CommonRecycleAdapter<GetRoomResponse.DataBean> {

    public DeviceRoomDropDownListAdapter(Context context, List<GetRoomResponse.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetRoomResponse.DataBean entity, int position) {
        // Skips null rooms, and an empty or null room number is shown as an empty string.
        if (entity == null) {
            return;
        }

        TextView textView = (TextView) holder.getView(R.id.item_text);
        textView.setText(TextUtils.isEmpty(entity.getRoomNumber()) ? "" : entity.getRoomNumber());
    }
}
