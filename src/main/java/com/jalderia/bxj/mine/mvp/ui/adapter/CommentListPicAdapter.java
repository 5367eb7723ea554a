/*
 * Shows the photos picked for a review as a grid, followed by an "add" cell, with at most 5
 * photos. setData has to run before the list is shown, because getItemCount reads picPaths
 * directly. Photo cells open a full-screen preview of every path. The delete and add taps are
 * passed to the LoadingView listener, which is expected to change the path list and refresh the
 * adapter.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.base.listener.LoadingView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.model.Image;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.PreviewImageActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 * 包含照片的的 适配器
 */
public class CommentListPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the caller's own additions and removals are what
     * later binds see.
     */
    private List<String> picPaths;
    private Context context;
    private LoadingView listener;

    @Override
    public int getItemCount() {
        // The extra slot is the add cell. With 3 paths there are 4 items: 3 photos and then the
        // add cell. With exactly 5 paths there are only the 5 photos.
        return picPaths.size() == 5 ? picPaths.size() : picPaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a photo and type 2 is the add cell. With 3 paths, position 3 is the last item
        // (getItemCount() - 1 = 3), so it gets type 2.
        int viewType = 1;
        if (picPaths.size() != 5 && position == getItemCount() - 1) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // A type-1 position is always below picPaths.size(), so this get stays in range.
            String path = picPaths.get(position);
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            Glide.with(context).load(path).centerCrop().into(picViewHolder.selectedImage);
            picViewHolder.selectedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview receives the whole list, rebuilt as Image objects, under
                    // "preview_images". The tapped position is not passed.
                    Intent intent = new Intent(context, PreviewImageActivity.class);
                    ArrayList<Image> selectImages = new ArrayList<Image>();
                    for (String imgPath : picPaths) {
                        Image image = new Image();
                        image.setPath(imgPath);
                        selectImages.add(image);
                    }
                    intent.putParcelableArrayListExtra("preview_images", selectImages);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
            });

            // The lambda captures the position at bind time. After a removal, the rows must be
            // rebound before later taps report current indices.
            picViewHolder.delPhoto.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDelPhotoClick(position);
                }
            });

        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The add cell only exists when the count is not 5. With more than 5 paths it still
            // exists, but its icon is hidden here.
            if (picPaths.size() >= 5) {
                footViewHolder.addImage.setVisibility(View.GONE);
            } else {
                footViewHolder.addImage.setVisibility(View.VISIBLE);
            }
            footViewHolder.addImage.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTakePhotoClick(view);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 is inflated as the add cell.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_comment_pic, parent, false);
            return new PicViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_comment_pic_foot, parent, false);
            return new FootViewHolder(view);
        }
    }


    /**
     * Receives both callbacks: delete on a photo and tap on the add cell.
     */
    public void setListener(LoadingView listener) {
        this.listener = listener;
    }

    /**
     * The context given here is used to inflate rows, load images with Glide and start the preview
     * activity.
     */
    public void setData(Context context, List<String> picPaths) {
        this.context = context;
        this.picPaths = picPaths;
    }

    /**
     * Holds one photo cell: the image and its delete icon.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectedImage;
        private ImageView delPhoto;

        public PicViewHolder(View view) {
            super(view);
            selectedImage = (ImageView) view.findViewById(R.id.iv_selected_image);
            delPhoto = (ImageView) view.findViewById(R.id.iv_del_photo);
        }
    }

    /**
     * Holds the trailing add cell.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        private ImageView addImage;

        public FootViewHolder(View view) {
            super(view);
            addImage = (ImageView) view.findViewById(R.id.iv_add_image);
        }
    }

}
