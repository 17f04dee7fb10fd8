/*
 * Loads a bitmap into an ImageView through Glide and animates the layout change when it arrives.
 * setResource ignores null bitmaps. For a real bitmap it starts an AutoTransition on the activity
 * root, reached through the callback, and then passes the bitmap to the base target on the UI
 * thread.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class AnimatedImageTarget extends BitmapImageViewTarget {

    private final ImageUrlCallback callback;

    public AnimatedImageTarget(ImageUrlCallback callback, AppCompatImageView imageView) {
        super(imageView);
        this.callback = callback;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        if (bitmap == null) return;
        // The delayed transition has to begin before the bitmap is set, so that the size change
        // the new image causes is captured and animated.
        TransitionManager.beginDelayedTransition(callback.activity.binding.getRoot(), new AutoTransition());
        Runnable runnable = () -> super.setResource(bitmap);
        callback.activity.runOnUiThread(runnable);
    }

}
