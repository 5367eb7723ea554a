/*
 * Shows an abnormal-attendance detail list built from one mixed list of objects. A non-empty
 * String becomes a name row, a WorkTimeData becomes a date, time and status row, and an empty
 * String becomes a row with the interval layout. getItemViewType picks the row type;
 * onCreateViewHolder and onBindViewHolder both branch on that same number. setData must run before
 * the list is laid out, because inflation and colour lookups use the stored context.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceRecordResponse;

import java.util.List;

public class AbnormalAttendanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Mixes String and WorkTimeData entries; their order in the list is the order the rows appear
     * in.
     */
    public List<Object> items;

    /**
     * Does not notify the adapter, so a list already on screen keeps its old rows until a notify
     * call is made.
     */
    public void setData(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no other method is reached before setData.
        return  items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps a non-empty String to 1, an empty String to 3, WorkTimeData to 2, and any other
        // object to 1.
        if (items.get(position) instanceof String) {
            if ("".equals(items.get(position))) return 3;
            return  1;
        } else if (items.get(position) instanceof AbnormalAttendanceRecordResponse.WorkTimeData) return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the item; a type 3 row falls through both branches and is left
        // as inflated.
        if (getItemViewType(position) == 1) {
            String name = (String) items.get(position);
            ((AbnormalNameViewHolder) holder).nameView.setText(name);
        } else if (getItemViewType(position) == 2) {
            // A datetime D with week name W is shown as "D (W)".
            AbnormalAttendanceRecordResponse.WorkTimeData workTimeData = (AbnormalAttendanceRecordResponse.WorkTimeData) items.get(position);
            ((AbnormalDateTimeViewHolder) holder).dateView.setText(workTimeData.getDatetime() + " (" + workTimeData.getWeekName() + ")");
            ((AbnormalDateTimeViewHolder) holder).timeView.setText(workTimeData.getTime());

            // Only the codes "0" to "3" get a label; any other code leaves the status text empty.
            String status = workTimeData.getStatus();
            String statusText = "";
            if (status.equals("0")) { statusText = "未打卡"; }
            else if (status.equals("1")) { statusText = "正常"; }
            else if (status.equals("2")) { statusText = "迟到"; }
            else if (status.equals("3")) { statusText = "早退"; }
            ((AbnormalDateTimeViewHolder) holder).statusView.setText(statusText);
            // Only "1" gets the color_575757 colour; every other code, unknown ones included, gets
            // color_FA655A.
            if (status.equals("1")) ((AbnormalDateTimeViewHolder) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_575757));
            else ((AbnormalDateTimeViewHolder) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_FA655A));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_abnormal_attendance_name, parent, false);
            return new AbnormalNameViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_abnormal_attendance_time, parent, false);
            return new AbnormalDateTimeViewHolder(v);
        }
        // Type 3 and any unexpected type inflate the interval layout but reuse the name holder
        // class.
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_abnormal_attendance_interval, parent, false);
        return new AbnormalAttendanceDetailAdapter.AbnormalNameViewHolder(v);
    }

    public class AbnormalNameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public AbnormalNameViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_abnormal_name);
        }
    }

    public class AbnormalDateTimeViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView;
        public TextView timeView;
        public TextView statusView;

        public AbnormalDateTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.item_abnormal_date);
            timeView = itemView.findViewById(R.id.item_abnormal_time);
            statusView = itemView.findViewById(R.id.item_abnormal_status);
        }
    }

}
