/*
 * Lists the punch times of one attendance record on its detail screen, with one row per TimeList
 * entry. Each row shows the time and a status label colored by the status code. setData supplies
 * the list and the Context used for inflating and for reading colors, so it must be called before
 * rows are created. Callers notify the adapter themselves.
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;

import java.util.List;

/**
 * 考勤记录详情打卡时间列表适配器
 */
public class AttendanceRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<QueryAttendanceRecordResponse.TimeList> timeList;
    public Context context;

    public void setData(Context context, List<QueryAttendanceRecordResponse.TimeList> timeList) {
        this.context = context;
        this.timeList = timeList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return timeList == null ? 0 : timeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QueryAttendanceRecordResponse.TimeList time = timeList.get(position);
        AttendanceDetailHolder attendanceDetailHolder = (AttendanceDetailHolder) holder;
        // An empty time shows as "00:00:00".
        attendanceDetailHolder.getTimeView().setText((TextUtils.isEmpty(time.getTime()) ? "00:00:00" : time.getTime()));
        String status = time.getStatus();
        String statusDesc = "";
        //状态#0未打卡+1正常+2迟到+3早退
        if (status.equals("0")) {
            statusDesc = "未打卡";
        } else if (status.equals("1")) {
            statusDesc = "正常";
        } else if (status.equals("2")) {
            statusDesc = "迟到";
        } else if (status.equals("3")) {
            statusDesc = "早退";
        }
        attendanceDetailHolder.getStatusView().setText(statusDesc);
        // Only "1" is drawn in color_575757; any other code, listed or not, uses color_FA655A.
        if (!status.equals("1")) {
            attendanceDetailHolder.getStatusView().setTextColor(context.getResources().getColor(R.color.color_FA655A));
        }else{
            attendanceDetailHolder.getStatusView().setTextColor(context.getResources().getColor(R.color.color_575757));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the stored context for inflation, so this fails if setData has not run.
        View v = LayoutInflater.from(this.context).inflate(R.layout.list_item_gather_detail_record_time, parent, false);
        return new AttendanceDetailHolder(v);
    }

    /**
     * Holds the time and status views found once per item.
     */
    public class AttendanceDetailHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView statusView;

        public AttendanceDetailHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.item_detail_time);
            statusView = itemView.findViewById(R.id.item_detail_status);
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getStatusView() {
            return statusView;
        }
    }
}
