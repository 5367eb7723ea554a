/*
 * Shows a two-level drop-down of buildings. Each group row shows a building name and, while its
 * bean is checked, a nested list of that building's children drawn by BuldingChildItemListAdapter.
 * The checked flag on each DataBean is the shared expand state: tapping the action icon flips it
 * and rebinds the row. Tapping the row body reports the group position to the ItemClickListener,
 * and tapping a child reports both the group and child positions. The listener must resolve these
 * positions against the same list the adapter holds.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class BuildingChildDropDownListAdapter extends
        RecyclerView.Adapter<BuildingChildDropDownListAdapter.GroupViewHolder> {
    public Context context;
    public ItemClickListener itemClickListener;
    /**
     * The empty list is replaced by the constructor argument, which may be null. getItemCount
     * treats null as zero rows.
     */
    public List<GetUnitBuildingListResponse.DataBean> dataList = new ArrayList<>();
    public BuildingChildDropDownListAdapter(Context context, List<GetUnitBuildingListResponse.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /*
     * 获取节点长度
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /*
     * 简单设置点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BuildingChildDropDownListAdapter.GroupViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GetUnitBuildingListResponse.DataBean body = dataList.get(position);
        if(body==null)return;
        holder.textView.setText(TextUtils.isEmpty(body.getBuildingName())?"":body.getBuildingName());
        // The action icon is shown only for buildings with at least one child. Without children it
        // is GONE, so it cannot be tapped.
        if(body.getChildren()!=null && body.getChildren().size()>0){
            holder.actionIcon.setVisibility(View.VISIBLE);
        }else{
            holder.actionIcon.setVisibility(View.GONE);
        }
        // Expansion is read from the bean, not the holder, so it survives recycling and rebinding.
        if(body.isChecked()){
            holder.childList.setVisibility(View.VISIBLE);
        }else{
            holder.childList.setVisibility(View.GONE);
        }
        // This list backs the nested adapter, so it is cleared and refilled in place. Assigning a
        // new list would leave the nested adapter showing the old one.
        holder.children.clear();
        if(body.getChildren() != null && body.getChildren().size()>0){
            holder.children.addAll(body.getChildren());
        }
        // The layout manager, divider and nested adapter are set up only on a holder's first bind,
        // since adding the decoration on every bind would stack dividers. Later binds only notify
        // the existing adapter about the refilled list.
        if(holder.childAdapter == null){
            holder.childAdapter = new BuldingChildItemListAdapter(context,holder.children);
            holder.childList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration decoration = new DividerItemDecoration(context, 10, Color.parseColor("#FFFFFF"));
            holder.childList.addItemDecoration(decoration);
            holder.childList.setAdapter(holder.childAdapter);
        }else{
            holder.childAdapter.notifyDataSetChanged();
        }
        if(holder.childAdapter != null){
            // The child callback is replaced on every bind so that it captures this bind's group
            // position. For example, a tap on child 2 under group 5 calls onChildItemClick(5, 2).
            holder.childAdapter.setOnItemClickListener(new GateControlCallback() {
                @Override
                public void onItemClick(int childPosition) {
                    String id = "onChildItemClick position: "+position+" ---childPosition: "+childPosition;
                    if (itemClickListener != null) {
                        itemClickListener.onChildItemClick(position,childPosition);
                    }
                }
            });
        }
    }

    @Override
    public BuildingChildDropDownListAdapter.GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_building_drop, parent, false);
        return new GroupViewHolder(itemView);
    }

    /**
     * Holds one group row's views plus its own nested RecyclerView and adapter. The click
     * listeners are attached once here and read the current position when clicked.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView actionIcon;
        public ViewGroup container;
        public ArrayList<GetUnitBuildingListResponse.DataBean> children = new ArrayList<>();
        public RecyclerView childList;
        public BuldingChildItemListAdapter childAdapter;

        public GroupViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_content);
            textView = itemView.findViewById(R.id.item_text);
            actionIcon = itemView.findViewById(R.id.item_action);
            childList = itemView.findViewById(R.id.rcv_list);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Body taps go straight to the listener with the current adapter position,
                    // whether or not the building has children.
                    if (itemClickListener != null) {
                        int position = getAdapterPosition();
                        itemClickListener.onItemClick(position);
                        String id = "onClick : " + position;
                    }
                }
            });
            actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Ignores NO_POSITION (-1) and positions outside the current list before
                    // touching the data.
                    if(position < 0 || position >= dataList.size())return;
                    GetUnitBuildingListResponse.DataBean bean = dataList.get(position);
                    // The flag is flipped before the children check, so a childless building's
                    // flag also toggles before it is reported as a plain item tap.
                    bean.setChecked(!bean.isChecked());
                    // A building without children has nothing to expand, so the icon tap is
                    // reported through onItemClick like a body tap.
                    if(bean.getChildren() == null || bean.getChildren().size()==0){
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                            String id = "onClick : " + position;
                        }
                        return;
                    }
                    String id = "onClick : " + bean.getBuildingName()+"有子集";
                    // The payload is not read by this adapter, so the full onBindViewHolder runs
                    // again and shows or hides the nested list from the flipped flag.
                    notifyItemChanged(position,container);
                }
            });
        }
    }

    /**
     * Receives group taps as a group position and nested child taps as a group position plus a
     * child position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);

        void onChildItemClick(int position, int childPosition);
    }
}
