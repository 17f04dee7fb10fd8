package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.ufeafufeb5u62aufedd;
import com.dallevex.vip.databinding.ActivityBilibiliCoverBinding;

public final class BitmapTarget extends ufeafufeb5u62aufedd {
    public final BilibiliCoverActivity$2 owner;

    public BitmapTarget(BilibiliCoverActivity$2 owner, AppCompatImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public final void ﻝبـق(Bitmap resource) {
        // A null bitmap leaves the loading dialog showing and the image unchanged.
        if (resource != null) {
            com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
            ((ActivityBilibiliCoverBinding) owner.outer.binding).img.setImageBitmap(resource);
        }
    }
}
