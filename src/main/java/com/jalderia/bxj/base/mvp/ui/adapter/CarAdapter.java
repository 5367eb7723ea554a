/*
 * Row adapter for device query items that shows every non-null item with the same fixed label and
 * the elevator icon, loaded through Glide using the public context field. A null item leaves the
 * row as it was.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class CarAdapter extends CommonRecycleAdapter<QueryPropertyDeviceResponse.DataBean.DataListBean> {

    public Context context;

    @Override
    public void convert(CommonViewHolder commonViewHolder, QueryPropertyDeviceResponse.DataBean.DataListBean vehicleItem, int i) {
        // Null items are skipped, so a recycled row keeps whatever it showed last.
        if (vehicleItem == null) {
            return;
        }
        RelativeLayout rl_item = (RelativeLayout) commonViewHolder.getView(R.id.rl_item);
        TextView tv_car_name = (TextView) commonViewHolder.getView(R.id.tv_car_name);
        ImageView iv_car = (ImageView) commonViewHolder.getView(R.id.iv_car);
        int iconId = R.drawable.ic_item_elevator;
        tv_car_name.setText("地面环境入口");
        Glide.with(context).load(iconId).fitCenter().into(iv_car);
    }

    /**
     * Passes a null context, a null list and layout id 0 to the base adapter. The context that
     * convert uses comes only from the public field.
     */
    protected CarAdapter() {
        super((Context) null, (List) null, 0);
    }
}
