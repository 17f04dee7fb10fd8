/*
 * A Consumer whose caseId picks what extra holds and what is done with the accepted value. Case 0
 * passes a string extra and the accepted AlertDialog to MusicKgActivity.handleDialogResult. Any
 * other value treats extra as a HashMap, queues an Aria download of one of its values and shows a
 * Snackbar. That Snackbar's action reuses ActivityClickDispatcher4 case 4 to open DownActivity.
 */
package com.dallevex.vip.activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityPictureBingBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DialogDownloadConsumer implements Consumer {
    public final int caseId;
    public final Object target;
    public final Serializable extra;

    public DialogDownloadConsumer(Object target, Serializable extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object p1) {
        switch (this.caseId) {
            case 0:
                MusicKgActivity.handleDialogResult((MusicKgActivity) this.target, (String) this.extra, (AlertDialog) p1);
                return;
            default:
                PictureBingActivity$1 pictureBingActivity$1 = (PictureBingActivity$1) this.target;
                // The same map value serves as both the download URL and the task's extend field.
                // The file path joins the storage root, the app directory, a fixed segment, the
                // current time formatted by the SimpleDateFormat pattern, and a suffix.
                // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its own
                // permission check and its check for an occupied path.
                Aria.download(pictureBingActivity$1.outer.context).load(String.valueOf(((HashMap) this.extra).get(PictureBingActivity$1.decryptString("501a03")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) this.extra).get(PictureBingActivity$1.decryptString("501a03")))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + PictureBingActivity$1.decryptString("0a7b39111b1f55") + new SimpleDateFormat(PictureBingActivity$1.decryptString("6d1d785d1d5d431d")).format(new java.util.Date()) + PictureBingActivity$1.decryptString("0b430314")).create();
                // The Snackbar attaches to the root view of the outer activity's PictureBing
                // binding and stays for Snackbar.LENGTH_LONG.
                Snackbar pictureBingDownloadSnackbar = Snackbar.make(((ActivityPictureBingBinding) pictureBingActivity$1.outer.binding).getRoot(), PictureBingActivity$1.decryptString("c04f18494c1143723758702549412e7e481d457002625414"), Snackbar.LENGTH_LONG);
                pictureBingDownloadSnackbar.setAction(PictureBingActivity$1.decryptString("c07119754623"), new ActivityClickDispatcher4(pictureBingActivity$1, 4));
                pictureBingDownloadSnackbar.show();
        }
    }
}
