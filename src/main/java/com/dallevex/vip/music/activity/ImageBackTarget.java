/*
 * A Glide target that writes a loaded bitmap into the given image view. When Glide clears the
 * load, the view shows the placeholder instead, so it stops holding the released bitmap.
 */
package com.dallevex.vip.music.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the blurred cover of the current song (loaded by MusicActivityCallback) behind the player.
 */
public final class ImageBackTarget extends CustomTarget<Bitmap> {
    public final MusicActivityCallback callback;
    public final ImageView imageBack;

    public ImageBackTarget(MusicActivityCallback callback, ImageView imageBack) {
        this.callback = callback;
        this.imageBack = imageBack;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageBack.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Glide may recycle the earlier bitmap after clearing, so the view must stop showing it
        // here.
        imageBack.setImageDrawable(placeholder);
    }
}
