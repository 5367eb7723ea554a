/*
 * Shows complaint-detail images in a list through the shared CommonRecycleAdapter. Each
 * UserViewInfo's URL is loaded into its row's ImageView by Glide.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 投诉建议列表图片适配器
 */
public class ComplaintAdviceDetailImgItemAdapter extends CommonRecycleAdapter<UserViewInfo> {
    /**
     * Kept because Glide.with needs a Context and this class stores its own copy of the
     * constructor argument.
     */
    public Context context;
    public ComplaintAdviceDetailImgItemAdapter(Context context, List<UserViewInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UserViewInfo object, int position) {
        if (object == null)
            return;
        ImageView imageView = (ImageView)holder.getView(R.id.iv_img);
        Glide.with(context)
                .load(object.getUrl())
                .centerCrop()
                .into(imageView);
    }
}
