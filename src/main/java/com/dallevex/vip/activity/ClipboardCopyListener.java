/*
 * Copies a fixed text to the system clipboard when a view is clicked. It then shows a short toast
 * through the outer context of the owning ExpressResultCallback.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final ExpressResultCallback owner;
    public final String text;

    public ClipboardCopyListener(ExpressResultCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        String text = this.text;
        ExpressResultCallback callback = this.owner;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(ExpressResultCallback.decode("342a203c37282b3633"));
            String label = ExpressResultCallback.decode("342a203c37282b3633");
            // The stored text gets a decoded prefix and is passed through LinkUtils.firstLink, and
            // that result is what lands on the clip.
            String value = ExpressResultCallback.decode("3f392521") + text;
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, com.hjq.permissions.LinkUtils.firstLink(value)));
            Toast.makeText(callback.outer.this$0.context, ExpressResultCallback.decode("b2640c4d481b754b3d504a30"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
