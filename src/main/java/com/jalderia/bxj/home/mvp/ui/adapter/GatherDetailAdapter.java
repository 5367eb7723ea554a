/*
 * Shows a flat, mixed list in which QueryUserGatherListResponse.Record items render as date
 * headers and TimeData items render as time-and-status rows. The item's class picks both the view
 * type and the layout. setData stores the context and the list; onCreateViewHolder inflates with
 * that context and onBindViewHolder reads colours from it, so setData must run before the list
 * binds.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;

import java.util.List;

public class GatherDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items;
    public Context context;

    /**
     * Stores both references and does not notify the adapter, so the caller must refresh the
     * RecyclerView after calling it.
     */
    public void setData(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be attached before setData runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) == 1) {
            QueryUserGatherListResponse.Record record = (QueryUserGatherListResponse.Record) this.items.get(position);
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            // For example, date "D" and week name "W" give "D(W)". A null field appears as the
            // text null through string concatenation.
            viewHolder.getDateView().setText(record.getAttendanceDate() + "(" + record.getWeekName() + ")");
            // Status 2 shows the abnormal marker. Any other value hides it, which also resets a
            // marker left on a recycled view.
            if (record.getStatus() == 2) {
                viewHolder.getAbnormalView().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getAbnormalView().setVisibility(View.GONE);
            }
        } else {
            QueryUserGatherListResponse.TimeData timeData = (QueryUserGatherListResponse.TimeData) this.items.get(position);
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            // An empty or null time shows 00:00:00.
            timeViewHolder.getTimeView().setText(TextUtils.isEmpty(timeData.getTime()) ? "00:00:00" : timeData.getTime());

            String timeStatus = timeData.getStatus();
            String statusStr = "";
            // Status strings "0" to "3" map to labels; any other string leaves the label empty.
            if (timeStatus.equals("0")) {
                statusStr = "未打卡";
            } else if (timeStatus.equals("1")) {
                statusStr = "正常";
            } else if (timeStatus.equals("2")) {
                statusStr = "迟到";
            } else if (timeStatus.equals("3")) {
                statusStr = "早退";
            }
            timeViewHolder.getStatusView().setText(statusStr);

            // Every status except "1", unmapped ones included, is drawn in color_FA655A. Only "1"
            // uses color_575757.
            if (!timeStatus.equals("1")) {
                timeViewHolder.getStatusView().setTextColor(context.getResources().getColor(R.color.color_FA655A));
            } else {
                timeViewHolder.getStatusView().setTextColor(context.getResources().getColor(R.color.color_575757));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the record layout; every other type inflates the time layout.
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_gather_detail_record, parent, false);
            return new RecordViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_gather_detail_record_time, parent, false);
            return new TimeViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 是记录 2是具体时间
        if (items.get(position) instanceof QueryUserGatherListResponse.Record) {
            return 1;
        } else if (items.get(position) instanceof QueryUserGatherListResponse.TimeData) {
            return 2;
        }
        return 1;
    }

    /**
     * Looks up the date and abnormal views once per inflated record row.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView abnormalView;

        public RecordViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.item_attendance_date);
            abnormalView = view.findViewById(R.id.item_attendance_abnormal);
        }

        public TextView getDateView() {
            return dateView;
        }

        public TextView getAbnormalView() {
            return abnormalView;
        }
    }

    /**
     * Looks up the time and status views once per inflated time row.
     */
    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView statusView;

        public TimeViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.item_detail_time);
            statusView = view.findViewById(R.id.item_detail_status);
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getStatusView() {
            return statusView;
        }
    }
}
