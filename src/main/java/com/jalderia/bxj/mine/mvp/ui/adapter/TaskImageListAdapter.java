/*
 * Binds each UserViewInfo in a recycler list to the item's ImageView, loading its URL with Glide
 * and center-cropping it. The list passed to the constructor goes both to the base adapter and to
 * the images field, which bindData reads from.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *  任务图片
 */
public class TaskImageListAdapter extends CommonRecycleAdapter<UserViewInfo> {

    public Context context;
    public List<UserViewInfo> images = new ArrayList<>();


    public TaskImageListAdapter(Context context,  List<UserViewInfo> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.context = context;
        this.images = items;
    }


    @Override
    public void bindData(CommonViewHolder holder, UserViewInfo itemBean, int position) {
        if (itemBean == null) {
            return;
        }
        ImageView imgView = (ImageView) holder.getView(R.id.iv_item_img);
        // The item is looked up again in images by position instead of using itemBean, so position
        // must be a valid index into the list held in images.
        UserViewInfo image = images.get(position);

        Glide.with(context).load(image.getUrl()).centerCrop().into(imgView);

    }
}
