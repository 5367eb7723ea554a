/*
 * Shows each UserViewInfo as a centre-cropped image, loaded by Glide from its URL into the iv_img
 * view of the supplied layout. A null item is left unbound, so a recycled holder keeps whatever it
 * showed before.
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

public class InfoDetailImgItemAdapter extends CommonRecycleAdapter<UserViewInfo> {

    /**
     * Kept for Glide.with, which ties each image load to this context.
     */
    public Context context;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    数据
     * @param resId   View布局
     */
    public InfoDetailImgItemAdapter(Context context, List<UserViewInfo> data, int resId) {
        super(context, data, resId);
        this.context = context;

    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, UserViewInfo data, int position) {

        if (data == null) {
            return;
        }
        ImageView imageView = (ImageView) commonViewHolder.getView(R.id.iv_img);
        Glide.with(context).load(data.getUrl()).centerCrop().into(imageView);
    }

}
