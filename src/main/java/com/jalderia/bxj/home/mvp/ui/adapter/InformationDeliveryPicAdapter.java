/*
 * Adapter for the photos attached to an information-delivery form, showing up to three picked
 * images plus a trailing add tile. setData must run before the RecyclerView queries the adapter,
 * because paths and context are read without null checks. Picture tiles open PreviewImageActivity
 * with the whole path list and report delete taps by position. The add tile reports its taps. Both
 * kinds of tap go to the optional OnPicActionListener.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.PreviewImageActivity;
import com.jalderia.common.model.Image;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息投递图片显示
 * **/

public class InformationDeliveryPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> paths;
    public Context context;



    public void setData(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    /**
     * Reserves one extra slot for the add tile unless exactly three paths are present: 0 paths
     * give 1 item, 2 paths give 3 items, and 3 paths give 3 items.
     */
    @Override
    public int getItemCount() {
        if(paths.size() == 3){
            return paths.size();
        } else {
            return paths.size() + 1;
        }
    }

    /**
     * Type 2 marks the add tile, which is only the last slot when the count includes it. With 2
     * paths, position 2 is type 2 and positions 0 and 1 are type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if(paths.size() != 3 && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 1) {
            String path = paths.get(position);
            PicViewHolder picViewHolder = (PicViewHolder) holder;

            // Skips both the memory and disk caches, so each bind reloads the file at the path.
            // The default image stands in while loading and on error.
            Glide.with(context).load(path)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)
                    .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(picViewHolder.picView);
            picViewHolder.picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds Image objects from every path for the preview. Only the full list
                    // is passed, under preview_images, not the tapped position.
                    Intent intent = new Intent(context, PreviewImageActivity.class);
                    ArrayList<Image> images = new ArrayList<>();
                    for (String img: paths) {
                        Image image = new Image();
                        image.setPath(img);
                        images.add(image);
                    }
                    intent.putParcelableArrayListExtra("preview_images", images);
                    context.startActivity(intent);
                }
            });

            picViewHolder.deleteView.setOnClickListener(view -> {
                if(listener != null) {
                    listener.onPicDelete(position);
                }
            });

        } else {
            AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;

            // The add tile is hidden once three or more paths are held. This covers lists longer
            // than three, for which getItemCount still counts the tile.
            if(paths.size() >= 3)   {
                addImageViewHolder.addImageView.setVisibility(View.GONE);
            } else {
                addImageViewHolder.addImageView.setVisibility(View.VISIBLE);
            }

            addImageViewHolder.addImageView.setOnClickListener(view -> {
                if(listener != null) {
                    listener.onTakePhotoClick(view);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 1 inflates the picture layout; any other type, which is 2 from
        // getItemViewType, inflates the add-tile footer.
        if(i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_information_delivery_pic, viewGroup, false);
            return new PicViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_information_delivery_pic_foot, viewGroup, false);
            return new AddImageViewHolder(view);
        }

    }


    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView, deleteView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_selected_image);
            deleteView = itemView.findViewById(R.id.iv_del_photo);
        }
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImageView;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            addImageView = itemView.findViewById(R.id.iv_add_image);
        }
    }

    public OnPicActionListener listener;

    public void setListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    public interface OnPicActionListener {
        void onPicDelete(int pos);
        void onTakePhotoClick(View view);
    }
}
