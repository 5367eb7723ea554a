/*
 * Shows a grid of image URLs loaded by Glide, with a default image as placeholder and error
 * fallback. Tapping any image converts the full pics list into Image objects and opens
 * PreviewImageActivity with them under preview_images. Which image was tapped is not passed.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.model.Image;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.PreviewImageActivity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InformationDetailPicsAdapter extends CommonRecycleAdapter<String> {

    public Context context;
    /**
     * References the constructor's data list, the same one handed to the superclass. The click
     * handler reads it at tap time, so the preview uses the list contents as they are then.
     */
    public List<String> pics;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    数据
     * @param resId   View布局
     */
    public InformationDetailPicsAdapter(Context context, List<String> data, int resId) {
        super(context, data, resId);

        this.context = context;
        this.pics = data;
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, String s, int i) {
        // A null URL leaves the holder unbound, keeping its previous image and click handler.
        if (s == null) {
            return;
        }

        ImageView imageView = (ImageView) commonViewHolder.getView(R.id.iv_broadcast_img);

        Glide.with(context)
                .load(s)
                .error(R.drawable.ic_default_image)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_default_image)
                .centerCrop()
                .into(imageView);


        imageView.setOnClickListener(view -> {
            Intent intent = new Intent(context, PreviewImageActivity.class);

            ArrayList<Image> images = new ArrayList<>();
            for (String pic : pics) {
                Image image = new Image();
                image.setPath(pic);
                images.add(image);
            }
            intent.putParcelableArrayListExtra("preview_images", images);
            context.startActivity(intent);
        });

    }

}
