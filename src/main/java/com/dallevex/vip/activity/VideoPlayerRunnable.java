/*
 * Runnable that applies a parse result to the express screen. When the first result contains a
 * decoded marker, it calls KeyboardUtils.hideKeyboard, shows the result layout and plays the
 * cleaned link. It then binds button1 and button2 to CopyClickListener and FolderClickListener
 * with the parent callback, and it does nothing otherwise.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.dallevex.vip.databinding.ActivityExpressBinding;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayerRunnable implements Runnable {
    public final ShortVideoActivityCallback parent;
    public final String[] urls;
    public final String url;

    public VideoPlayerRunnable(ShortVideoActivityCallback parent, String[] urls, String url) {
        this.parent = parent;
        this.urls = urls;
        this.url = url;
    }

    @Override
    public final void run() {
        // The array must have at least one element; entries after the first are never checked.
        if (urls[0].contains(ShortVideoActivityCallback.decode("486a78747f"))) {
            ExpressActivity$2 owner = parent.owner;
            KeyboardUtils.hideKeyboard(((ActivityExpressBinding) owner.this$0.binding).getRoot());
            ExpressActivity activity = owner.this$0;
            ((ActivityExpressBinding) activity.binding).linear.setVisibility(View.VISIBLE);
            Toast.makeText(activity.context, ShortVideoActivityCallback.decode("d63a71300d7b031b6d001a60"), Toast.LENGTH_SHORT).show();
            BaseVideoView videoview = ((ActivityExpressBinding) activity.binding).videoview;
            String prefix = ShortVideoActivityCallback.decode("56697571");
            String marker = ShortVideoActivityCallback.decode("62");
            // The decoded prefix is prepended after the decoded marker is stripped from the text,
            // and the combined string goes through LinkUtils.firstLink.
            videoview.setUrl(com.hjq.permissions.LinkUtils.firstLink(prefix + url.replace(marker, "")));
            ((ActivityExpressBinding) activity.binding).videoview.start();
            ((ActivityExpressBinding) activity.binding).button1
                    .setOnClickListener(new CopyClickListener(parent, url));
            ((ActivityExpressBinding) activity.binding).button2
                    .setOnClickListener(new FolderClickListener(parent, url));
        }
    }
}
