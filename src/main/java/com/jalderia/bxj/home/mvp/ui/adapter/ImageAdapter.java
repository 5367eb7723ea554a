/*
 * Grid adapter for picking images. Items with a non-empty path are bound as selectable thumbnails,
 * and an item with an empty path is bound as the camera tile, whose click goes to cameraListener.
 * Selection state lives both on each Image and in the caller-supplied selectedImages list. The
 * click handler updates the two in step, then reports the new count and list to selectListener.
 * Both listeners are optional and are checked for null at click time.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.ToastUtils;
import com.jalderia.common.widget.recyclerview.ItemTypeSupport;

import com.jalderia.common.R;
import com.jalderia.common.model.Image;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends CommonRecycleAdapter<Image> {
    /**
     * The same list object the caller passes to the constructor, so additions and removals made
     * here are seen by the caller without a callback.
     */
    public List<Image> selectedImages;
    public Context context;

    public OnSelectChangeListener selectListener;
    public OnCameraClickListener cameraListener;

    public interface OnCameraClickListener {
        void onCameraClick();
    }

    public ImageAdapter(Context context, List<Image> homeServices, List<Image> mSelectImages, ItemTypeSupport layoutId) {
        super(context, homeServices, layoutId);
        this.context = context;
        selectedImages = mSelectImages;
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, Image image, int position) {

        if (!TextUtils.isEmpty(image.getPath())) {

            ImageView selectView = (ImageView) commonViewHolder.getView(R.id.iv_selected);

            View mask = commonViewHolder.getView(R.id.mask);

            ImageView imageView = (ImageView) commonViewHolder.getView(R.id.iv_image);

            Glide.with(context).load(image.getPath()).into(imageView);

            // Tapping toggles the image. A selected image is cleared from the list and its mask
            // hidden. An unselected image is only added while the list is empty; otherwise a toast
            // is shown and the handler returns before notifying selectListener.
            selectView.setOnClickListener(v -> {

                if (image.isSelected()) {
                    image.setSelected(false);

                    selectedImages.remove(image);

                    selectView.setSelected(false);

                    mask.setVisibility(View.GONE);
                } else {

                    if (selectedImages.size() < 9) {

                        if (selectedImages.size() > 0) {
                            ToastUtils.show("你最多只能选择一张照片");
                            return;
                        }
                        image.setSelected(true);

                        selectedImages.add(image);

                        selectView.setSelected(true);

                        mask.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);

                    }
                }

                if (selectListener != null) {
                    selectListener.onCountChanged(selectedImages.size());
                    selectListener.onSelectedChanged(selectedImages);
                }
            });

            // Restores the tick and mask from the model on every bind, because a recycled holder
            // may still show the previous item's state.
            selectView.setSelected(image.isSelected());

            mask.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);

        } else {
            View cameraView = commonViewHolder.getView(R.id.iv_camera);
            cameraView.setOnClickListener(v -> {
                if (cameraListener != null)
                    cameraListener.onCameraClick();
            });
        }
    }

    public void setSelectListener(OnSelectChangeListener listener) {
        this.selectListener = listener;
    }

    public void setCameraListener(OnCameraClickListener listener) {
        this.cameraListener = listener;
    }

    public interface OnSelectChangeListener {

        void onCountChanged(int count);

        void onSelectedChanged(List<Image> selectedImages);
    }
}
