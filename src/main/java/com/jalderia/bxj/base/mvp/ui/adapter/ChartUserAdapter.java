/*
 * Shows one recycler row per user id, putting that user's camera surface and optional screen-share
 * surface into the row's containers. userIds gives the order and the positions, and userBeans
 * holds the surfaces for each id. A surface view can have only one parent, so binding first takes
 * it out of its current FrameLayout and then adds it to the holder. removeUser deletes an id from
 * both collections.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.entity.ChartUserBean;
import com.jalderia.common.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartUserAdapter extends BaseRecyclerViewAdapter<ChartUserAdapter.ChartViewHolder> {

    /**
     * The list index is the adapter position; getItemCount uses this list, not the map.
     */
    public List<String> userIds = new ArrayList<>();
    /**
     * An id in userIds with no entry here binds to empty containers.
     */
    public Map<String, ChartUserBean> userBeans = new LinkedHashMap<>();

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        // Hidden on every bind because holders are recycled; it is shown again only when the user
        // has a screen surface.
        holder.screenContainer.setVisibility(View.GONE);
        if (userIds.isEmpty()) {
            return;
        }
        ChartUserBean userBean = userBeans.get(userIds.get(position));
        // Both containers are cleared before the null check, so a row whose user has no bean ends
        // up empty.
        holder.cameraContainer.removeAllViews();
        holder.screenSurfaceContainer.removeAllViews();

        if (userBean == null) {
            return;
        }

        if (userBean.mCameraSurface != null) {
            ViewParent parent = userBean.mCameraSurface.getParent();

            if (parent != null) {
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }
                holder.cameraContainer.removeAllViews();
            }
            // Fills the container in both directions.
            holder.cameraContainer.addView(userBean.mCameraSurface,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }


        if (userBean.mScreenSurface != null) {
            holder.screenContainer.setVisibility(View.VISIBLE); // 显示小屏幕布
            ViewParent screenParent = userBean.mScreenSurface.getParent();

            if (screenParent != null) {
                if (screenParent instanceof FrameLayout) {
                    ((FrameLayout) screenParent).removeAllViews();
                }
                holder.screenSurfaceContainer.removeAllViews();
            }

            holder.screenSurfaceContainer.addView(userBean.mScreenSurface,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));


        }

    }


    @Override
    public int getItemCount() {
        return userIds.size();
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_content_userlist_item, parent, false);
        return new ChartViewHolder(v);
    }

    /**
     * 移除用户的视频
     *
     * @param userId     用户id
     * @param isExecuteNotify 是否执行刷新通知
     */
    public void removeUser(String userId, boolean isExecuteNotify) {

        // The position is read before removal so notifyItemRemoved gets the old index. An unknown
        // id returns without changes. With duplicate ids, indexOf and remove both act on the first
        // occurrence only.
        int position = userIds.indexOf(userId);
        if (position < 0) {
            return;
        }

        userIds.remove(userId);
        userBeans.remove(userId);
        // When false, the caller must notify the adapter itself, or the list and the recycler view
        // fall out of step.
        if (isExecuteNotify){
            notifyItemRemoved(position);
        }

    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout cameraContainer;

        public FrameLayout screenContainer;
        public FrameLayout screenSurfaceContainer;

        /**
         * Finds the containers once per holder; onBindViewHolder then reuses them.
         */
        public ChartViewHolder(View itemView) {
            super(itemView);
            FrameLayout videoLayout = (FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item_video_layout);
            // 摄像头
            cameraContainer = (FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item_surface_container);

            // 屏幕共享
            screenContainer = (FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item_screen_layout);
            screenSurfaceContainer = (FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item2_surface_container);
        }
    }
}
