/*
 * Shows each string in the list as a centre-cropped image in the row's image view, passing the
 * string straight to Glide as the load source.
 */
package com.jalderia.bxj.find.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.bxj.find.R;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class BroadcastImgAdapter extends CommonRecycleAdapter<String> {
    public Context mContext;

    public BroadcastImgAdapter(Context context, List<String> data, int layoutResId) {
        super(context, data, layoutResId);
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, String item, int position) {
        // A null entry returns early and leaves the reused view's previous image in place.
        if (item == null) {
            return;
        }
        ImageView ic_img = (ImageView) holder.getView(R.id.ic_img);
        Glide.with(mContext).load(item).centerCrop().into(ic_img);
    }
}
