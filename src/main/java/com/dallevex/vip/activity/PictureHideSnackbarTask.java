/*
 * A Runnable that shows a long Snackbar on the root view of the outer PictureHide activity,
 * anchored above its fab. The message is a fixed prefix plus the result of
 * UiUtils.substringBetween, called with text, the storage root path and an empty string. The
 * action button gets a new PictureHideClickListener.
 */
package com.dallevex.vip.activity;

import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityPictureHideBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

public final class PictureHideSnackbarTask implements Runnable {
    public final PictureHideActivity$1 owner;
    public final String text;

    public PictureHideSnackbarTask(PictureHideActivity$1 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        PictureHideActivity$1 pictureHideActivity$1 = this.owner;
        Snackbar pictureHideDownloadSnackbar = Snackbar.make(((ActivityPictureHideBinding) pictureHideActivity$1.outer.binding).getRoot(), PictureHideActivity$1.decryptString("fc6d144e7e0348582e4359239306") + UiUtils.substringBetween(this.text, StoragePaths.getRootPath(), ""), Snackbar.LENGTH_LONG);
        pictureHideDownloadSnackbar.setAnchorView(((ActivityPictureHideBinding) pictureHideActivity$1.outer.binding).fab);
        pictureHideDownloadSnackbar.setAction(PictureHideActivity$1.decryptString("ff70397d7d02"), new PictureHideClickListener());
        pictureHideDownloadSnackbar.show();
    }
}
