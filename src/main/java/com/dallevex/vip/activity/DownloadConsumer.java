/*
 * Starts an Aria download once handed an Activity, then offers a Snackbar, for one of two screens
 * chosen by the index. Index 0 saves an avatar image whose address comes from the payload map. Any
 * other index saves a video for the express screen, taking the first link found in the payload
 * string. Both branches follow the same order: create the download task with its extension field
 * and timestamped file path, then show a long Snackbar on the screen binding's root with an
 * ActionClickListener on the same converter.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAvatarDetailsBinding;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import callback.ResponseConverter;

public final class DownloadConsumer implements Consumer {
    public final int index;
    public final ResponseConverter converter;
    public final Serializable payload;

    public DownloadConsumer(ResponseConverter converter, Serializable payload, int index) {
        this.index = index;
        this.converter = converter;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        int caseIndex = index;
        // The value is cast before the switch, so every index requires an Activity argument or the
        // call throws ClassCastException.
        Activity callback = (Activity) value;
        switch (caseIndex) {
            case 0:
                // For index 0 the converter must be an AvatarDetailsActivity$1 and the payload a
                // HashMap.
                AvatarDetailsActivity$1 callback1 = (AvatarDetailsActivity$1) converter;
                AvatarDetailsActivity detailsActivity = callback1.this$0;
                DownloadReceiver receiver = Aria.download(detailsActivity.context);
                String key = AvatarDetailsActivity$1.decryptString("3b2826");
                HashMap map = (HashMap) payload;
                // One map value serves as both the download address and the extension field, and a
                // missing key yields the text "null" for both. The file is saved under the image
                // directory with a prefix, the current time formatted by the pattern, and a
                // suffix.
                receiver.load(String.valueOf(map.get(key)))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(AvatarDetailsActivity$1.decryptString("3b2826"))))
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.IMAGE_DIR + AvatarDetailsActivity$1.decryptString("7d4a08202a2e64") + new SimpleDateFormat(AvatarDetailsActivity$1.decryptString("1a2c496c2c6c722c")).format(new Date()) + AvatarDetailsActivity$1.decryptString("7c723225"))
                        .create();
                Snackbar snackbar = Snackbar.make(((ActivityAvatarDetailsBinding) detailsActivity.binding).getRoot(), AvatarDetailsActivity$1.decryptString("b77e29787d2072430669411478701f4f792c744133536525"), Snackbar.LENGTH_LONG);
                // The action listener wraps the same callback with index 1.
                snackbar.setAction(AvatarDetailsActivity$1.decryptString("b74028447712"), new com.dallevex.vip.ActionClickListener(callback1, 1));
                snackbar.show();
                break;
            default:
                // For any other index the converter must be a ShortVideoActivityCallback and the
                // payload a String.
                ShortVideoActivityCallback shortVideoActivityCallback = (ShortVideoActivityCallback) converter;
                ExpressActivity$2 listener = shortVideoActivityCallback.owner;
                DownloadReceiver receiver1 = Aria.download(listener.this$0.context);
                String decode = ShortVideoActivityCallback.decode("56697571");
                String decode2 = ShortVideoActivityCallback.decode("62");
                // String.replace deletes every occurrence of the second string from the payload,
                // the first string is put in front, and LinkUtils.firstLink picks the first link
                // out of the combined text. The extension field is a fixed string, and the file
                // goes under the video directory instead of the image directory.
                receiver1.load(com.hjq.permissions.LinkUtils.firstLink(decode + ((String) payload).replace(decode2, ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoActivityCallback.decode("d63a541a3e46")).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.VIDEO_DIR + ShortVideoActivityCallback.decode("110c4a78747f37") + new SimpleDateFormat(ShortVideoActivityCallback.decode("7675103575352b75")).format(new Date()) + ShortVideoActivityCallback.decode("10366831")).create();
                Snackbar snackbar2 = Snackbar.make(((ActivityExpressBinding) listener.this$0.binding).getRoot(), ShortVideoActivityCallback.decode("db27702124792b1a5f30184d2129461620752d186a0a3c7c"), Snackbar.LENGTH_LONG);
                // This action listener uses index 8 on the same callback.
                snackbar2.setAction(ShortVideoActivityCallback.decode("db19711d2e4b"), new com.dallevex.vip.ActionClickListener(shortVideoActivityCallback, 8));
                snackbar2.show();
                break;
        }
    }
}
