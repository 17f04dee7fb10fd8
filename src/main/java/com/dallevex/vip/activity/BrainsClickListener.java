/*
 * Click handler whose action depends on mode, with the host object cast to a different type in
 * each branch. Mode 0 expects a BrainsActivity$1 and writes part of the stored text into that
 * activity's input field. Any other mode expects an ExpressCallback and puts a link from the text
 * on the clipboard.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.permissions.LinkUtils;
import com.dallevex.vip.databinding.ActivityBrainsBinding;
import com.dallevex.vip.utils.UiUtils;

import callback.ResponseConverter;

public final class BrainsClickListener implements View.OnClickListener {
    public final int mode;
    public final ResponseConverter source;
    public final String text;

    /**
     * The host argument is kept in the field source, and the string argument named source is kept
     * in the field text.
     */
    public BrainsClickListener(ResponseConverter host, String source, int mode) {
        this.mode = mode;
        this.source = host;
        this.text = source;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 fills the brains input field, any other mode copies the text to the clipboard
        switch (mode) {
            case 0:
                BrainsActivity activity = ((BrainsActivity$1) source).this$0;
                TextView textInputEditText2 = ((ActivityBrainsBinding) activity.binding).textInputEditText2;
                Context context = activity.context;
                // Only the part of text between the two decoded delimiters reaches the input
                // field.
                textInputEditText2.setText(UiUtils.substringBetween(text, BrainsActivity$1.decode(""), BrainsActivity$1.decode("")));
                return;
            default:
                String item = text;
                ExpressCallback expressCallback = (ExpressCallback) source;
                expressCallback.getClass();
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ExpressCallback.decode(""))).setPrimaryClip(ClipData.newPlainText(ExpressCallback.decode(""), LinkUtils.firstLink(ExpressCallback.decode("") + item)));
                    Toast.makeText(expressCallback.host.this$0.context, ExpressCallback.decode(""), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
