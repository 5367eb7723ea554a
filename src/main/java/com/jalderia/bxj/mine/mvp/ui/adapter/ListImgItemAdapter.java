/*
 * Shows a list of images from UserViewInfo URLs, loaded with Glide and center-cropped. Each row's
 * click listener is attached once, when its holder is created. At click time it reports the
 * current adapter position together with the whole list.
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
import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * @description 图片适配器
 */
public class ListImgItemAdapter extends RecyclerView.Adapter<ListImgItemAdapter.ImgViewHolder> {

    private Context context;
    private ArrayList<UserViewInfo> userViews;
    private OnItemClickListener listener;

    /**
     * Nothing is set here, and the class has no list setter, so getItemCount stays 0.
     */
    public ListImgItemAdapter() {
        super();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The context and the list are kept by reference. Glide loads use this context.
     */
    public ListImgItemAdapter(Context context, ArrayList<UserViewInfo> userViews, final int res) {
        this.context = context;
        this.userViews = userViews;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == userViews ? 0 : userViews.size();
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent's context is used for inflation. Only image loading uses the stored context.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_img_property, viewGroup, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        UserViewInfo infoBean = userViews.get(position);
        Glide.with(context).load(infoBean.getUrl()).centerCrop().into(holder.image);
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        private RelativeLayout itemLayout;

        public ImgViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_upload_img);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_list_item);
            // getAdapterPosition is read at tap time, so the index follows any moves. It is
            // RecyclerView.NO_POSITION (-1) if the holder has no current position.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition(), userViews);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped index and the full list, for example to open a gallery at that image.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<UserViewInfo> userViews);
    }
}
