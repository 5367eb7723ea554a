/*
 * Binds each device item in a recycler list, showing its name and loading an icon chosen by its
 * connection state into the row through Glide.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.live.bean.VideoListBean;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

public class VideoAdapter extends CommonRecycleAdapter<VideoListBean.DataBean.DataListBean> {

    /**
     * Must be set before any row is bound, since convert passes it to Glide.with.
     */
    public Context context;

    @Override
    public void convert(CommonViewHolder holder, VideoListBean.DataBean.DataListBean item, int position) {
        if (item == null) {
            return;
        }

        ImageView iv_item_live_video = (ImageView) holder.getView(R.id.iv_video);
        holder.setText(R.id.tv_video_play_name, TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName());

        // Only a status of exactly 1 picks the selected icon; every other value picks the other
        // one.
        int deawableId = item.getConnectStatus() == 1 ? R.drawable.ic_item_video_sel : R.drawable.ic_item_video_not_sel;
        Glide.with(context).load(deawableId).fitCenter().into(iv_item_live_video);
    }

    protected VideoAdapter() {
        super(null, null, 0);
    }
}
