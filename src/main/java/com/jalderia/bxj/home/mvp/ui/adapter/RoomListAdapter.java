/*
 * Shows the rooms of a building in a RecyclerView: setData supplies the context and list,
 * getItemCount reads the list size, onCreateViewHolder inflates list_item_room into a
 * RoomViewHolder, and onBindViewHolder writes name, number and occupancy. It also sets a click
 * that opens RoomInfoActivity with the room as the "data" extra. setData has to run before the
 * first layout, because holder creation inflates with the stored context.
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomInfoActivity;

import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> rooms;

    /**
     * Stores the list reference as given and makes no notify call, so after changing the data the
     * caller has to trigger the refresh.
     */
    public void setData(Context context, List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no holder is created and the still-null context is
        // never used for inflation.
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QueryRoomListByBuildingIDResponse.DataBean.RowsBean room = rooms.get(position);
        if (room == null) return;

        RoomViewHolder roomHolder = (RoomViewHolder) holder;
        RoomViewHolder.getRoomNameView(roomHolder).setText(room.getRoomName());
        RoomViewHolder.getRoomNoView(roomHolder).setText(room.getRoomNumber());

        int nums = room.getOccupancy();
        // Occupancy is an int and is turned into text with String.valueOf; passing the int
        // straight to setText would make it be read as a string resource id.
        RoomViewHolder.getRoomNumsView(roomHolder).setText(String.valueOf(nums));

        // The lambda captures this row's room, and each bind replaces the listener, so a click
        // always opens the room currently shown.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(context, RoomInfoActivity.class);
            intent.putExtra("data", room);
            context.startActivity(intent);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View roomView = LayoutInflater.from(context).inflate(R.layout.list_item_room, parent, false);
        return new RoomViewHolder(roomView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView roomNameView;
        public TextView roomNoView;
        public TextView roomNumsView;

        public RoomViewHolder(View itemView) {
            super(itemView);
            roomNameView = itemView.findViewById(R.id.item_room_name);
            roomNoView = itemView.findViewById(R.id.item_room_no);
            roomNumsView = itemView.findViewById(R.id.item_room_nums);
        }

        public static TextView getRoomNameView(RoomViewHolder roomHolder) {
            return roomHolder.roomNameView;
        }

        public static TextView getRoomNoView(RoomViewHolder roomHolder) {
            return roomHolder.roomNoView;
        }

        public static TextView getRoomNumsView(RoomViewHolder roomHolder) {
            return roomHolder.roomNumsView;
        }
    }
}
