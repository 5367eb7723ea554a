/*
 * Usage is a chain: from or of, then setData with a list, setCurrentIndex, and start. Only each
 * item's URL and the current position reach PreviewImageActivity, sent as the "preview_images" and
 * "position" extras. The remaining setters return the builder unchanged, so chained calls still
 * compile.
 */
package app.core.common.widget.image.preview;

import android.app.Activity;
import android.content.Intent;

import com.jalderia.bxj.home.mvp.ui.activity.selimage.PreviewImageActivity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ZoomPreviewPicture GPreviewBuilder the tree calls under several names: collects
 * the pictures and opens them in PreviewImageActivity. Indicator, fling and download settings are
 * accepted and have no effect there.
 */
public class ImagePreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    /**
     * Sent with putParcelableArrayListExtra, which needs Image to be Parcelable.
     */
    private final ArrayList<Image> images = new ArrayList<>();
    /**
     * Defaults to 0 and is passed on without being checked against the list size.
     */
    private int position;

    private ImagePreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ImagePreviewBuilder from(Activity activity) {
        return new ImagePreviewBuilder(activity);
    }

    public static ImagePreviewBuilder of(Activity activity) {
        return from(activity);
    }

    public <T extends UserViewInfo> ImagePreviewBuilder setData(List<T> list) {
        // Clearing first means a second setData replaces the list instead of appending. An empty
        // list leaves no images, and a null list throws in the loop.
        images.clear();
        for (UserViewInfo info : list) {
            Image image = new Image();
            image.setPath(info.getUrl());
            images.add(image);
        }
        return this;
    }

    public <T extends UserViewInfo> ImagePreviewBuilder setImages(List<T> list) {
        return setData(list);
    }

    public <T extends UserViewInfo> ImagePreviewBuilder setImageList(List<T> list) {
        return setData(list);
    }

    /**
     * setCurrentPosition and setPosition below are other names for this method.
     */
    public ImagePreviewBuilder setCurrentIndex(int position) {
        this.position = position;
        return this;
    }

    public ImagePreviewBuilder setCurrentPosition(int position) {
        return setCurrentIndex(position);
    }

    public ImagePreviewBuilder setPosition(int position) {
        return setCurrentIndex(position);
    }

    public ImagePreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public ImagePreviewBuilder setIndicatorType(IndicatorType type) {
        return this;
    }

    public ImagePreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public ImagePreviewBuilder setDownloadEnabled(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setShowDownload(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setEnableIndicator(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setShowIndicator(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setEnabled(boolean enabled) {
        return this;
    }

    public void start() {
        // Each start sends the list and position as they stand at that moment, so one builder can
        // open the preview more than once.
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putParcelableArrayListExtra("preview_images", images);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
