/*
 * Cuts bitmaps to a circle for Glide and gives the transform a cache identity built from its mode.
 */
package app.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation of the profile pictures: with CropMode.ALL the picture is cut to a circle.
 */
public final class ImageCropTransform extends BitmapTransformation {
    private static final String ID = "app.transform.ImageCropTransform";

    public final CropMode mode;

    public ImageCropTransform(CropMode mode) {
        this.mode = mode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // mode is not consulted; every picture is circle-cropped to the requested size.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For ALL the key text is the class id followed by ALL, so transforms with equal modes
        // share cached results.
        messageDigest.update((ID + mode).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object other) {
        // Equality by mode alone, matching the cache key and hashCode.
        return other instanceof ImageCropTransform && ((ImageCropTransform) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return (ID + mode).hashCode();
    }
}
