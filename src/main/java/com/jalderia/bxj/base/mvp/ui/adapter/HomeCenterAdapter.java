/*
 * Grid adapter for function entries that shows each entry's name and an icon. The icon comes from
 * the entry's own icon value when one is set. Otherwise, or when loading that value fails, a
 * bundled drawable chosen from the menu id is used. Entries without a permission value get the
 * default drawable.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeCenterAdapter extends CommonRecycleAdapter<GetJurisdictionByUidResponse.DataList> {

    public Context context;

    public HomeCenterAdapter(Context context, List<GetJurisdictionByUidResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, GetJurisdictionByUidResponse.DataList dataList, int i) {
        // Null entries are skipped, leaving the recycled row unchanged.
        if (dataList == null) {
            return;
        }
        RelativeLayout ll_item = (RelativeLayout) commonViewHolder.getView(R.id.ll_item_work_platform);
        ImageView imageView = (ImageView) commonViewHolder.getView(R.id.iv_function_icon);
        // A null or empty name is shown as an empty string.
        commonViewHolder.setText(R.id.tv_function_name, TextUtils.isEmpty(dataList.getName()) ? "" : dataList.getName());
        String menuType;
        // The menu id is used only when the permission is non-empty. For example, a set permission
        // with menu id 182 picks ic_device_manage, while an empty permission gives 0, which
        // matches none of the cases below.
        if (TextUtils.isEmpty(dataList.getPermission())) {
            menuType = "0";
        } else {
            menuType = dataList.getMenuId();
        }
        // This default is used for unlisted menu ids.
        int iconResId = R.drawable.ic_resident_audit;
        // The chosen drawable is the fallback for the entry's own icon. When the entry has no
        // icon it is set as the background and is also loaded into the image below.
        if ("15".equals(menuType)) {
            iconResId = R.drawable.ic_monitoring_video;
        } else if ("18".equals(menuType)) {
            iconResId = R.drawable.ic_owner_manager;
        } else if ("19".equals(menuType)) {
            iconResId = R.drawable.ic_foreign_person_query;
        } else if ("20".equals(menuType)) {
            iconResId = R.drawable.ic_info_manager;
        } else if ("21".equals(menuType)) {
            iconResId = R.drawable.ic_attendance_manager;
        } else if ("10".equals(menuType)) {
            // This is the same drawable as the default, so id 10 looks like any unlisted id.
            iconResId = R.drawable.ic_resident_audit;
        } else if ("11".equals(menuType)) {
            iconResId = R.drawable.ic_decoration_approval;
        } else if ("13".equals(menuType)) {
            iconResId = R.drawable.ic_info_publish;
        } else if ("12".equals(menuType)) {
            iconResId = R.drawable.ic_complaint_suggest;
        } else if ("182".equals(menuType)) {
            iconResId = R.drawable.ic_device_manage;
        } else if ("184".equals(menuType)) {
            iconResId = R.drawable.ic_message_center;
        } else if ("193".equals(menuType)) {
            iconResId = R.drawable.ic_building;
        }
        if (TextUtils.isEmpty(dataList.getIcon())) {
            imageView.setBackgroundResource(iconResId);
        }
        // Glide loads the icon string when there is one, otherwise the drawable id. The
        // placeholder shows while loading, and the chosen drawable is the error image. Both the
        // memory cache and the disk cache are skipped, so every bind reloads from the source.
        Glide.with(context).load(TextUtils.isEmpty(dataList.getIcon()) ? (Object) iconResId : dataList.getIcon()).placeholder(R.drawable.ic_not_worker_img).error(iconResId).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
