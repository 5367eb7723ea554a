/*
 * Shows the video channels of one device as list items, each with a name and an icon chosen by
 * channel state, and reports a click on an item's layout by position to a GateControlCallback. The
 * list is held by reference, so a caller that changes that same list and calls
 * notifyDataSetChanged sees the new channels without building a new adapter.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.DeviceDetailBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class VideoChildListAdapter extends RecyclerView.Adapter<VideoChildListAdapter.MyViewHolder> {

    public List<DeviceDetailBean.VideoChannelsBean> videoChannels = new ArrayList<>();
    public Context context;

    public GateControlCallback onItemClickListener;

    public void setOnItemClickListener(GateControlCallback itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * Leaves context null, and onBindViewHolder hands context to Glide for every bound item.
     */
    public VideoChildListAdapter() {
    }

    /**
     * Stores the caller's list itself, so later changes to it appear after a notify call.
     */
    public VideoChildListAdapter(Context context, List<DeviceDetailBean.VideoChannelsBean> videoChannels) {
        this.context = context;
        this.videoChannels = videoChannels;
    }

    @Override
    public int getItemCount() {
        return videoChannels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Out-of-range positions and null channels return without touching the holder, which keeps
        // its previous name and icon.
        if (position >= 0 && position < videoChannels.size()) {
            DeviceDetailBean.VideoChannelsBean videoChannelsBean = videoChannels.get(position);
            if (videoChannelsBean == null) {
                return;
            }

            // Channel state 1 gets the play icon; any other value gets the offline icon, so the
            // initial value of resId is always overwritten.
            int connectStatus = videoChannelsBean.getChannelState();
            int resId = R.drawable.ic_play;
            if (connectStatus == 1) { //在线
                resId = R.drawable.ic_play;
            } else {
                //离线
                resId = R.drawable.ic_channel_device_model_offline;
            }
            Glide.with(context).load(resId).centerCrop().into(holder.statusView);

            holder.nameView.setText(TextUtils.isEmpty(videoChannelsBean.getChannelName()) ? "" : videoChannelsBean.getChannelName());
            // The click listener is replaced on every bind and captures this bind's position.
            // onItemClickListener is read at click time, so it may be set after binding.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout parameters but not attached; RecyclerView attaches
        // the returned view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_monitoring, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public LinearLayout itemLayout;
        public ImageView statusView;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_video_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_video);
            statusView = (ImageView) itemView.findViewById(R.id.iv_channel_status);
        }
    }
}
