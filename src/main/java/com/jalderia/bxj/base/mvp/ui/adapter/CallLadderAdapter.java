/*
 * Binds elevator device rows in a recycler list, showing a name and an icon chosen from the item's
 * flags and statuses. Clicks on a row go to the public listener field with the row position.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 呼叫梯模块 电梯
 */

public class CallLadderAdapter extends CommonRecycleAdapter<QueryPropertyDeviceResponse.DataBean.DataListBean> {

    /**
     * Kept for Glide.with in convert.
     */
    public Context context;

    public CallLadderAdapter(Context context, List<QueryPropertyDeviceResponse.DataBean.DataListBean> data,
                             int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, QueryPropertyDeviceResponse.DataBean.DataListBean data,
                         final int position) {
        // A null item leaves the row as it was bound before, so a recycled row can show stale
        // content.
        if (data == null) {
            return;
        }

        RelativeLayout rl_item = viewHolder.getView(R.id.rl_item);
        TextView tv_elevator_name = viewHolder.getView(R.id.tv_elevator_name);
        ImageView iv_elevator = viewHolder
                .getView(R.id.iv_elevator);

        int imgRes = R.drawable.ic_more;
        // An item flagged with addKey shows the "more" label and icon instead of elevator data.
        if (data.isAddKey()) {
            tv_elevator_name.setText("更多");
            imgRes = R.drawable.ic_more;
        } else {
            tv_elevator_name.setText(TextUtils.isEmpty(data.getElevatorName()) ? "" : data.getElevatorName());
            imgRes = R.drawable.ic_item_elevator;
            // Either a connect status of 0 or a device status of 2 switches to the not-selected
            // icon. For example, a connected device with device status 2 still gets that icon.
            if ((data.getConnectStatus() == 0 ||
                    data.getDeviceStatus() == 2)){
                imgRes = R.drawable.ic_item_elevator_not_sel;
            }

        }
        // 加载梯控设备图片
        Glide.with(context).load(imgRes).fitCenter().into(iv_elevator);

        // A new listener replaces the old one on each bind and captures this bind's position. With
        // no ItemClickListener set, clicks are ignored.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener){
                    listener.onItemClick(position);
                }
            }
        });

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Set by the caller after construction; it may stay null.
     */
    public ItemClickListener listener;


}
