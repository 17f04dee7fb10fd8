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
        // A null bitmap leaves the loading dialog showing and the image unchanged.
        if (resource != null) {
            com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
            ((ActivityBilibiliCoverBinding) owner.binding).img.setImageBitmap(resource);
        }
    }
}
