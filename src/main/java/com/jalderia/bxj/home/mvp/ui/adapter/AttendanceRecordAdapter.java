/*
 * Binds attendance records into a RecyclerView list. Each row shows the name with the company, the
 * department with the position, the date, an abnormal tag, up to two punch times with status
 * labels, and a face image. setData supplies both the row list and the Context used for inflating,
 * for resource colors, for Glide and for starting activities. For that reason it must run before
 * any holder is created. It does not notify the adapter, so callers refresh the list themselves.
 * Tapping a row opens AttendanceRecordDetailActivity with that row's data.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordDetailActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 考勤记录列表适配器
 */
public class AttendanceRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read on every bind; a null list shows as zero rows.
     */
    public List<QueryAttendanceRecordResponse.RowData> rowDataList;
    public Context context;

    /**
     * Stores both values without copying them or calling notifyDataSetChanged.
     */
    public void setData(Context context, List<QueryAttendanceRecordResponse.RowData> rowDataList) {
        this.context = context;
        this.rowDataList = rowDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // only hands a holder back to the same position it was built for.
        return position;
    }

    @Override
    public int getItemCount() {
        return rowDataList == null ? 0 : rowDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast without a check; the cast works because onCreateViewHolder only ever
        // builds AttendanceItemHolder.
        QueryAttendanceRecordResponse.RowData rowData = rowDataList.get(position);
        AttendanceItemHolder attendanceItemHolder = (AttendanceItemHolder) holder;
        // An empty user name blanks the whole line even when a company is set. User "A" with
        // company "B" shows "A B", and user "A" with no company shows "A".
        attendanceItemHolder.getUserNameView().setText(TextUtils.isEmpty(rowData.getUser_name())?"":(rowData.getUser_name()
                +(TextUtils.isEmpty(rowData.getCompany_name())?"":(" "+rowData.getCompany_name()))));
        // Same rule with a hyphen: department "D" and position "P" show "D-P", and an empty
        // department shows nothing.
        attendanceItemHolder.getDeptNameView().setText(TextUtils.isEmpty(rowData.getDept_name())?"":(rowData.getDept_name()
                +(TextUtils.isEmpty(rowData.getPosition_name())?"":("-"+rowData.getPosition_name()))));
        attendanceItemHolder.getAttendanceDateView().setText((TextUtils.isEmpty(rowData.getAttendance_date()) ? "" : rowData.getAttendance_date()));
        // Only record status 2 shows the abnormal tag; every other value hides it with GONE, so it
        // takes no space.
        if(rowData.getStatus()==2){
            attendanceItemHolder.getAbnormalView().setVisibility(View.VISIBLE);
        }else{
            attendanceItemHolder.getAbnormalView().setVisibility(View.GONE);
        }
        List<QueryAttendanceRecordResponse.TimeList> timeList = rowData.getTime_list();
        // With a null or empty time list, the time and status views keep whatever the inflated
        // layout holds.
        if (timeList != null && !timeList.isEmpty()) {
            if (timeList.get(0) != null) {
                // The first entry always fills the timeM views, and an empty time shows as
                // "00:00:00".
                attendanceItemHolder.getTimeMView().setText((TextUtils.isEmpty(timeList.get(0).getTime()) ? "00:00:00" : timeList.get(0).getTime()));
                String status = timeList.get(0).getStatus();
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
                attendanceItemHolder.getTimeMStatusView().setText(statusDesc);
                // Only "1" uses color_575757; every other status, including unlisted ones, uses
                // color_FA655A.
                if (!status.equals("1")) {
                    attendanceItemHolder.getTimeMStatusView().setTextColor(context.getResources().getColor(R.color.color_FA655A));
                }else{
                    attendanceItemHolder.getTimeMStatusView().setTextColor(context.getResources().getColor(R.color.color_575757));
                }
            }
            // Exactly two entries fill the timeA views from the second entry. With three or more,
            // the timeA layout is hidden and the timeMore view is shown, so three entries show
            // only the first time plus the timeMore marker. A single entry sets only the first
            // slot.
            if (timeList.size() == 2) {
                attendanceItemHolder.getTimeAView().setText((!TextUtils.isEmpty(timeList.get(1).getTime()) ? timeList.get(1).getTime() : "00:00:00"));
                String status = timeList.get(1).getStatus();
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
                attendanceItemHolder.getTimeAStatusView().setText(statusDesc);
                if (!status.equals("1")) {
                    attendanceItemHolder.getTimeAStatusView().setTextColor(context.getResources().getColor(R.color.color_FA655A));
                }else{
                    attendanceItemHolder.getTimeAStatusView().setTextColor(context.getResources().getColor(R.color.color_575757));
                }
            } else if (timeList.size() > 2) {
                attendanceItemHolder.getTimeMoreView().setVisibility(View.VISIBLE);
                attendanceItemHolder.getTimeALayoutView().setVisibility(View.GONE);
            }
        }
        // picture holds a JSON array of RecordOssUrl. An empty or absent value falls through to
        // the default icon below.
        if(!TextUtils.isEmpty(rowData.getPicture())){
            try {
                // If parsing throws, the exception is printed and the face view is left untouched,
                // without the default-icon reset.
                List<RecordOssUrl> recordOssUrlList = JSON.parseArray(rowData.getPicture(),RecordOssUrl.class);
                if(recordOssUrlList!=null&&recordOssUrlList.size()>0) {
                    boolean isSetImg=false;
                    // The first element with a non-empty picUrl is loaded and the loop stops, so
                    // later URLs are ignored. For example, in [null, {empty url}, {url X}] only X
                    // is loaded.
                    for(RecordOssUrl recordOssUrl : recordOssUrlList) {
                        if (recordOssUrl!=null&&!TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                            isSetImg=true;
                            // Glide shows the default icon while loading and if the load fails.
                            Glide.with(context)
                                    .load(recordOssUrl.getPicUrl())
                                    .error(R.mipmap.ic_attendance_default_icon)
                                    .skipMemoryCache(false)
                                    .placeholder(R.mipmap.ic_attendance_default_icon)
                                    .centerCrop()
                                    .into(attendanceItemHolder.getUserFaceView());
                            break;
                        }
                    }
                    // A parsed list with no usable URL gets the same reset as an empty list: the
                    // drawable is cleared and the default icon is shown as the background.
                    if(!isSetImg){
                        attendanceItemHolder.getUserFaceView().setImageDrawable(null);
                        attendanceItemHolder.getUserFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
                    }
                }else{
                    attendanceItemHolder.getUserFaceView().setImageDrawable(null);
                    attendanceItemHolder.getUserFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            attendanceItemHolder.getUserFaceView().setImageDrawable(null);
            attendanceItemHolder.getUserFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
        }
        // The listener captures this row's data; it is passed under the key "data", which the
        // detail activity reads.
        attendanceItemHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AttendanceRecordDetailActivity.class);
            intent.putExtra("data",rowData);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, which is why
        // setData must come first.
        View v = LayoutInflater.from(this.context).inflate(R.layout.list_item_attendance_record, parent, false);
        return new AttendanceItemHolder(v);
    }

    /**
     * Looks up each row view once in its constructor, so binding only reads fields.
     */
    public class AttendanceItemHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView deptNameView;
        public ImageView userFaceView;
        public TextView attendanceDateView;
        public TextView abnormalView;
        public TextView timeMView;
        public TextView timeMStatusView;
        public TextView timeAView;
        public TextView timeAStatusView;
        public TextView timeMoreView;
        public ViewGroup timeALayoutView;

        public TextView getUserNameView() {
            return userNameView;
        }

        public TextView getDeptNameView() {
            return deptNameView;
        }

        public ImageView getUserFaceView() {
            return userFaceView;
        }

        public TextView getAttendanceDateView() {
            return attendanceDateView;
        }

        public TextView getAbnormalView() {
            return abnormalView;
        }

        public TextView getTimeMView() {
            return timeMView;
        }

        public TextView getTimeMStatusView() {
            return timeMStatusView;
        }

        public TextView getTimeAView() {
            return timeAView;
        }

        public TextView getTimeAStatusView() {
            return timeAStatusView;
        }

        public TextView getTimeMoreView() {
            return timeMoreView;
        }

        public ViewGroup getTimeALayoutView() {
            return timeALayoutView;
        }

        /**
         * findViewById returns views from this item's layout; ids absent from
         * list_item_attendance_record would leave the fields null.
         */
        public AttendanceItemHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.item_user_name);
            deptNameView = itemView.findViewById(R.id.item_dept_name);
            userFaceView = itemView.findViewById(R.id.item_user_face);
            attendanceDateView = itemView.findViewById(R.id.item_attendance_date);
            abnormalView = itemView.findViewById(R.id.item_attendance_abnormal);
            timeMView = itemView.findViewById(R.id.item_time_m);
            timeMStatusView = itemView.findViewById(R.id.item_time_m_status);
            timeAView = itemView.findViewById(R.id.item_time_a);
            timeAStatusView = itemView.findViewById(R.id.item_time_a_status);
            timeALayoutView = itemView.findViewById(R.id.item_time_a_ll);
            timeMoreView = itemView.findViewById(R.id.item_time_more);
        }
    }
}
