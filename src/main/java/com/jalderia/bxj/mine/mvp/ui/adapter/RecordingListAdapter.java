/*
 * Shows record photos from RecordOssUrl entries in a grid. A footer cell that opens the camera
 * always comes last. readOnly decides whether delete icons and the footer can be seen. In edit
 * mode the footer is hidden once there are 3 or more photos. Binding runs inside a try block, so
 * an error is printed instead of being thrown. Both photo deletes and footer taps go to
 * OnRecordingListener.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.adapter.BaseRecyclerViewAdapter;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.widget.SquareFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class RecordingListAdapter extends BaseRecyclerViewAdapter<RecordingListAdapter.RecordingListHolder> {

    private Context context;
    /**
     * Must not be null, because getItemCount calls size() without a check.
     */
    private ArrayList<RecordOssUrl> recordUrls;
    /**
     * Public, with true as the default. The host sets it before binding and must refresh the
     * adapter after changing it.
     */
    public boolean readOnly = true;
    public RecordingListAdapter.OnRecordingListener listener;

    public RecordingListAdapter(Context context, ArrayList<RecordOssUrl> recordUrls) {
        this.context = context;
        this.recordUrls = recordUrls;
    }

    public void setListener(RecordingListAdapter.OnRecordingListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The footer item always exists. With 2 URLs there are 3 items and position 2 is the
        // footer. With 3 or more URLs the footer still takes a slot, even when it is hidden.
        return (recordUrls.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a photo and type 1 is the footer, which is always the last position.
        return position == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecordingListHolder holder, final int position) {
        // Any exception during binding is printed, and the holder keeps whatever was set before
        // it.
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl pic = recordUrls.get(position);
                // Memory and disk caching are both skipped, so the image is loaded from the URL
                // again on every bind.
                Glide.with(context)
                        .load(pic.getPicUrl())
                        .placeholder(R.drawable.ic_default_icon)
                        .error(R.drawable.ic_default_icon).centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.selectedImage);

                // A tap on the delete icon is reported through onItemClick, using the position
                // captured at bind time.
                holder.delPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && position >= 0) {
                            listener.onItemClick(position);
                        }
                    }
                });

                if (!readOnly) {
                    holder.delPhoto.setVisibility(View.VISIBLE);
                } else {
                    holder.delPhoto.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == 1) {
                // In edit mode, 0 to 2 URLs keep the footer visible, and 3 or more hide it. In
                // read-only mode it is always hidden.
                if (!readOnly) {
                    holder.footView.setVisibility(View.VISIBLE);
                    if (recordUrls != null && recordUrls.size() >= 3) {
                        holder.footView.setVisibility(View.GONE);
                    } else {
                        holder.footView.setVisibility(View.VISIBLE);
                    }
                    holder.takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onTakePhotoClick(v);
                            }
                        }
                    });

                } else {
                    holder.footView.setVisibility(View.GONE);
                }
                // Attached in both modes. In read-only mode the footer is GONE, so it receives no
                // taps.
                holder.takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTakePhotoClick(v);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecordingListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed to the holder, so it only looks up the views that exist in that
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_image_item, parent, false);
            return new RecordingListHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recording_list_item_footview, parent, false);
            return new RecordingListHolder(view, viewType);
        }
    }

    public static class RecordingListHolder extends RecyclerView.ViewHolder {

        public ImageView selectedImage;
        public ImageView delPhoto;
        public SquareFrameLayout footView;
        public RelativeLayout takePhotoLayout;

        /**
         * Views from the other type stay null, so binding has to check the view type before using
         * them. For a footer, the root of its layout is cast to SquareFrameLayout.
         */
        public RecordingListHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                this.delPhoto = (ImageView) itemView.findViewById(R.id.iv_del_photo);
                this.selectedImage = (ImageView) itemView.findViewById(R.id.iv_selected_image);
            } else if (viewType == 1) {
                this.footView = (SquareFrameLayout) itemView;
                this.takePhotoLayout = (RelativeLayout) footView.findViewById(R.id.rl_take_photo);
            }
        }
    }

    /** A photo's delete button was tapped (the grid of RecordingListNewAdapter). */
    public interface PhotoClickListener {
        void onDeleteClick(int position);
    }

    /**
     * onTakePhotoClick comes from the footer cell, and onItemClick from a photo's delete icon.
     */
    public interface OnRecordingListener {
        void onTakePhotoClick(View view);

        void onItemClick(int position);
    }
}
