/*
 * Shows the top-level building list for a residential area. Each row has name, serial number,
 * child count and room count, plus a nested BuildingCellListAdapter that lists the row's children
 * while its bean is checked. Tapping a row that has children sets its checked flag and rebinds it;
 * tapping a childless row opens BuildingInfoActivity with the bean. The detail icon always opens
 * that activity. setData must run before rows are created, because its context is used for
 * inflation and for starting activities.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BuildingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings;

    /**
     * Stores the context and list without any notify call, so a list already on screen changes
     * only after a separate notify.
     */
    public void setData(Context context,List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    /*
     * 获取节点长度
     */
    @Override
    public int getItemCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder, with its nested list, is reused only
        // for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetBuildingByResidentialResponse.DataBean.RowsBean body = buildings.get(position);
        if(body==null)return;
        BuildingViewHolder viewHolder = (BuildingViewHolder) holder;
        viewHolder.nameView.setText(body.getBuildingName());
        viewHolder.serialView.setText(body.getSerialNumber());
        // The child count shows "0" when children is null. For example, three children show "3".
        viewHolder.numsView.setText(body.getChildren()!=null?String.valueOf(body.getChildren().size()):"0");
        viewHolder.roomsView.setText(String.valueOf(body.getTotalRoom()));
        if(body.getParentId() > 0){
            viewHolder.typeView.setText("单元");
            viewHolder.numberLabelView.setText("单元号：");
        }else{
            viewHolder.typeView.setText("楼栋");
            viewHolder.numberLabelView.setText("楼栋号：");
        }
        // Expansion is read from the bean's checked flag, which the row tap below sets.
        if(body.isChecked()){
            viewHolder.childRecycler.setVisibility(View.VISIBLE);
        }else{
            viewHolder.childRecycler.setVisibility(View.GONE);
        }
        // The holder's list backs the nested BuildingCellListAdapter, so it is refilled in place
        // rather than replaced.
        viewHolder.children.clear();
        if(body.getChildren() != null && body.getChildren().size()>0){
            viewHolder.children.addAll(body.getChildren());
        }
        // The nested adapter, layout manager and divider are created once per holder. Later binds
        // only notify the existing nested adapter.
        if(viewHolder.childAdapter == null){
            viewHolder.childAdapter = new BuildingCellListAdapter(context,viewHolder.children);
            viewHolder.childRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration decoration = new DividerItemDecoration(context, 10, Color.parseColor("#FFFFFF"));
            viewHolder.childRecycler.addItemDecoration(decoration);
            viewHolder.childRecycler.setAdapter(viewHolder.childAdapter);
        }else{
            viewHolder.childAdapter.notifyDataSetChanged();
        }
        // The detail icon opens the info screen whether or not the building has children.
        viewHolder.expandIcon.setOnClickListener(v -> {
            Intent intent = new Intent(context, BuildingInfoActivity.class);
            intent.putExtra("data",body);
            context.startActivity(intent);
        });

        viewHolder.itemView.setOnClickListener(v -> {
            // Only sets the flag to true, and nothing in this adapter sets it back to false, so an
            // expanded row stays expanded on later taps.
            if(body.getChildren() != null &&body.getChildren().size()>0){
                body.setChecked(true);
                String id = "onBindViewHolder: hasChild:"+body.getChildren().size();
                // Uses the position captured at bind time. Rebinding the row applies the flag and
                // reveals the nested list.
                notifyItemChanged(position,viewHolder.itemView);
            }else{
                Intent intent = new Intent(context, BuildingInfoActivity.class);
                intent.putExtra("data",body);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the context stored by setData, so that method must have been called first.
        View bodyHolder = LayoutInflater.from(context).inflate(R.layout.list_item_building,parent,false);
        return new BuildingViewHolder(bodyHolder);
    }

    /**
     * Caches the row's text views, detail icon and nested list once per inflated layout. The
     * children list is owned by the holder and shared with its nested adapter.
     */
    public class BuildingViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView typeView;
        public TextView serialView;
        public TextView numsView;
        public TextView roomsView;

        public TextView numberLabelView;

        public RecyclerView childRecycler;
        public BuildingCellListAdapter childAdapter;
        public List<GetBuildingByResidentialResponse.DataBean.RowsBean> children = new ArrayList<>();

        public ImageView expandIcon;

        public BuildingViewHolder(View itemView) {
            super(itemView);
            nameView   = itemView.findViewById(R.id.item_build_name);
            typeView   = itemView.findViewById(R.id.item_building_type);
            serialView = itemView.findViewById(R.id.item_build_no);
            numsView   = itemView.findViewById(R.id.item_build_nums);
            roomsView  = itemView.findViewById(R.id.item_build_rooms);
            childRecycler = itemView.findViewById(R.id.rcv_list);
            expandIcon = itemView.findViewById(R.id.iv_detail);

            numberLabelView = itemView.findViewById(R.id.tv_no);
        }
    }
}
