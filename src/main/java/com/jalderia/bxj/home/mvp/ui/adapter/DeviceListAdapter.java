/*
 * Binds device rows into a RecyclerView, showing each device's name, sub-category label and
 * connection state, and opens DeviceManageDetailActivity when a row is tapped. setData supplies
 * the context and the rows together. getItemCount stays zero while rows is null, so
 * list_item_device_manage is only inflated, and DeviceViewHolder only caches its three TextViews,
 * once a context is present.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageDetailActivity;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<GetDevicesResponse.DataBean.RowBean> rows;
    public Context context;

    /**
     * Stores references only, so nothing is redrawn until the adapter is notified, and edits to
     * the caller's list appear on later binds.
     */
    public void setData(Context context, List<GetDevicesResponse.DataBean.RowBean> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GetDevicesResponse.DataBean.RowBean rowBean = rows.get(position);
        DeviceViewHolder holder =(DeviceViewHolder)viewHolder;
        holder.getNameView().setText(TextUtils.isEmpty(rowBean.getDeviceName()) ? "" : rowBean.getDeviceName());
        holder.getTypeView().setText("二级分类名称：" + (TextUtils.isEmpty(rowBean.getTypeName()) ? "" : rowBean.getTypeName()) );
        // Only a connect status of exactly 1 counts as online, with the green badge; 0 and every
        // other value take the offline text and the gray badge.
        if (rowBean.getConnectStatus() == 1) {
            holder.getStatusView().setText("在线");
            holder.getStatusView().setBackgroundResource(R.drawable.bg_device_status_green);
        } else {
            holder.getStatusView().setText("离线");
            holder.getStatusView().setBackgroundResource(R.drawable.bg_device_status_gray);
        }

        // The listener is replaced on every bind, so a row always opens the device it shows. It
        // sends that row's code, parent id and type as extras and starts the Activity from the
        // stored context.
        viewHolder.itemView.setOnClickListener((view)->{
            Intent intent = new Intent(context, DeviceManageDetailActivity.class);
            intent.putExtra("deviceCode",rowBean.getDeviceCode());
            intent.putExtra("parentId",rowBean.getParentId());
            intent.putExtra("deviceType",rowBean.getType());
            context.startActivity(intent);

        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_device_manage, viewGroup, false);
        return new DeviceViewHolder(view);
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView typeView;
        public TextView statusView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=(TextView)itemView.findViewById(R.id.tv_device_name);
            typeView=(TextView)itemView.findViewById(R.id.tv_device_type);
            statusView = (TextView)itemView.findViewById(R.id.tv_device_connect_status);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getTypeView() {
            return typeView;
        }

        public TextView getStatusView() {
            return statusView;
        }

    }
}
