/*
 * Downloads a music file for a search result and then shows a Snackbar with an action. The address
 * is cut out of url, and the file name is assembled from two entries of params plus a piece of
 * names[index]. After create() starts the Aria task, a MusicSearchActivity.CallBack built from the
 * owner chain gives access to the screen binding that hosts the Snackbar.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadSnackbarConsumer2 implements Consumer {

    public final MusicSearchCallback owner;
    public final String url;
    public final HashMap params;
    public final String[] names;
    /**
     * Position in names used for the file name; it must lie inside the array, or accept throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public DownloadSnackbarConsumer2(MusicSearchCallback owner, String url, HashMap params, String[] names, int index) {
        this.owner = owner;
        this.url = url;
        this.params = params;
        this.names = names;
        this.index = index;
    }

    @Override
    public void accept(Object o) {
        Activity it = (Activity) o;

        DownloadReceiver aria = Aria.download(it);

        // Aria receives only the text that UiUtils.substringBetween extracts between two markers,
        // not url as a whole.
        HttpBuilderTarget target = aria.load(UiUtils.substringBetween(url, MusicSearchCallback.decodeString("2b7c652a"), MusicSearchCallback.decodeString("54")))
                .ignoreCheckPermissions() // 忽略权限的检测
                .ignoreFilePathOccupy() // 忽略路径占用的检测
                .setExtendField(MusicSearchCallback.decodeString("b70d57213048"));


        String rootPath = StoragePaths.getRootPath();
        String folderName = String.valueOf(StoragePaths.DirNames.MUSIC_DIR);
        String infix = MusicSearchCallback.decodeString("71");

        // Plain concatenation writes a missing params entry as null, so the path still builds but
        // contains that text.
        String str = rootPath + folderName + infix + params.get(MusicSearchCallback.decodeString("2d677a7252547773")) + MusicSearchCallback.decodeString("73") + params.get(MusicSearchCallback.decodeString("3f687d66617c")) + MusicSearchCallback.decodeString("70") + UiUtils.substringBetween(names[index], MusicSearchCallback.decodeString("73"), MusicSearchCallback.decodeString("b1284f"));

        target.setFilePath(str) // 文件保存路径
                .create();


        MusicSearchActivity.CallBack callback = new MusicSearchActivity.CallBack(owner.owner.this$0);
        View root = ((ActivityMusicSearchBinding) callback.getA().binding).getRoot();
        Snackbar snackbar = Snackbar.make(root, MusicSearchCallback.decodeString("bb297e2f2a772514513e16432f2748182e7b231664043272"), Snackbar.LENGTH_LONG);
        // Anchoring to the bottom view places the Snackbar above that view instead of at the
        // screen edge.
        snackbar.setAnchorView(((ActivityMusicSearchBinding) callback.getA().binding).bottom);
        snackbar.setAction(MusicSearchCallback.decodeString("bb177f132045"), new MusicClickListener(0, owner, it));
        snackbar.show();
    }
}
