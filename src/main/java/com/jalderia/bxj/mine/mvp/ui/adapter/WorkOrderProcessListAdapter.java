/*
 * Renders a work-order process timeline. Each WorkOrderProcessBean becomes a row with date, time,
 * content and user name, plus timeline connector views whose visibility depends on where the row
 * sits in the list. Each row also has a nested four-column grid of images parsed from a
 * comma-separated string. Every view holder keeps its own image list and ListImgItemAdapter, which
 * are created on the first bind and refreshed on later binds. Taps on images are forwarded to the
 * ImageClickListener set through setListener.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.common.listener.ImageClickListener;
import app.core.common.widget.listener.OnItemClickListener;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.entity.WorkOrderProcessBean;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;

import java.util.ArrayList;

public class WorkOrderProcessListAdapter extends RecyclerView.Adapter<WorkOrderProcessListAdapter.WorkOrderProcessViewHolder> {


    public Context context;
    public ArrayList<WorkOrderProcessBean> beans;
    public ImageClickListener listener; //图片点击监听

    public WorkOrderProcessListAdapter(Context context, ArrayList<WorkOrderProcessBean> data) {
        super();
        this.context = context;
        this.beans = data;
    }



    public void setItemClickListener(OnItemClickListener listener) {

    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @NonNull
    @Override
    public WorkOrderProcessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workorder_process, parent, false);

        return new WorkOrderProcessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderProcessViewHolder holder, int position) {
        WorkOrderProcessBean item = beans.get(position);
        if (item == null) {
            return;
        }

        // A missing value becomes "", which splits into one element, so date and time are taken
        // only when there are at least two parts. For example, "D T" yields date D and time T, any
        // parts after the second are ignored, and a value with no space leaves both empty.
        String[] dateTime = (TextUtils.isEmpty(item.getDateTime()) ? "" : item.getDateTime()).split(" ");
        Log.v("==time==", "=====" + dateTime.length);
        String date = "", time = "";
        if (dateTime != null && dateTime.length > 1) {
            date = dateTime[0];
            time = dateTime[1];
        }

        holder.descView.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        holder.dateView.setText(TextUtils.isEmpty(date) ? "" : date);
        holder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
        holder.userName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The first row hides the top connector and the bottom point, a last row that is not also
        // first shows both, and middle rows hide the point and show the line and top connector. A
        // single-item list takes only the first branch, and lineView is set only in the middle
        // branch.
        if (position == 0) {
            holder.pointBottom.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
        } else {
            if (position == beans.size() -1) {
                holder.pointBottom.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
            } else {
                holder.pointBottom.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
            }
        }
        // The list is cleared and refilled in place rather than replaced, because this same list
        // object was handed to the nested adapter when it was created.
        holder.images.clear();
        ArrayList<UserViewInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getImages())) {
            // Each comma-separated entry becomes one UserViewInfo, so "a,b,c" gives three images.
            // String.split keeps empty entries between commas but drops trailing empty ones.
            String imgs[] = item.getImages().split(",");
            for (int i = 0; i < imgs.length; i++) {
                UserViewInfo bean = new UserViewInfo(imgs[i]);
                list.add(bean);
            }
        }
        holder.images.addAll(list);

        // A name equal to "nullData" marks a row without a user: the name is blanked, the icon is
        // hidden, and the grid is shown even when empty. Otherwise the grid is shown only when at
        // least one image was parsed.
        if ("nullData".equals(item.getName())) {
            holder.imageList.setVisibility(View.VISIBLE);
            holder.userName.setText("");
            holder.userIcon.setVisibility(View.GONE);
        } else {
            holder.userIcon.setVisibility(View.VISIBLE);
            if (holder.images.size() > 0) {
                holder.imageList.setVisibility(View.VISIBLE);
            } else {
                holder.imageList.setVisibility(View.GONE);
            }
        }

        // The grid adapter, layout manager and spacing decoration are set up only once per holder,
        // since decorations accumulate and adding one on every bind would stack the spacing. Later
        // binds only refresh the adapter. The position passed here comes from the holder's first
        // bind and is not updated when the holder is rebound.
        if (holder.imageAdapter == null) {
            holder.imageAdapter = new ListImgItemAdapter(context, holder.images, position);

            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            holder.imageList.setLayoutManager(layoutManager);
            holder.imageList.addItemDecoration(new GridSpacingItemDecoration(4, 12, false));

            holder.imageList.setAdapter(holder.imageAdapter);
        } else {
            holder.imageAdapter.notifyDataSetChanged();
        }


        if (holder.imageAdapter != null) {
            // A new listener is set on every bind. It forwards a tap only when the index is within
            // the image list it receives and listener is non-null.
            holder.imageAdapter.setListener(new ListImgItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int itemPosition, ArrayList<UserViewInfo> images) {

                    if (itemPosition >= 0 && itemPosition < images.size()) {
                        UserViewInfo image = images.get(itemPosition);
                        if (listener != null) {
                            listener.onImageClick(itemPosition, images);
                        }
                    }
                }
            });
        }
    }



    /**
     * Caches the row's child views together with the row's own image list and nested adapter,
     * which survive recycling so onBindViewHolder can reuse them.
     */
    public class WorkOrderProcessViewHolder extends RecyclerView.ViewHolder {

        public View pointBottom, topLine,  lineView;
        public TextView timeView, dateView, descView;
        public RecyclerView imageList;
        public ImageView userIcon;
        public TextView userName;

        public ArrayList<UserViewInfo> images = new ArrayList<>();
        public ListImgItemAdapter imageAdapter;

        public WorkOrderProcessViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            dateView = itemView.findViewById(R.id.tv_date);
            descView = itemView.findViewById(R.id.tv_desc);
            View pointView = itemView.findViewById(R.id.view_point);
            lineView = itemView.findViewById(R.id.view_line);
            imageList = itemView.findViewById(R.id.rcv_list_img);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userName = itemView.findViewById(R.id.tv_user_name);
            topLine = itemView.findViewById(R.id.view_top);
            pointBottom = itemView.findViewById(R.id.view_point_bottom);
        }
    }

}
