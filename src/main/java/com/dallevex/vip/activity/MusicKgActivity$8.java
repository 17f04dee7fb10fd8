/*
 * Permission-request callback bound to one dialog, one MusicKgActivity and one JSONObject captured
 * at construction. A full grant closes the dialog, shows a loading dialog and continues through
 * proceedWithAllPermissions. A partial grant continues through proceedWithSomePermissions with the
 * dialog left open. A permanent denial opens the settings page; any other denial shows a toast
 * with a message decoded in place.
 */
package com.dallevex.vip.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

import com.hjq.permissions.PermissionCallback;
import com.hjq.permissions.PermissionRequest;
import com.dallevex.vip.utils.UiUtils;

public final class MusicKgActivity$8 implements PermissionCallback {

    public final MusicKgActivity val$activity;
    public final AlertDialog val$dialog;
    public final JSONObject val$object;

    /**
     * Parameter order differs from field order: dialog, then activity, then object.
     */
    public MusicKgActivity$8(AlertDialog alertDialog, MusicKgActivity kwActivity, JSONObject listData) {
        this.val$activity = kwActivity;
        this.val$dialog = alertDialog;
        this.val$object = listData;
    }

    @Override
    public final void onDenied(ArrayList list, boolean never) {
        // When the denial is reported as permanent the user is sent to settings and no toast is
        // shown.
        if (never) {
            PermissionRequest.openSettings(list, this.val$activity);
            return;
        }
        // Decodes the hex-encoded, XOR-chained message shown to the user.
        String message;
        try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[18];
            // 36 hex characters become 18 bytes; the first is XORed with 0x55, each later one with
            // the previous decoded byte and key 0x24. E.g. 0x55, 0x30 give 0x00, then 0x14.
            for (int i = 0; i < 18; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 36;
            byte value = (byte) (bytes[0] ^ 0x55);
            bytes[0] = value;
            for (int i = 1; i < 18; i++) {
                value = (byte) (value ^ bytes[i] ^ key);
                bytes[i] = value;
            }
            message = new String(bytes, "");
        } catch (Exception e) {
            // On failure the toast still appears, with empty text.
            e.printStackTrace();
            message = "";
        }
        Toast.makeText(this.val$activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onGranted(ArrayList list, boolean all) {
        if (all) {
            this.val$dialog.dismiss();
            UiUtils.showLoadingDialog(this.val$activity);
            MusicKgActivity.proceedWithAllPermissions(this.val$activity, this.val$object);
            return;
        }
        MusicKgActivity.proceedWithSomePermissions(this.val$activity, this.val$object);
    }
}
