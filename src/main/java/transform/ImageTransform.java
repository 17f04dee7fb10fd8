/*
 * Glide bitmap transformation that rounds corners by radius pixels through
 * TransformationUtils.roundedCorners, and returns the input bitmap unchanged when radius is zero
 * or negative. equals, hashCode and updateDiskCacheKey all depend on radius alone, so Glide treats
 * instances with the same radius as one transformation when caching.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds an image's corners by the given radius; a radius of 0 leaves the image as it is. */
public class ImageTransform extends BitmapTransformation {

    private final int radius;

    public ImageTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && ((ImageTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ImageTransform.class.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Class name plus radius, e.g. radius 12 hashes "transform.ImageTransform12", so results
        // cached for different radii never share a key.
        messageDigest.update(("transform.ImageTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
