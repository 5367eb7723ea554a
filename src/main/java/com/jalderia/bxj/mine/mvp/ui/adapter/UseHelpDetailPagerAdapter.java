/*
 * Feeds a ViewPager with one page per UseHelpImageEntity. Each page is a new PreViewImageView that
 * Glide fills, which is then added to the container and returned as its own key. So
 * isViewFromObject compares the view with the key directly, and destroyItem removes that same
 * view.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.common.entity.UseHelpImageEntity;
import com.jalderia.common.widget.PreViewImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 使用帮助分类列表项详情
 */
public class UseHelpDetailPagerAdapter extends PagerAdapter {

    public List<UseHelpImageEntity> images;

    public UseHelpDetailPagerAdapter() {
        super();
    }

    public UseHelpDetailPagerAdapter(List<UseHelpImageEntity> images) {
        super();
        this.images = images;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // images must be set before the pager asks for a count. The no-argument constructor leaves
        // it null, and size() would then throw.
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ImageView image = new PreViewImageView(container.getContext());
        Glide.with(image.getContext())
                .load(images.get(position).getImage())
                .centerCrop()
                .into(image);

        container.addView(image);

        return image;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
