/*
 * A Glide target that, once a bitmap arrives, hides the shared loading dialog and shows the bitmap
 * in the cover screen's img view.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dallevex.vip.databinding.ActivityWechatCoverBinding;
import com.dallevex.vip.utils.UiUtils;

public final class WechatCoverTarget extends BitmapImageViewTarget {
        public final WechatCoverActivity this$1;

        public WechatCoverTarget(WechatCoverActivity outer, AppCompatImageView imageView) {
            super(imageView);
            this.this$1 = outer;
        }

        @Override
        public final void setResource(Bitmap bitmap) {
            // Glide passes null when it starts, fails or clears a load. That null is ignored here,
            // so the loading dialog stays up and the current image is kept.
            if (bitmap != null) {
                UiUtils.dismissLoadingDialog();
                ((ActivityWechatCoverBinding) this.this$1.binding).img.setImageBitmap(bitmap);
            }
        }
    }
