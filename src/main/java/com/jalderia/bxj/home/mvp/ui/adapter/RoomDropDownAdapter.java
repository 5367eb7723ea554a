/*
 * Shows rooms as text rows in a drop-down, using each room's number and falling back to its name.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class RoomDropDownAdapter extends CommonRecycleAdapter<GetRoomByUidResponse.DataList> {

    public RoomDropDownAdapter(Context context, List<GetRoomByUidResponse.DataList> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetRoomByUidResponse.DataList dataLIst, int position) {
        if (dataLIst == null) return;

        TextView tv1 = holder.getView(R.id.item_text);
        // An empty or null number selects the name, so number "" with name "301" shows "301". The
        // name itself is not checked and goes to setText as returned.
        tv1.setText(TextUtils.isEmpty(dataLIst.getRoomNumber()) ? dataLIst.getRoomName() : dataLIst.getRoomNumber());
    }
}
