/*
 * A Glide transformation that rounds a bitmap's corners with one radius in pixels;
 * TransformationUtils.roundedCorners does the drawing. The radius is the only state, so equals,
 * hashCode and the disk cache key all derive from it. Glide therefore reuses a cached result only
 * for the same radius.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation rounding a picture's corners by a radius in px. */
public class RoundedCornersTransform extends BitmapTransformation {
    private final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    /** The second argument (all four corners) is the only kind drawn here. */
    public RoundedCornersTransform(int radius, boolean allCorners) {
        this(radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8, the digest gets the UTF-8 bytes of "unnamed.RoundedCornersTransform8".
        // Changing this text makes Glide miss every result already cached on disk.
        messageDigest.update(("unnamed.RoundedCornersTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms are equal exactly when their radius matches, which agrees with hashCode
        // and the disk key, so instances with the same radius share cache entries.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("unnamed.RoundedCornersTransform" + radius).hashCode();
    }
}
