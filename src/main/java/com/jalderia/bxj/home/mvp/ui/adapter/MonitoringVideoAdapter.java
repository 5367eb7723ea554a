/*
 * Lists video channels with their name and an online/offline marker. For each item, convert maps
 * the online flag to a status background and shows or hides an offline hint.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class MonitoringVideoAdapter extends CommonRecycleAdapter<GetVideoStatusResponse.DataList> {

    public MonitoringVideoAdapter(Context context, List<GetVideoStatusResponse.DataList> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetVideoStatusResponse.DataList vs, int position) {
        if (vs == null) return;

        TextView offlineHit = holder.getView(R.id.tv_offline_hit);
        holder.setText(R.id.tv_device_name, TextUtils.isEmpty(vs.getChannelName()) ? "" : vs.getChannelName());


        ImageView deviceStatus = holder.getView(R.id.iv_device_status);
        // Starts as the offline background, so any flag other than 1 ends with the offline look.
        int backgroundRes = R.drawable.bg_offline;
        // Only 0 and 1 are handled. For any other value the hint keeps whatever visibility the
        // reused row last had, because it is only set inside the two cases.
        switch (vs.getOnLine()){
            case 0://离线
                backgroundRes = R.drawable.bg_offline;
                offlineHit.setVisibility(View.VISIBLE);
                break;
            case 1://在线
                backgroundRes = R.drawable.bg_online;
                offlineHit.setVisibility(View.GONE);
                break;
        }
        deviceStatus.setBackgroundResource(backgroundRes);
    }
}
