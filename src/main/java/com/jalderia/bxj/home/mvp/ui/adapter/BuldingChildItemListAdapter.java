/*
 * Lists the child buildings of one group row by name and forwards taps on a name to a
 * GateControlCallback with that child's adapter position. BuildingChildDropDownListAdapter creates
 * it with a holder-owned list that it refills in place. That adapter also replaces the callback on
 * each group bind, so child taps are tagged with the current group position.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.module.R;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class BuldingChildItemListAdapter extends RecyclerView.Adapter<BuldingChildItemListAdapter.ChildItemViewHolder> {
    public GateControlCallback itemClickListener;
    public List<GetUnitBuildingListResponse.DataBean> items = new ArrayList<>();

    /**
     * The context argument is not kept, because inflation uses the parent's context. The items
     * list is held by reference so its owner can refill it and notify.
     */
    public BuldingChildItemListAdapter(Context context, List<GetUnitBuildingListResponse.DataBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(GateControlCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BuldingChildItemListAdapter.ChildItemViewHolder holder, int position ) {
        // Null entries are skipped, and a null or empty name shows as an empty string.
        GetUnitBuildingListResponse.DataBean body = items.get(position);
        if(body == null)return;
        holder.textView.setText(TextUtils.isEmpty(body.getBuildingName())?"":body.getBuildingName());
    }

    @Override
    public BuldingChildItemListAdapter.ChildItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // R here is the common module's resource class, so item_popup_list and item_text come from
        // that module.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_popup_list, parent, false);
        return new BuldingChildItemListAdapter.ChildItemViewHolder(itemView);
    }

    public class ChildItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ChildItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
            // Attached once per holder. It reads the position at click time, and the tap is
            // ignored when no callback is set.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
