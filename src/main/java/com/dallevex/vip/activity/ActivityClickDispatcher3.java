/*
 * Routes a click to one of six handlers chosen by the action code given at construction, casting
 * the stored target to the type that code expects. Action 0 asks for storage permission and hands
 * over a DownloadConsumer2. The other codes forward the clicked view to static helpers on their
 * activities.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.utils.StoragePaths;

public final class ActivityClickDispatcher3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActivityClickDispatcher3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        // Any code other than 0 to 4, including a negative one, falls to the Rc4Activity branch,
        // so target must match the type for its code or the cast throws ClassCastException.
        switch (action) {
            case 0:
                AtlasParseActivity$5 saveClickListener = (AtlasParseActivity$5) target;
                DownloadConsumer2 downloadConsumer2 = new DownloadConsumer2(saveClickListener, 0);
                AtlasParseActivity atlasParseActivity = saveClickListener.outer;
                // DownloadConsumer2 is not run here; it is passed to requestStoragePermission
                // together with the outer AtlasParseActivity.
                StoragePaths.requestStoragePermission(atlasParseActivity, downloadConsumer2);
                return;
            case 1:
                Base64Activity.dispatchCopyClick((Base64Activity) target, view);
                return;
            case 2:
                BuyerWelfareActivity.onDownloadClick((BuyerWelfareActivity) target, view);
                return;
            case 3:
                FirstActivity firstActivity = (FirstActivity) target;
                FirstActivity.onSkipClick(firstActivity, view);
                return;
            case 4:
                PictureHideActivity.onPictureHideClick((PictureHideActivity) target, view);
                return;
            default:
                Rc4Activity.invokeHexEncryptClick((Rc4Activity) target, view);
                return;
        }
    }
}
