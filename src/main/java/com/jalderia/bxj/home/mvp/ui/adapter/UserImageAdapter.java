/*
 * Loads each string in the list into the iv_user_img view of its row with Glide, center-cropped,
 * using the context saved at construction.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 用户头像
 */
public class UserImageAdapter extends CommonRecycleAdapter<String> {
    public Context context;
    public UserImageAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void  convert(CommonViewHolder holder, String item, int position){

        // Each row layout passed in as layoutId must contain iv_user_img.
        ImageView userHeadImage = holder.getView(R.id.iv_user_img);

        Glide.with(context)
                .load(item).centerCrop()
                .into(userHeadImage);
    }
}
