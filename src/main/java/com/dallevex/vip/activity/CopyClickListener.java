/*
 * Copies a share link to the clipboard when clicked. The stored text is appended to a decoded
 * prefix, passed through first-link extraction and saved as a plain-text clip. A short toast,
 * shown in the owning activity's context, confirms the copy.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {
    public final ShortVideoActivityCallback owner;
    public final String text;

    public CopyClickListener(ShortVideoActivityCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        String shareUrl = text;
        ShortVideoActivityCallback callback = owner;
        // A failure in the service lookup, link extraction, copy or toast is caught and only
        // logged, so it does not propagate out of onClick.
        try {
            ((ClipboardManager) view.getContext().getSystemService(ShortVideoActivityCallback.decode("5d7a706c67787b6663")))
                    .setPrimaryClip(ClipData.newPlainText(ShortVideoActivityCallback.decode("5d7a706c67787b6663"),
                            com.hjq.permissions.LinkUtils.firstLink(ShortVideoActivityCallback.decode("56697571") + shareUrl)));
            Toast.makeText(callback.owner.this$0.context, ShortVideoActivityCallback.decode("db345c1d184b251b6d001a60"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
