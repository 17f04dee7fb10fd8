/*
 * Routes a view click to one of several static handlers, chosen by the integer which that is fixed
 * at construction. The target is held as Object, so one class can serve activities, a bottom sheet
 * dialog and an alert dialog. Each branch casts the target to the type it expects and passes it
 * along with the clicked view.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.fragment.FourFragment;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 8 each pick a handler, and any other value dismisses target as an
     * AlertDialog.
     */
    public final int which;
    /**
     * Must be of the type that the chosen branch casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public ActivityClickListener2(Object target, int which) {
        this.which = which;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        switch (which) {
            case 0: {
                AvatarOneActivity.onViewClick((AvatarOneActivity) target, v);
                break;
            }
            case 1: {
                BrainsActivity.onViewClick((BrainsActivity) target, v);
                break;
            }
            case 2: {
                FontSizeActivity.onViewClick((FontSizeActivity) target, v);
                break;
            }
            case 3: {
                MorseActivity.handleBackClick((MorseActivity) target, v);
                break;
            }
            case 4: {
                MusicNetEaseActivity.onViewClick((MusicNetEaseActivity) target, v);
                break;
            }
            case 5: {
                PictureColorActivity.onViewClick((PictureColorActivity) target, v);
                break;
            }
            case 6: {
                WallpaperTwoActivity.onNavigationClick((WallpaperTwoActivity) target, v);
                break;
            }
            case 7: {
                WordBoardActivity.goBack((WordBoardActivity) target, v);
                break;
            }
            case 8: {
                FourFragment.dismissDialog((BottomSheetDialog) target, v);
                break;
            }
            default:
                ((AlertDialog) target).dismiss();
        }
    }
}
