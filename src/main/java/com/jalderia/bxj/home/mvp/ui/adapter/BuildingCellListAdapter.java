/*
 * Shows a flat list of building rows, one per RowsBean, with name, serial number and room count.
 * Each row is labelled as a unit when its parent id is positive and as a building otherwise.
 * Tapping a row opens BuildingInfoActivity with the bean passed as the "data" extra.
 * BuildingListAdapter uses this adapter for the nested list of a building's children.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;

import java.util.List;

public class BuildingCellListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held by reference. BuildingListAdapter passes its holder's children list here and refills it
     * in place before calling notifyDataSetChanged.
     */
    public List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings;
    public Context context;

    public BuildingCellListAdapter(Context context,List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    @Override
    public int getItemCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount reports zero rows for a null list, so this get is only reached with a
        // non-null list.
        GetBuildingByResidentialResponse.DataBean.RowsBean dataBean = buildings.get(position);
        // A null entry is skipped without setting any text or click listener.
        if(dataBean == null)return;
        CellViewHolder viewHolder = (CellViewHolder) holder;
        viewHolder.nameView.setText(dataBean.getBuildingName());
        viewHolder.serialView.setText(dataBean.getSerialNumber());
        viewHolder.roomsView.setText(String.valueOf(dataBean.getTotalRoom()));
        // A positive parent id marks a unit inside a building, and zero or below marks a top-level
        // building. For example, parentId 12 gets the "单元" labels and parentId 0 gets the "楼栋"
        // labels.
        if(dataBean.getParentId() > 0){
            viewHolder.typeView.setText("单元");
            viewHolder.numberLabelView.setText("单元号：");
        }else{
            viewHolder.typeView.setText("楼栋");
            viewHolder.numberLabelView.setText("楼栋号：");
        }
        // The listener is set again on every bind and captures this bind's bean, so a reused row
        // opens the item it currently shows.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BuildingInfoActivity.class);
            intent.putExtra("data",dataBean);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the parent
        // itself.
        View childHolder = LayoutInflater.from(context).inflate(R.layout.list_item_building_child,parent,false);

        return new CellViewHolder(childHolder);
    }

    public class CellViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView typeView;
        public TextView serialView;
        public TextView roomsView;

        public TextView numberLabelView;

        public CellViewHolder(View itemView) {
            super(itemView);
            nameView   = itemView.findViewById(R.id.item_build_name);
            typeView   = itemView.findViewById(R.id.item_building_type);
            serialView = itemView.findViewById(R.id.item_build_no);
            roomsView  = itemView.findViewById(R.id.item_build_rooms);

            numberLabelView = itemView.findViewById(R.id.tv_no);
        }
    }
}
