/*
 * Shows a list of images with rounded corners and reports row taps. Each tap passes the tapped
 * position and the whole image list to a listener, for example to open a preview. Images load
 * through Glide from each UserViewInfo's URL using the adapter's context.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import unnamed.RoundedCornersTransform;

public class ListImgItemAdapter extends RecyclerView.Adapter<ListImgItemAdapter.ImgViewHolder> {


    public Context context;
    public ArrayList<UserViewInfo> imageList;
    public OnImgItemClickListener listener;

    public ListImgItemAdapter() {}

    public void setOnSleImgItemClickListener(OnImgItemClickListener listener){
        this.listener = listener;
    }


    /**
     * Only the context and list are kept; the layout id argument is not stored, and rows always
     * inflate the fixed layout in onCreateViewHolder.
     */
    public ListImgItemAdapter(Context context, ArrayList<UserViewInfo> imageList, int itemLayoutID) {
        this.context = context;
        this.imageList = imageList;
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public RelativeLayout itemLayout;

        public ImgViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_upload_img);
            itemLayout = view.findViewById(R.id.rl_item_list_item);

            // The listener is attached once per holder. It reads the position at tap time, so it
            // stays correct after rows move. It may report -1 if the row is being removed.
            itemLayout.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        // The full list is passed along so that the receiver can show any image,
                        // not only the tapped one.
                        listener.onItemClick(getAdapterPosition(), imageList);
                    }

                }
            });
        }

    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_message_property, viewGroup, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListImgItemAdapter.ImgViewHolder viewHolder, int position) {
        UserViewInfo userViewInfo = imageList.get(position);

        // A new rounded-corner transform with radius 8 is built on every bind and applied before
        // loading into the row's image.
        RequestOptions options =new RequestOptions().transform(new RoundedCornersTransform(8));
        Glide.with(context).load(userViewInfo.getUrl()).apply(options).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no rows are shown.
        return imageList==null ? 0 : imageList.size();
    }

    public interface OnImgItemClickListener{
        void onItemClick(int position, ArrayList<UserViewInfo> list);
    }
}
