/*
 * Binds per-person attendance statistics rows: name with company, department with position, five
 * counts and a face photo. A tap anywhere on a row is forwarded to RowClickListener with that
 * row's data. The picture field holds a JSON array that fastjson parses into RecordOssUrl objects,
 * and the first entry with a non-empty picUrl is loaded with Glide. A missing field, an empty
 * array or an array with no URL falls back to a default background. Context and rows come from
 * setData, which must run before the list creates holders.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;

import java.util.List;

public class GatherStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<QueryGatherStatisticsResponse.RowData> rows;
    public RowClickListener clickListener;

    /**
     * A null listener is allowed; row taps are then ignored.
     */
    public void setClickListener(RowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null rows list counts as empty.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final QueryGatherStatisticsResponse.RowData rowData = rows.get(position);
        StatisticsViewHolder viewHolder = (StatisticsViewHolder) holder;
        // For example, name "N" and company "C" give "N C". With no name the company is dropped
        // too, and the text is empty.
        String user = TextUtils.isEmpty(rowData.getUserName()) ? "" : rowData.getUserName();
        // 无姓名时不显示公司
        if (!TextUtils.isEmpty(user)) {
            user = user + (TextUtils.isEmpty(rowData.getCompanyName()) ? "" : (" " + rowData.getCompanyName()));
        }

        viewHolder.getNameView().setText(user);

        // For example, department "D" and position "P" give "D-P". A position without a department
        // is not shown.
        String dept = TextUtils.isEmpty(rowData.getDeptName()) ? "" : rowData.getDeptName();
        // 无部门时不显示职位
        if (!TextUtils.isEmpty(dept)) {
            dept = dept + (TextUtils.isEmpty(rowData.getPositionName()) ? "" : ("-" + rowData.getPositionName()));
        }
        viewHolder.getDeptView().setText(dept);

        // Appending "" turns each count into a String before it reaches setText.
        viewHolder.getAttendanceDayView().setText(rowData.getAttendanceCount() + "");
        viewHolder.getLeatCountView().setText(rowData.getLeatCount() + "");
        viewHolder.getEarlyCountView().setText(rowData.getEarlyCount() + "");
        viewHolder.getWorkCountView().setText(rowData.getWorkCount() + "");
        viewHolder.getUnpunchedCountView().setText(rowData.getUnpunchedCount() + "");

        if (!TextUtils.isEmpty(rowData.getPicture())) {
            try {
                // Malformed JSON throws here and is only logged by the catch below, so the face
                // view keeps what it showed for its previous binding.
                List<RecordOssUrl> urls = JSON.parseArray(rowData.getPicture(), RecordOssUrl.class);
                boolean hasPic = false;
                if (urls != null && urls.size() > 0) {
                    // Null entries and entries with an empty URL are skipped. The first usable URL
                    // is loaded and the loop stops.
                    for (RecordOssUrl record : urls) {
                        if (record != null && !TextUtils.isEmpty(record.getPicUrl())) {
                            // The same default icon serves as placeholder while loading and as the
                            // error image.
                            Glide.with(this.context)
                                    .load(record.getPicUrl())
                                    .error(R.mipmap.ic_attendance_default_icon)
                                    .skipMemoryCache(false)
                                    .placeholder(R.mipmap.ic_attendance_default_icon)  //加载过程中的默认图片
                                    .centerCrop() // center
                                    .into(viewHolder.getFaceView());
                            hasPic = true;
                            break;
                        }
                    }

                    if (!hasPic) {
                        // The image drawable is cleared before the background is set, so a photo
                        // from a recycled row does not cover the default icon.
                        viewHolder.getFaceView().setImageDrawable(null);
                        viewHolder.getFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
                    }
                } else {
                    viewHolder.getFaceView().setImageDrawable(null);
                    viewHolder.getFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.getFaceView().setImageDrawable(null);
            viewHolder.getFaceView().setBackgroundResource(R.mipmap.ic_attendance_default_icon);
        }

        // The lambda captures the rowData bound at this position, and the listener is read at tap
        // time, so a listener set later still applies.
        viewHolder.getRootView().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onRowClick(rowData);
            }
        });
    }

    /**
     * Stores both references without notifying the adapter; the caller refreshes the list itself.
     */
    public void setData(Context context, List<QueryGatherStatisticsResponse.RowData> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_attendance_count, parent, false);
        return new StatisticsViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * rootView is the whole inflated item, so the click listener covers the full row.
     */
    public class StatisticsViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView deptView;
        public TextView attendanceDayView;
        public TextView leatCountView;
        public TextView earlyCountView;
        public TextView workCountView;
        public TextView unpunchedCountView;
        public ImageView faceView;

        public StatisticsViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = view.findViewById(R.id.item_user_name);
            deptView = view.findViewById(R.id.item_dept_name);
            attendanceDayView = view.findViewById(R.id.item_attendance_day);
            leatCountView = view.findViewById(R.id.item_leat_count);
            earlyCountView = view.findViewById(R.id.item_early_count);
            workCountView = view.findViewById(R.id.item_work_count);
            unpunchedCountView = view.findViewById(R.id.item_unpunched_count);
            faceView = view.findViewById(R.id.item_user_face);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getDeptView() {
            return deptView;
        }

        public TextView getAttendanceDayView() {
            return attendanceDayView;
        }

        public TextView getLeatCountView() {
            return leatCountView;
        }

        public TextView getEarlyCountView() {
            return earlyCountView;
        }

        public TextView getWorkCountView() {
            return workCountView;
        }

        public TextView getUnpunchedCountView() {
            return unpunchedCountView;
        }

        public ImageView getFaceView() {
            return faceView;
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Callback that receives the tapped row's RowData object, the same instance held in rows.
     */
    public interface RowClickListener {
        void onRowClick(QueryGatherStatisticsResponse.RowData rowData);
    }
}
