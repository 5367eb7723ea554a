/*
 * Shows a grid of picked image paths followed by an add tile, capped at five images. When fewer
 * than five paths exist, one extra footer position is appended. Tapping an image opens a
 * full-screen preview of all paths at that index. The delete and add taps are forwarded to the
 * listener, which owns the list changes. setData must be called before the RecyclerView queries
 * the adapter, because getItemCount reads imagePaths directly.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.listener.LoadingView;
import app.core.common.widget.image.preview.ImagePreviewBuilder;

public class BatchHandleImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public List<String> imagePaths;
    /**
     * Receives delete and add taps; the adapter itself never edits imagePaths.
     */
    public LoadingView onPhotoClickListener;

    @Override
    public int getItemCount() {
        // With exactly 5 paths no footer is added, so 5 items are shown. With 3 paths the count is
        // 4 and position 3 is the footer.
        if (imagePaths.size() == 5) {
            return imagePaths.size();
        }
        return imagePaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the add-tile footer and type 1 is an image. The footer is always the last
        // position whenever the size is not 5. For example, with 2 paths, positions 0 and 1 are
        // images and position 2 is the footer.
        if (imagePaths.size() != 5 && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 1) {
            // Because the footer always comes after the images, an image's position is also its
            // index in imagePaths.
            final String path = imagePaths.get(position);
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .into(imageViewHolder.selectedImageView);

            imageViewHolder.selectedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //点击打开图片查看器
                    ArrayList<UserViewInfo> viewInfoList = new ArrayList<>();

                    // The preview list is rebuilt from the current paths on every tap, so it
                    // reflects any edits made since binding.
                    for (String info : imagePaths) {
                        UserViewInfo userViewInfo = new UserViewInfo(info);
                        viewInfoList.add(userViewInfo);
                    }

                    openPreview(context, position, viewInfoList);
                }
            });


            imageViewHolder.deleteImageView.setOnClickListener(view -> {
                if (onPhotoClickListener != null) {
                    // Only the position is reported; removing the path and refreshing the adapter
                    // is up to the listener.
                    onPhotoClickListener.onDeleteClick(position);
                }
            });

        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // If there are more than 5 paths, a footer position still exists, but its add tile is
            // hidden. For example, 6 paths give 7 items, and the tile at position 6 is GONE.
            if (imagePaths.size() >= 5) {
                footViewHolder.addImageView.setVisibility(View.GONE);
            } else {
                footViewHolder.addImageView.setVisibility(View.VISIBLE);
            }
            footViewHolder.addImageView.setOnClickListener(view -> {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.onTakePhotoClick(view);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types map to layouts here: 1 inflates the image cell and anything else inflates the
        // footer.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_batch_handle_pic, parent, false);
            return new BatchHandleImgListAdapter.ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_batch_handle_pic_foot, parent, false);
            return new BatchHandleImgListAdapter.FootViewHolder(view);
        }


    }

    public void setOnPhotoClickListener(LoadingView onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    /**
     * 初始化数据
     *
     * @param context
     * @param paths
     */
    public void setData(Context context, List<String> paths) {
        this.context = context;
        this.imagePaths = paths;
    }

    /**
     * 打开预览
     *
     * @param context
     * @param position
     * @param list
     */
    public void openPreview(Context context, int position, ArrayList<UserViewInfo> list) {
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        // setData is given the adapter's context, so that is the one that must qualify.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setData(list);
        builder.setCurrentIndex(position);
        builder.setEnabled(true);
        // Opens the preview on the tapped image and shows a numeric index indicator rather than
        // dots.
        builder.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }


    /**
     * viewholder
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedImageView;
        public ImageView deleteImageView;


        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedImageView = itemView.findViewById(R.id.iv_selected_image);
            deleteImageView = itemView.findViewById(R.id.iv_del_photo);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public ImageView addImageView;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            addImageView = itemView.findViewById(R.id.iv_add_image);

        }
    }
}
