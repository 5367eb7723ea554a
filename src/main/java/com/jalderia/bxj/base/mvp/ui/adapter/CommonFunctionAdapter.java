/*
 * Binds common-function grid items: a name, a red-dot marker and an icon. The icon comes from the
 * item's icon URL, or, when the URL is empty, from a built-in drawable chosen by menu id.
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

/**
 * 常用功能
 */

public class CommonFunctionAdapter extends CommonRecycleAdapter<GetJurisdictionByUidResponse.DataList> {

    public Context context;

    public CommonFunctionAdapter(Context context, List<GetJurisdictionByUidResponse.DataList> data,
                                 int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, GetJurisdictionByUidResponse.DataList data,
                         int position) {
        if (data == null) {
            return;
        }

        ImageView iv_function_icon = viewHolder.getView(R.id.iv_function_icon);

        viewHolder.setText(R.id.tv_function_name,
                TextUtils.isEmpty(data.getName()) ? "" : data.getName());

        // Uses the real menu id only when a permission is present. For example, an item with an
        // empty permission keeps "0" and gets the resident-audit default icon whatever its menu id
        // is.
        String menuId = "0";
        if (!TextUtils.isEmpty(data.getPermission())){
            menuId = data.getMenuId();
        }

        ImageView iv_red_dot = viewHolder.getView(R.id.iv_red_dot);
        if (data.isShowRedDot()){ // 显示小红点
            iv_red_dot.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift
            // between rows.
            iv_red_dot.setVisibility(View.INVISIBLE);

        }

        // 如果没有图标 显示默认图标
        if (TextUtils.isEmpty(data.getIcon())){
            // 功能图片 居民审核(10) 装修审批(11) 投诉建议(12) 信息发布(13)
            int drawable_ic = R.drawable.ic_resident_audit;
            // Ids other than "10" to "13" keep the resident-audit default.
            if ("10".equals(menuId)) {// 居民审核
                drawable_ic = R.drawable.ic_resident_audit;
            } else if ("11".equals(menuId)) {// 装修审批
                drawable_ic = R.drawable.ic_decoration_approval;
            } else if ("13".equals(menuId)) {// 信息发布
                drawable_ic = R.drawable.ic_info_publish;
            } else if ("12".equals(menuId)) {// 投诉建议
                drawable_ic = R.drawable.ic_complaint_suggest;
            }

            // The default is set as the background, and the image is cleared so that a picture
            // Glide loaded into this recycled view for an earlier row does not cover it.
            iv_function_icon.setBackgroundResource(drawable_ic);
            iv_function_icon.setImageDrawable(null);

        }else {

            // 加载图片
            Glide.with(context)
                    .load(data.getIcon())
                    .placeholder(R.drawable.ic_not_worker_img)
                    .error(R.drawable.ic_not_worker_img)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //禁用磁盘缓存
                    .into(iv_function_icon);
        }

    }

}
