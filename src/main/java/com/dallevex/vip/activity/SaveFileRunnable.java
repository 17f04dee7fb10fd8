/*
 * Runs the avatar save step. It unzips an archive under the storage root, named by a stored path
 * plus the text typed in the save dialog, into a fixed folder, creates a subfolder, and lists the
 * folder's files by modification time. If the listing is empty it starts a download through the
 * activity instead. Otherwise it adds one map per file to the activity's result list and posts
 * ActivityActionRunnable to the UI thread. Any exception is caught and only printed.
 */
package com.dallevex.vip.activity;

import android.content.Context;

import com.dallevex.vip.databinding.DialogSaveFileBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SaveFileRunnable implements Runnable {
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String folder;
    public final String path;
    public final AvatarMakeActivity$3 owner;

    public SaveFileRunnable(AvatarMakeActivity$3 avatarMakeActivity$3, String str, DialogSaveFileBinding dialogSaveFileBinding, Context context, String str2) {
        this.owner = avatarMakeActivity$3;
        this.path = str;
        this.binding = dialogSaveFileBinding;
        this.context = context;
        this.folder = str2;
    }

    @Override
    public final void run() {
        AvatarMakeActivity$3 avatarMakeActivity$3 = this.owner;
        avatarMakeActivity$3.getClass();
        try {
            // The archive path is root + path + the current edit-text content, so an empty field
            // leaves just root + path.
            ZipExtractor.unzip(StoragePaths.getRootPath().concat(this.path) + this.binding.textInputEditText.getText(), StoragePaths.getRootPath() + AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e0"));
            StoragePaths.createDirectory(StoragePaths.getRootPath() + AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e05e1f5e5d575e5257"));
            List<File> listFileSortByModifyTime = AvatarMakeActivity.listFileSortByModifyTime(StoragePaths.getRootPath() + AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e0"));
            // An empty listing means no files are there. The activity's Download is then called
            // with fixed strings, the folder from the constructor and the root path, and the
            // method returns without touching the result list.
            if (listFileSortByModifyTime.size() == 0) {
                avatarMakeActivity$3.activity.Download(this.context, AvatarMakeActivity$3.decryptString("ef036c3c0a5f050c4b192452"), AvatarMakeActivity$3.decryptString("ed2569131a7c390c61313267080c4b192452292f4e3c0052060c6f3b18470f3a64033d6300036c3c0a5f072a4137305b3a3461071e6426145119025f03065d072c63"), this.folder, StoragePaths.getRootPath(), AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e10b4c46"));
                return;
            }
            Iterator it = listFileSortByModifyTime.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                // A fresh map becomes the activity's current map on each pass, so every file gets
                // its own entry; reusing one map would leave all entries showing the last file's
                // path.
                AvatarMakeActivity.setCurrentMap(avatarMakeActivity$3.activity, new HashMap());
                AvatarMakeActivity.getCurrentMap(avatarMakeActivity$3.activity).put(AvatarMakeActivity$3.decryptString("65505357"), file.toString());
                // This method only appends to the result list and never clears it, so repeated
                // runs accumulate entries.
                AvatarMakeActivity.getResultList(avatarMakeActivity$3.activity).add(AvatarMakeActivity.getCurrentMap(avatarMakeActivity$3.activity));
            }
            // The UI update is posted through runOnUiThread only after every entry has been added.
            avatarMakeActivity$3.activity.runOnUiThread(new ActivityActionRunnable(avatarMakeActivity$3, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
