/*
 * Binds information-broadcast rows into list_item_information. Each row's numeric type maps to an
 * icon, and its review status maps to a label, colours, a timestamp and an action caption. setData
 * must be called before the first layout, since onCreateViewHolder inflates with the stored
 * context and binding reads rowDataList directly. Tapping a row opens InformationDetailActivity
 * with the row id under the extra key id.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.ui.activity.information.InformationDetailActivity;

import java.util.List;

/**
 * 信息列表适配器
 * **/

public class InformationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference from setData.
     */
    public List<QueryBroadcastHandleResponse.RowData> rowDataList;
    public Context context;

    public void setData(Context context, List<QueryBroadcastHandleResponse.RowData> rowDataList) {
        this.context = context;
        this.rowDataList = rowDataList;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView never calls onBindViewHolder before
        // data arrives.
        if(rowDataList == null) return 0;
        return rowDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        QueryBroadcastHandleResponse.RowData response = rowDataList.get(i);

        BroadcastViewHolder broadcastViewHolder = (BroadcastViewHolder) viewHolder;
        broadcastViewHolder.typeNameView.setText(TextUtils.isEmpty(response.getTypeName()) ? "" : response.getTypeName());
//        1:通知，2:收费通知 3其他
        switch (response.getType()) {
            // Type codes other than 1 and 2 fall to the default icon.
            case 1:
                broadcastViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_notice);
                break;
            case 2:
                broadcastViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_notice_of_charges);
                break;
            default:
                broadcastViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_other_notice);
        }

        // Null or empty names and content are shown as empty strings.
        broadcastViewHolder.userNameView.setText(TextUtils.isEmpty(response.getCreateName()) ? "" : response.getCreateName());
        broadcastViewHolder.contentView.setText(TextUtils.isEmpty(response.getContent()) ? "" : response.getContent());

        // Status 1 (approved) and 2 (rejected) both get the grey 查看 view action but differ in
        // colour and timestamp: approved shows the creation time and rejected the update time. Any
        // other value, such as 0 or an unknown code, is treated as pending and gets the orange
        // label with the blue 处理 action.
        switch (response.getStatus()) {
            case 1://审核通过
                broadcastViewHolder.timeView.setText(TextUtils.isEmpty(response.getCreateTime()) ? "" : response.getCreateTime());
                broadcastViewHolder.statusNameView.setText("已通过");
                broadcastViewHolder.statusNameView.setTextColor(context.getResources().getColor(R.color.color_5AA0FA));
                broadcastViewHolder.statusNameIcon.setBackgroundResource(R.drawable.bg_oval_blue);
                broadcastViewHolder.statusView.setText("查看");
                broadcastViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color999999));
                broadcastViewHolder.statusIcon.setBackgroundResource(R.mipmap.icon_show_notice);
                break;
            case 2://已拒绝
                broadcastViewHolder.timeView.setText(TextUtils.isEmpty(response.getUpdateTime()) ? "" : response.getUpdateTime());
                broadcastViewHolder.statusNameView.setText("已拒绝");
                broadcastViewHolder.statusNameView.setTextColor(context.getResources().getColor(R.color.color_FA655A));
                broadcastViewHolder.statusNameIcon.setBackgroundResource(R.drawable.bg_oval_red);
                broadcastViewHolder.statusView.setText("查看");
                broadcastViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color999999));
                broadcastViewHolder.statusIcon.setBackgroundResource(R.mipmap.icon_show_notice);
                break;
            default://待审核
                broadcastViewHolder.timeView.setText(TextUtils.isEmpty(response.getCreateTime()) ? "" : response.getCreateTime());
                broadcastViewHolder.statusNameView.setText("待审核");
                broadcastViewHolder.statusNameView.setTextColor(context.getResources().getColor(R.color.color_FF8900));
                broadcastViewHolder.statusNameIcon.setBackgroundResource(R.drawable.bg_oval_orange);
                broadcastViewHolder.statusView.setText("处理");
                broadcastViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_00479D));
                broadcastViewHolder.statusIcon.setBackgroundResource(R.mipmap.icon_deal_notice);
        }

        // The listener captures this row's data, so each bind replaces the handler left on a
        // recycled holder.
        broadcastViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, InformationDetailActivity.class);
            intent.putExtra("id", response.getId());
            context.startActivity(intent);
        });

    }

    /**
     * Ignores the view type and always inflates the same layout, so every holder is a
     * BroadcastViewHolder and the cast in onBindViewHolder holds.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_information, viewGroup, false);
        return new BroadcastViewHolder(view);
    }

    public void setEditable(boolean editable) {}

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row's child views once at creation so binding does not repeat findViewById.
     */
    public class BroadcastViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameView;//类型
        public ImageView typeIcon;
        public TextView userNameView;//添加人
        public TextView contentView;//内容
        public TextView timeView;//时间
        public ImageView statusNameIcon;//状态icon
        public TextView statusNameView;//状态
        public ImageView statusIcon;//状态icon
        public TextView statusView;//查看处理

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            typeNameView = itemView.findViewById(R.id.item_broadcast_type_name);
            timeView = itemView.findViewById(R.id.item_broadcast_time);
            userNameView = itemView.findViewById(R.id.item_broadcast_user_name);
            contentView = itemView.findViewById(R.id.item_broadcast_content);
            statusNameView = itemView.findViewById(R.id.item_broadcast_status_name);
            statusView = itemView.findViewById(R.id.item_broadcast_status);
            statusNameIcon = itemView.findViewById(R.id.item_broadcast_status_name_iv);
            statusIcon = itemView.findViewById(R.id.item_broadcast_status_iv);
            typeIcon = itemView.findViewById(R.id.iv_item_broadcast_type_name);
        }
    }
}
