/*
 * Shows one picture per entry, loading each entry's URL with rounded corners and with no memory or
 * disk caching. A tap on a row's delete icon is passed to a listener registered through
 * setOnPhotoClickListener, together with that row's position.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import unnamed.RoundedCornersTransform;

public class RecordingListNewAdapter extends CommonRecycleAdapter<RecordOssUrl> {

    /**
     * Null until setOnPhotoClickListener is called; delete taps made before then are ignored.
     */
    public RecordingListAdapter.PhotoClickListener photoClickListener;

    public Context context;

    public RecordingListNewAdapter(Context context, ArrayList<RecordOssUrl> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    public void setOnPhotoClickListener(RecordingListAdapter.PhotoClickListener clickListener) {
        this.photoClickListener = clickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, final RecordOssUrl bean, final int position) {
        if (bean == null) {
            return;
        }

        ImageView ivDelPhoto = holder.getView(R.id.iv_del_photo);
        ImageView ivSelectedImage = holder.getView(R.id.iv_selected_image);

        // Rounds the loaded picture with a corner value of 5 passed to RoundedCornersTransform.
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransform(5));

        // With both caches off, every bind loads the URL again; a failed load shows
        // ic_default_icon.
        Glide.with(context).load(bean.getPicUrl())
                .error(R.drawable.ic_default_icon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .into(ivSelectedImage);

        ivDelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one this row was bound with, captured as a final
                // parameter.
                if (photoClickListener != null && position >= 0) {
                    photoClickListener.onDeleteClick(position);
                }
            }
        });
    }
}
