/*
 * Handles a button click inside a dialog, chosen by index. Index 0 confirms a URL edited in a
 * DialogEditBinding. Index 1 closes the dialog and opens BrowserActivity with a value taken from a
 * map. Any other index copies a string through SearchPictureActivity. The owner and extra fields
 * change meaning by index, so callers must pair them to match the casts in each case.
 */
package com.dallevex.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.AvatarDetailsActivity;
import com.dallevex.vip.activity.AvatarDetailsActivity$1;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.SearchPictureActivity;
import com.dallevex.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogActionListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogActionListener(Object owner, AlertDialog dialog, Object extra, int tag) {
        this.index = tag;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Context ctx = (Context) this.extra;
                ConsumerItemFunc.onUrlConfirmAlt((DialogEditBinding) this.owner, this.dialog, ctx, view);
                break;
            case 1:
                AvatarDetailsActivity$1 avatarListener = (AvatarDetailsActivity$1) this.owner;
                // A null owner throws NullPointerException here, before the dialog is dismissed.
                avatarListener.getClass();
                AlertDialog currentDialog = this.dialog;
                currentDialog.dismiss();
                AvatarDetailsActivity hostActivity = avatarListener.this$0;
                Intent intent = new Intent(hostActivity.context, BrowserActivity.class);
                // Both keys come from the decrypt helper: the first names the intent extra and the
                // second looks up the map entry.
                String keyName = AvatarDetailsActivity$1.decryptString("272b32");
                String keyHash = AvatarDetailsActivity$1.decryptString("3b2826");
                HashMap dataMap = (HashMap) this.extra;
                Object keyValue = dataMap.get(keyHash);
                // String.valueOf turns a missing key into the text "null" rather than throwing, so
                // the browser still starts.
                String strVal = String.valueOf(keyValue);
                intent.putExtra(keyName, strVal);
                hostActivity.startActivity(intent);
                break;
            default:
                String esc = (String) this.extra;
                SearchPictureActivity pictureActivity = (SearchPictureActivity) this.owner;
                SearchPictureActivity.copyTextAndToast(pictureActivity, this.dialog, esc, view);
                break;
        }
    }
}
