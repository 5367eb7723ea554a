/*
 * RecyclerView adapter for device keys that renders every row with one layout, chosen by the
 * viewType field. Binding uses pageType to pick the label, the online or offline background and
 * the icon. Labels are shortened for the two- and three-item layouts. A click passes the bound
 * position to the grid click listener.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class RvKeyAdapter extends RecyclerView.Adapter<RvKeyAdapter.KeyViewHolder> {

    /**
     * A null list is allowed and counts as no items.
     */
    public List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList;
    public String pageType;
    public RvKeyAdapter.GridItemClickListener gridItemClickListener;
    public Context context;
    /**
     * Layout selector shared by all rows, with values 1, 2 or 3. It also controls label shortening
     * in setDisplayText. Any other value inflates the one-item layout and leaves labels unset.
     */
    public int viewType;

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Every position returns the same type, so all rows share one layout and holders are
     * interchangeable.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public interface GridItemClickListener{
        void onGridItemClick(int position);
    }
    public void setOnGridViewItemClickListener(GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
        // A null list reports zero items, so this line is only reached with a non-null list.
        QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = dataList.get(position);
        if (dataListBean == null) {
            return;
        }
        bindItem(dataListBean, holder.keyBgView, holder.iconView, holder.nameView);
        // The listener captures the position passed to this bind and reads gridItemClickListener
        // only when clicked. Rebinding the holder replaces the old listener.
        holder.clickableItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridItemClickListener != null) {
                    gridItemClickListener.onGridItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the default for viewType values outside 1 to 3; case 1 inflates the same layout
        // again.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.gv_key_list_one_item, parent, false);
        switch (viewType) {
            //一行
            case 1:
                viewItem = LayoutInflater.from(context).inflate(R.layout.gv_key_list_one_item, parent, false);
                break;
            case 2:
                viewItem = LayoutInflater.from(context).inflate(R.layout.gv_key_list_two_item, parent, false);
                break;
            case 3:
                viewItem = LayoutInflater.from(context).inflate(R.layout.gv_key_list_three_item, parent, false);
                break;
        }
        KeyViewHolder holder = new KeyViewHolder(viewItem);
        // These lookups repeat the ids the KeyViewHolder constructor has already looked up.
        holder.iconView = viewItem.findViewById(R.id.iv_key);
        holder.nameView = viewItem.findViewById(R.id.tv_item_name);
        holder.keyBgView = viewItem.findViewById(R.id.rl_key_bg);
        holder.clickableItemView = viewItem.findViewById(R.id.rl_item);
        viewItem.setTag(holder);
        return holder;
    }


    public static class KeyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public RelativeLayout keyBgView;
        public RelativeLayout clickableItemView;

        public KeyViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            iconView = itemView.findViewById(R.id.iv_key);
            keyBgView = itemView.findViewById(R.id.rl_key_bg);
            clickableItemView = itemView.findViewById(R.id.rl_item);
        }
    }

    /**
     * Branches on pageType. Open-door pages show the production name and the door-key icon.
     * Call-ladder pages show the device position and the elevator icon. Any other value shows the
     * device name and the monitor icon.
     */
    public void bindItem(QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean, RelativeLayout keyBgView, ImageView imageView, TextView nameView) {
        if (pageType == "open_door_page") {
            setDisplayText(nameView, !TextUtils.isEmpty(dataListBean.getProductionName()) ? dataListBean.getProductionName() : "");
            // Device status 1 defers to the connect status, where 0 is offline and 1 is online;
            // device status 0 is offline. Other combinations set no background, so a recycled row
            // keeps its previous one.
            if (dataListBean.getDeviceStatus() == 1) {
                switch (dataListBean.getConnectStatus()) {
                    case 0:
                        keyBgView.setBackgroundResource(R.drawable.bg_offline_key);
                        break;
                    case 1:
                        keyBgView.setBackgroundResource(R.drawable.bg_online_key);
                        break;
                }
            } else if (dataListBean.getDeviceStatus() == 0) {
                keyBgView.setBackgroundResource(R.drawable.bg_offline_key);
            }
            Glide.with(context).load(R.drawable.ic_key_item_doorkey).fitCenter().into(imageView);
        } else if (pageType == "call_ladder_page") {
            setDisplayText(nameView, !TextUtils.isEmpty(dataListBean.getDevicePosition()) ? dataListBean.getDevicePosition() : "");
            // Offline when not connected or when the device status is 2. For example, connect
            // status 1 with device status 1 is online.
            if (dataListBean.getConnectStatus() == 0 || dataListBean.getDeviceStatus() == 2) {
                keyBgView.setBackgroundResource(R.drawable.bg_offline_key);
            } else {
                keyBgView.setBackgroundResource(R.drawable.bg_online_key);
            }
            Glide.with(context).load(R.drawable.ic_key_elevator).fitCenter().into(imageView);
        } else {
            setDisplayText(nameView, !TextUtils.isEmpty(dataListBean.getDeviceName()) ? dataListBean.getDeviceName() : "");
            // Only connect status 1 counts as online; any other value is offline.
            if (dataListBean.getConnectStatus() == 1) {
                keyBgView.setBackgroundResource(R.drawable.bg_online_key);
            } else {
                keyBgView.setBackgroundResource(R.drawable.bg_offline_key);
            }
            Glide.with(context).load(R.drawable.ic_cloud_key_monitor).fitCenter().into(imageView);
        }
    }

    /**
     * For layouts 2 and 3, labels longer than six characters keep their first three and last two
     * characters with two dots between. For example, ABCDEFGHIJ becomes ABC..IJ, and a
     * seven-character label keeps its length (ABCDEFG becomes ABC..FG). bindItem always passes an
     * empty string instead of null.
     */
    public void setDisplayText(TextView tvName, String productionName) {
        switch (viewType) {
            case 1:
                tvName.setText(productionName);
                break;
            case 2:
            case 3:
                StringBuilder sb = new StringBuilder(productionName);
                if (!TextUtils.isEmpty(productionName) && productionName.length() > 6) {
                    sb.replace(3, productionName.length() - 2, "..");
                }
                tvName.setText(TextUtils.isEmpty(sb.toString()) ? "" : sb.toString());
                break;
        }
    }
}
