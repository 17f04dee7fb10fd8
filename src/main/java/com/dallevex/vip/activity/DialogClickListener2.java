/*
 * Dispatches a click to a static handler picked by which, casting the Object target to the type
 * each branch needs. Values 0 to 5 reach activity handlers and 6 dismisses an AlertDialog. Every
 * other value opens help through FourFragment, so an unexpected which lands there instead of being
 * ignored.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.FourFragment;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int which;
    /**
     * Its runtime type has to match the branch chosen by which; a mismatch fails with
     * ClassCastException, but only when the click arrives.
     */
    public final Object target;

    public DialogClickListener2(Object target, int which) {
        this.which = which;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        switch (which) {
            case 0: {
                BilibiliCoverActivity.onActionClick((BilibiliCoverActivity) target, v);
                break;
            }
            case 1: {
                FolderCleanActivity.accessOnCleanClicked((FolderCleanActivity) target, v);
                break;
            }
            case 2: {
                LedActivity.onPreviewClick((LedActivity) target, v);
                break;
            }
            case 3: {
                MiniEnglishActivity.handleClearClick((MiniEnglishActivity) target, v);
                break;
            }
            case 4: {
                PictureColorActivity.onActionClick((PictureColorActivity) target, v);
                break;
            }
            case 5: {
                SgameQueryActivity.handleNavigationClick((SgameQueryActivity) target, v);
                break;
            }
            case 6: {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
            default: {
                FourFragment.openHelp((FourFragment) target, v);
            }
        }
    }
}
