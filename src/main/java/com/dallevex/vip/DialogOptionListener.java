/*
 * Handles clicks on dialog buttons by picking one of three actions by index. The actions are:
 * confirm sniff settings from an edit binding, open BrowserActivity with a value from a map, or
 * copy a map value to the clipboard and show a toast. Cases 1 and 2 dismiss the dialog first, then
 * reach the activity that hosts the dialog's listener. Owner and extra are untyped and each case
 * casts them, so their types must follow the index.
 */
package com.dallevex.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.WallpaperSearchActivity;
import com.dallevex.vip.activity.WallpaperSearchActivity$3;
import com.dallevex.vip.activity.WallpaperTwoActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity$1;
import com.dallevex.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogOptionListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogOptionListener(Object owner, AlertDialog dialog, Object extra, int tag) {
        this.index = tag;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Context settingsCtx = (Context) extra;
                ConsumerItemFunc.onSniffConfirm((DialogEditBinding) owner, dialog, settingsCtx, view);
                break;
            case 1:
                WallpaperSearchActivity$3 searchListener = (WallpaperSearchActivity$3) owner;
                // A null owner throws NullPointerException here, before the dialog is dismissed.
                searchListener.getClass();
                AlertDialog localDialog = dialog;
                localDialog.dismiss();
                WallpaperSearchActivity searchHost = searchListener.outer;
                Intent intent = new Intent(searchHost.context, BrowserActivity.class);
                String keyUrl = WallpaperSearchActivity$3.decodeString("160f16");
                String keyLabel = WallpaperSearchActivity$3.decodeString("140f");
                HashMap dataBundle = (HashMap) extra;
                // The lookup uses the second decoded key; the first names the extra that the
                // browser receives.
                Object dataVal = dataBundle.get(keyLabel);
                String dataStr = String.valueOf(dataVal);
                intent.putExtra(keyUrl, dataStr);
                searchHost.startActivity(intent);
                break;
            default:
                WallpaperTwoActivity$1 twoListener = (WallpaperTwoActivity$1) owner;
                twoListener.getClass();
                AlertDialog dlg = dialog;
                dlg.dismiss();
                WallpaperTwoActivity parentActivity = twoListener.this$0;
                Context cx = parentActivity.context;
                // The service name and the clip label are decoded from the same encoded string, so
                // both come out as the same text.
                String serviceName = WallpaperTwoActivity$1.stringDecrypt("660b011d16090a1712");
                ClipboardManager mgrCast = (ClipboardManager) cx.getSystemService(serviceName);
                String labelStr = WallpaperTwoActivity$1.stringDecrypt("660b011d16090a1712");
                String cipher2 = WallpaperTwoActivity$1.stringDecrypt("6c000e");
                HashMap map = (HashMap) extra;
                Object mapVal = map.get(cipher2);
                // String.valueOf turns a missing key into the text "null", and that text is what
                // gets copied.
                String strVal = String.valueOf(mapVal);
                ClipData clipData = ClipData.newPlainText(labelStr, strVal);
                mgrCast.setPrimaryClip(clipData);
                Context cx2 = parentActivity.context;
                String toastText = WallpaperTwoActivity$1.stringDecrypt("e0452d6c693a546a1c716b11");
                // A duration of 0 is Toast.LENGTH_SHORT; the toast appears only after the clip has
                // been set.
                Toast toast = Toast.makeText(cx2, toastText, 0);
                toast.show();
                break;
        }
    }
}
