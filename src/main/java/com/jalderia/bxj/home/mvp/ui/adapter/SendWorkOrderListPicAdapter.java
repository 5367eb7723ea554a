/*
 * Shows the photos picked for a new work order in a RecyclerView as up to five photo tiles,
 * followed by an add tile while fewer than five are picked. setContextAndPictures must run before
 * the list is laid out, because the item count reads the list and view inflation uses the stored
 * context. The item count and view type together decide the layout: with 3 photos the count is 4,
 * positions 0 to 2 are photo tiles and position 3 is the add tile; with 5 photos all five
 * positions are photo tiles. Taps on the delete and add icons go to the LoadingView listener, and
 * tapping a photo opens a full-screen preview of every photo.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.base.listener.LoadingView;
import app.core.common.widget.image.preview.ImagePreviewBuilder;

import com.jalderia.bxj.home.R;
import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起工单的照片列表
 */
public class SendWorkOrderListPicAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //内容列表项集合
    public List<String> pictures;
    //context
    public Context context;
    /**
     * Receives the delete and take-photo taps; when it is null those taps are ignored.
     */
    public LoadingView listener;

    public void setListener(LoadingView listener) {
        this.listener = listener;
    }

    //设置上下文及数据
    public void setContextAndPictures(Context context, List<String> pics) {
        this.context = context;
        // The list is kept as given rather than copied, so changes made by the caller show up
        // after a notify call.
        this.pictures = pics;
    }


    //列表项目数量
    @Override
    public int getItemCount() {

        //图片列表列表中有5张图片则显示5个
        if (pictures.size() == 5) return pictures.size();

        //判断列表是否为空
        return pictures.isEmpty()?1:pictures.size()+1;
    }

    //列表项目布局类型
    //注意：只有一个条目时，即没有图片时，用底部条目显示即可
    //      有1-5条时，都用预览条目显示图片
    @Override
    public int getItemViewType(int position){

        //条件一：图片列表中有5张图片
        //条件二：是否为最后一个条目
        if(pictures.size() == 5 || position != getItemCount() - 1) {
            // Photo tile: every position when the list is full, otherwise every position but the
            // last.
            return 1;
        } else {
            // Add tile: only the last position, and only while the list holds fewer than five
            // photos.
            return 2;
        }
    }

    //绑定视图 onBindViewHolder 函数，获取视图之后的对数据模型和视图的绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {

            String item = pictures.get(position);

            PicViewHolder holderPic = (PicViewHolder) holder;
            //图片
            Glide.with(context)
                    .load(item).centerCrop()
                    .into(holderPic.selectedImage);

            //查看图片
            holderPic.selectedImage.setOnClickListener( new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {

                    // The preview list is built from the whole current list at tap time, so photos
                    // added or removed since binding are included.
                    ArrayList<UserViewInfo> userViewInfos = new ArrayList<>();
                    for(String uri:pictures){
                        userViewInfos.add(new UserViewInfo(uri));
                    }

                    //从第一张开始预览图片
                    openPhotoPreview(context,0,userViewInfos);
                }

            });


            //删除图片
            holderPic.deleteButton.setOnClickListener(v->{
                if(listener != null){
                    // Passes the adapter position captured when this tile was bound, so the
                    // listener can remove that entry from the list.
                    listener.onDelPhotoClick(position);
                }
            });



        } else {

            FootViewHolder footHolder = (FootViewHolder) holder;

            if (pictures.size() < 5) {
                footHolder.addImage.setVisibility( View.VISIBLE );
            }else{
                footHolder.addImage.setVisibility( View.GONE );
            }

            //拍照或视频
            footHolder.addImage.setOnClickListener(v->{
                if(listener != null){
                    // The tapped view is passed on and the listener decides how to capture the new
                    // photo.
                    listener.onTakePhotoClick(v);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 1 inflates a photo tile and any other type inflates the add tile, matching the
        // values from getItemViewType.
        if (viewType == 1){

            View view = LayoutInflater.from(context).inflate(R.layout.list_item_send_workorder_pic, parent, false);
            return new PicViewHolder(view);

        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_send_workorder_pic_foot, parent, false);
            return new FootViewHolder(view);
        }
    }


    //为了显示列表项
    public class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedImage;
        public ImageView deleteButton;

        public PicViewHolder(View itemView) {
            super(itemView);
            selectedImage = itemView.findViewById(R.id.iv_selected_image);
            deleteButton = itemView.findViewById(R.id.iv_del_photo);
        }
    }


    //预览图片
    public void openPhotoPreview(Context context,int index,ArrayList<UserViewInfo> userImages){

        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setImages(userImages);
        builder.setCurrentIndex(index);
        // Sets single-fling mode and a numeric page indicator; the builder is fully configured
        // before start opens the preview.
        builder.setSingleFling(true);
        builder.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();

    }

    /**
     * 工单照片添加按钮
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {

        public ImageView addImage;

        public FootViewHolder(View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.iv_add_image);
        }
    }

}
