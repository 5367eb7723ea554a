/*
 * Lists devices as rows with a name, an icon picked from camera type and online state, and a
 * nested two-column grid of the device's video channels that shows or hides with the row's
 * expanded flag. Each holder owns a channel list that it clears and refills on every bind and
 * shares with one VideoChildListAdapter, created on the holder's first bind and only notified
 * afterwards. Row clicks, channel clicks and the end of a drag go to separate listeners. During a
 * drag, onItemSelected enlarges the row, onItemMove reorders dataList, and onItemClear restores
 * the size and reports the end.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.DeviceDetailBean;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;
import com.jalderia.common.module.listener.GateControlCallback;
import core.common.base.listener.ItemTouchAdapter;

public class VideoParentListAdapter extends RecyclerView.Adapter<VideoParentListAdapter.MyViewHolder> implements ItemTouchAdapter {

    /**
     * Held by reference from the constructor, so onItemMove reorders the caller's own list.
     */
    public List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList = new ArrayList<>();
    public Context context;

    public GateControlCallback onItemClickListener;

    public void setOnItemClickListener(GateControlCallback itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * A null listener in either field drops its event.
     */
    public OnChildClickListener onItemChildClickListener;
    public OnItemMoveEndListener onItemMoveEndListener;

    public void setOnItemChildClick(OnChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemMoveEndListener(OnItemMoveEndListener onItemMoveEndListener) {
        this.onItemMoveEndListener = onItemMoveEndListener;
    }

    /**
     * Leaves context null, while onBindViewHolder calls context.getResources() when it first
     * builds a holder's grid, so binding needs the context from the other constructor.
     */
    public VideoParentListAdapter() {
    }

    public VideoParentListAdapter(Context context, List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Out-of-range positions and null devices return with the holder unchanged.
        if (position >= 0 && position < dataList.size()) {
            final QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = dataList.get(position);
            if (dataListBean == null) {
                return;
            }
            holder.nameView.setText(TextUtils.isEmpty(dataListBean.getDeviceName()) ? "" : dataListBean.getDeviceName());


            // 5表示nvr一机多屏
            int cameraType = dataListBean.getCameraType();
            // Only type 5 sets the expand or collapse icon; for other types packUpView is not
            // touched and keeps what an earlier binding of this holder set.
            if (cameraType == 5) {
                if (dataListBean.isCheckedChildVideo()) { //已展开
                    holder.packUpView.setBackgroundResource(R.drawable.ic_pack_up);

                } else { //已收起
                    holder.packUpView.setBackgroundResource(R.drawable.ic_expand);
                }
            }

            // Grid visibility follows the expanded flag for every camera type, not only type 5.
            if (dataListBean.isCheckedChildVideo()) { //已展开
                holder.childRecyclerView.setVisibility(View.VISIBLE);

            } else { //已收起
                holder.childRecyclerView.setVisibility(View.GONE);

            }
            //获取通道数据
            holder.getChildVideoList().clear();
            // The list was cleared first so a recycled holder drops the previous device's
            // channels. A null or empty source leaves it empty, and the grid then shows no items.
            if (dataListBean.getChildVideoList() != null && dataListBean.getChildVideoList().size() > 0) {
                holder.getChildVideoList().addAll(dataListBean.getChildVideoList());
            }

            // The child adapter keeps a reference to the holder's list, so later binds only need
            // to notify it. The layout manager and spacing decoration are set once per holder,
            // because item decorations add up and one added on every bind would widen the gaps
            // each time.
            if (holder.getChildAdapter() == null) {
                holder.setChildAdapter(new VideoChildListAdapter(context, holder.getChildVideoList()));
                holder.childRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 2, LinearLayoutManager.VERTICAL, false));
                //添加间距
                holder.childRecyclerView.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(context.getResources(), 8)));
                holder.childRecyclerView.setAdapter(holder.getChildAdapter());
            } else {
                holder.getChildAdapter().notifyDataSetChanged();
            }

            if (holder.getChildAdapter() != null) {
                // Replaced on every bind so the check uses this holder's current list. The row's
                // channels are forwarded with the channel index.
                holder.getChildAdapter().setOnItemClickListener(new GateControlCallback() {
                    @Override
                    public void onItemClick(int childPosition) {
                        // When the device's own channel list is null the holder list stays empty,
                        // so no index passes this check.
                        if (childPosition >= 0 && childPosition < holder.getChildVideoList().size()) {
                            if (onItemChildClickListener != null) {
                                onItemChildClickListener.onChildClick(dataListBean.getChildVideoList(), childPosition);
                            }

                        }
                    }
                });
            }

            //根据摄像头类型和状态获取大图
            int resId = R.drawable.ic_cylinder_model;
            //在线
            if (dataListBean.getConnectStatus() == 1) {
                // Online devices map types 1 to 5 to their icons, and an unknown type keeps the
                // initial cylinder icon. Example: status 1 with type 3 gives the hemisphere icon.
                switch (dataListBean.getCameraType()) {
                    case 1:
                        resId = R.drawable.ic_cylinder_model;
                        break;
                    case 2://手臂机
                        resId = R.drawable.ic_handarm_model;
                        break;
                    case 3://半球机
                        resId = R.drawable.ic_hemisphere_model;
                        break;
                    case 4://球机
                        resId = R.drawable.ic_ball_model;
                        break;
                    case 5://nvr
                        resId = R.drawable.ic_nvr_model;
                        break;
                }
            } else {
                //离线
                switch (dataListBean.getCameraType()) {
                    // Offline devices use the offline variant of each icon; an unknown type still
                    // keeps the online cylinder icon set before the branch.
                    case 1:
                        resId = R.drawable.ic_cylinder_model_offline;
                        break;
                    case 2://手臂机
                        resId = R.drawable.ic_handarm_model_offline;
                        break;
                    case 3://半球机
                        resId = R.drawable.ic_hemisphere_model_offline;
                        break;
                    case 4://球机
                        resId = R.drawable.ic_ball_model_offline;
                        break;
                    case 5://nvr
                        resId = R.drawable.ic_nvr_model_offline;
                        break;
                }
            }
            Glide.with(context).load(resId).centerCrop().into(holder.deviceIconView);

            // The click reports the holder's current adapter position.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION, which getAdapterPosition returns when the row has no current
                    // adapter position, makes the click do nothing.
                    if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(currentPosition);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_parent, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * Called for each step of a drag with the dragged and target holders. Positions are read at
     * that moment, so they already reflect earlier steps.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int fromPosition = srcViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();

        // The row is taken out and put back at the target, as notifyItemMoved describes, so the
        // rows in between shift by one.
        if (fromPosition < dataList.size() && toPosition < dataList.size()) {
            // Example: with A, B, C, D and a move from 0 to 2, removing A gives B, C, D and
            // inserting at 2 gives B, C, A, D.
            dataList.add(toPosition, dataList.remove(fromPosition));
            //更新UI
            notifyItemMoved(fromPosition, toPosition);
        }
        // The dragged row returns to normal size after its first move step, undoing the
        // enlargement from onItemSelected.
        srcViewHolder.itemView.setScaleX(1);
        srcViewHolder.itemView.setScaleY(1);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    /**
     * Resets the scale and then tells the move-end listener, which is called here rather than on
     * each onItemMove step.
     */
    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1);
        viewHolder.itemView.setScaleY(1);

        if (onItemMoveEndListener != null) {
            onItemMoveEndListener.onMoveEnd();
        }
    }

    /**
     * childAdapter stays null until this holder's first bind and is then reused for every device
     * the holder shows.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public LinearLayout itemLayout;

        public ArrayList<DeviceDetailBean.VideoChannelsBean> childVideoList = new ArrayList<>();

        public VideoChildListAdapter childAdapter;
        public RecyclerView childRecyclerView;

        public ImageView packUpView;

        public ImageView deviceIconView;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_video_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_video);
            childRecyclerView = (RecyclerView) itemView.findViewById(R.id.rcv_video_child_list);
            packUpView = (ImageView) itemView.findViewById(R.id.iv_packup_expand);
            deviceIconView = (ImageView) itemView.findViewById(R.id.iv_device);
        }

        public ArrayList<DeviceDetailBean.VideoChannelsBean> getChildVideoList() {
            return childVideoList;
        }

        public VideoChildListAdapter getChildAdapter() {
            return childAdapter;
        }

        /**
         * Returns the same adapter it stores.
         */
        public VideoChildListAdapter setChildAdapter(VideoChildListAdapter childAdapter) {
            this.childAdapter = childAdapter;
            return childAdapter;
        }
    }

    /**
     * Receives the device's channel list and the index of the clicked channel in it.
     */
    public interface OnChildClickListener {
        void onChildClick(List<DeviceDetailBean.VideoChannelsBean> channels, int position);
    }

    public interface OnItemMoveEndListener {
        void onMoveEnd();
    }
}
