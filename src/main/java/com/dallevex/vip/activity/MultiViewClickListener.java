/*
 * Single click handler for several screens: kind picks the action, and target is cast to the type
 * that action needs. Most kinds pass target and the clicked view to a static helper on an
 * activity. Kind 2 opens DownActivity itself, and any kind above 9 or below 0 treats target as a
 * BottomSheetDialog for MusicActivity.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.music.activity.MusicActivity;

/**
 * Click handler shared by several screens; {@code kind} selects the action.
 */
public final class MultiViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind; a wrong pairing throws ClassCastException only when the view is
     * clicked.
     */
    public final Object target;

    public MultiViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AvatarActivity.dispatchBackClick((AvatarActivity) target, v);
                break;
            case 1:
                DownActivity.onDownloadClick((DownActivity) target, v);
                break;
            case 2: {
                // Here target is an ExpressCallback, not an activity. DownActivity is
                // started from its owner's outer activity.
                ExpressActivity$2 owner = ((ExpressCallback) target).host;
                // Both the Intent context and startActivity come from the same outer activity,
                // reached through owner.this$0.
                owner.this$0.startActivity(new Intent(owner.this$0.context, DownActivity.class));
                break;
            }
            case 3:
                // The close action for the ID card screen; the click action goes through
                // MultiActionClickListener kind 2.
                IdCardActivity.onIdCardCloseClick((IdCardActivity) target, v);
                break;
            case 4:
                LrcSearchActivity.dispatchClearClick((LrcSearchActivity) target, v);
                break;
            case 5:
                PictureColorMakeActivity.onCaptureClick((PictureColorMakeActivity) target, v);
                break;
            case 6:
                PictureNineActivity.onSelectPictureClick((PictureNineActivity) target, v);
                break;
            case 7:
                // The save action for the watermark screen; picture selection goes through
                // MultiActionClickListener kind 4 with a launcher as target.
                PictureWaterActivity.onSavePictureClick((PictureWaterActivity) target, v);
                break;
            case 8:
                RandomActivity.onResetClick((RandomActivity) target, v);
                break;
            case 9:
                TranslationActivity.dispatchNavigateBack((TranslationActivity) target, v);
                break;
            // Every value outside 0 to 9 ends up here, so target must then be a BottomSheetDialog.
            default:
                MusicActivity.onBottomSheetClick((BottomSheetDialog) target, v);
                break;
        }
    }
}
