/*
 * Renders each elevator floor as a tile with its name. Selected floors get a highlighted
 * background and white text; others get a plain background and gray text.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class FloorListAdapter extends CommonRecycleAdapter<QueryElevatorFloorsResponse.FloorList> {

    public Context context;

    public FloorListAdapter(Context context, List<QueryElevatorFloorsResponse.FloorList> list, int itemLayoutID) {
        super(context, list, itemLayoutID);
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder h, QueryElevatorFloorsResponse.FloorList floor, int position) {

        // A null entry leaves the recycled views unchanged, so they keep whatever the previous
        // item set.
        if(floor == null){
            return;
        }

        TextView tvFloor = (TextView) h.getView(R.id.tv_floor);
        ImageView ivFloor = (ImageView) h.getView(R.id.iv_floor);

        tvFloor.setText(String.valueOf(floor.getFloorName()));

        // Both branches set the background and the text colour, so a recycled tile never keeps the
        // other state's look.
        if(floor.isSelectedFloor()){
            ivFloor.setBackgroundResource(R.drawable.ic_floor_selected);
            tvFloor.setTextColor(Color.WHITE);
        } else {
            ivFloor.setBackgroundResource(R.drawable.ic_floor_no_selected);
            tvFloor.setTextColor(context.getResources().getColor(R.color.color999999));
        }


    }
}
