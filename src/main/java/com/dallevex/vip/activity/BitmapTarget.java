package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dallevex.vip.databinding.ActivityBilibiliCoverBinding;

public final class BitmapTarget extends BitmapImageViewTarget {
    public final BilibiliCoverActivity owner;

    public BitmapTarget(BilibiliCoverActivity owner, AppCompatImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public final void setResource(Bitmap resource) {
        // A failed or cleared load (a null bitmap) ends the loading too, and leaves the image unchanged.
        com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
        if (resource != null) {
            ((ActivityBilibiliCoverBinding) owner.binding).img.setImageBitmap(resource);
        }
    }
}
