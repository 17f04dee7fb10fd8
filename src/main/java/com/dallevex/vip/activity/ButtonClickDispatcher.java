/*
 * Routes a button click to one of eleven static handlers selected by caseId, casting target to the
 * type each case expects. Cases 0 to 9 each map to one handler, and every other caseId falls to
 * MusicActivity.handleClick. Cases 2 and 4 take a dialog as target, a BottomSheetDialog and an
 * AlertDialog respectively, so whoever creates those cases must pass the dialog rather than an
 * activity.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.music.activity.MusicActivity;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ButtonClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.caseId) {
            case 0:
                Base64Activity.dispatchEncodeClick((Base64Activity) this.target, p1);
                return;
            case 1:
                BuyerWelfareActivity.onReloadClick((BuyerWelfareActivity) this.target, p1);
                return;
            case 2:
                // target here is the sheet itself, not a LanzouFolderActivity, and the static
                // method receives it.
                LanzouFolderActivity.dismissDialog((BottomSheetDialog) this.target, p1);
                return;
            case 3:
                MusicKgActivity.handleClick((MusicKgActivity) this.target, p1);
                return;
            case 4:
                // As in case 2, the target is the dialog being clicked in, not the search
                // activity.
                MusicSearchActivity.onDialogClick((AlertDialog) this.target, p1);
                return;
            case 5:
                PictureGreyActivity.handleClick((PictureGreyActivity) this.target, p1);
                return;
            case 6:
                PictureTextActivity.handleClick((PictureTextActivity) this.target, p1);
                return;
            case 7:
                Rc4Activity.invokeTextEncryptClick((Rc4Activity) this.target, p1);
                return;
            case 8:
                ShortVideoTestActivity.pasteFromClipboard((ShortVideoTestActivity) this.target, p1);
                return;
            case 9:
                VideoParseActivity.pasteFromClipboard((VideoParseActivity) this.target, p1);
                return;
            default:
                MusicActivity.handleClick((MusicActivity) this.target, p1);
        }
    }
}
