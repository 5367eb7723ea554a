/*
 * Shows the clock-in records for one day as a single-type list. Each TimeData row shows its time,
 * or "00:00:00" when that is empty, plus a label picked from its status code, red unless the code
 * is "1". setData supplies both the context used for inflation and colours and the list, so it
 * must run before the list is laid out.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;

import java.util.List;

public class AttendanceTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AbnormalAttendanceByDateResponse.TimeData> items;

    /**
     * Does not notify the adapter, so rows on screen change only after a later notify call.
     */
    public void setData(Context context, List<AbnormalAttendanceByDateResponse.TimeData> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding is never reached before setData.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbnormalAttendanceByDateResponse.TimeData timeData = items.get(position);
        ((AttendanceTimeStatusViewHolder) holder).timeView.setText(!TextUtils.isEmpty(timeData.getTime()) ? timeData.getTime() : "00:00:00");

        // Codes "0" to "3" each map to their own label; any other code shows empty text.
        String status = timeData.getStatus();
        String statusText = "";
        if (status.equals("0")) { statusText = "未打卡"; }
        else if (status.equals("1")) { statusText = "正常"; }
        else if (status.equals("2")) { statusText = "迟到"; }
        else if (status.equals("3")) { statusText = "早退"; }
        ((AttendanceTimeStatusViewHolder) holder).statusView.setText(statusText);
        // Only "1" gets color_575757; every other code, including an unknown one, gets
        // color_FA655A.
        if (status.equals("1")) ((AttendanceTimeStatusViewHolder) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_575757));
        else ((AttendanceTimeStatusViewHolder) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_FA655A));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_attendance_time, parent, false);
        return new AttendanceTimeAdapter.AttendanceTimeStatusViewHolder(v);
    }

    public class AttendanceTimeStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView statusView;

        public AttendanceTimeStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.item_detail_time);
            statusView = itemView.findViewById(R.id.item_detail_status);
        }
    }

}
