/*
 * Shows function entries, each with a name, an optional red dot and an icon. The icon is loaded by
 * Glide when the entry has an icon URL. Otherwise a built-in drawable is chosen by menu id. Glide
 * here skips the memory cache and uses no disk cache, so each bind fetches the icon again. One
 * drawable serves as both the placeholder and the error image.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class WorkPlatformAdapter extends CommonRecycleAdapter<GetJurisdictionByUidResponse.DataList> {
    /**
     * Kept so that Glide.with has a context when loading remote icons.
     */
    public Context context;

    public WorkPlatformAdapter(Context context, List<GetJurisdictionByUidResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, GetJurisdictionByUidResponse.DataList item, int position) {
        if (item == null) return;
        ImageView imageView = holder.getView(R.id.iv_function_icon);
        ImageView tipView = holder.getView(R.id.iv_red_dot);
        holder.setText(R.id.tv_function_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // An empty permission maps to "0", which matches no branch below and so gets the default
        // icon. Otherwise the entry's menu id is used as it is.
        String menuId = TextUtils.isEmpty(item.getPermission()) ? "0" : item.getMenuId();
        if (item.isShowRedDot()){
            tipView.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike GONE, keeps the dot's space in the layout.
            tipView.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(item.getIcon())) {
            // This default applies to any menu id not listed below, including "0" and null,
            // because equals on a literal is false for both.
            int resId = R.drawable.ic_resident_audit;
            if ("15".equals(menuId)) {
                resId = R.drawable.ic_monitoring_video;
            } else if ("18".equals(menuId)) {
                resId = R.drawable.ic_owner_manager;
            } else if ("19".equals(menuId)) {
                resId = R.drawable.ic_foreign_person_query;
            } else if ("20".equals(menuId)) {
                resId = R.drawable.ic_info_manager;
            } else if ("21".equals(menuId)) {
                resId = R.drawable.ic_attendance_manager;
            } else if ("10".equals(menuId)) {
                resId = R.drawable.ic_resident_audit;
            } else if ("11".equals(menuId)) {
                resId = R.drawable.ic_decoration_approval;
            } else if ("13".equals(menuId)){
                resId = R.drawable.ic_info_publish;
            } else if ("12".equals(menuId)) {
                resId = R.drawable.ic_complaint_suggest;
            }
            // Clears any image Glide put on this reused view, since that image would be drawn over
            // the background resource.
            imageView.setImageDrawable(null);
            imageView.setBackgroundResource(resId);
        } else {
            Glide.with(context).load(item.getIcon()).placeholder(R.drawable.ic_not_worker_img).error(R.drawable.ic_not_worker_img).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }
}
