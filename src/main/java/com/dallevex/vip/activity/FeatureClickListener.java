/*
 * Maps each click to a static handler chosen by which, casting the Object target to that branch's
 * type. Values 0 to 9 reach activity handlers and 10 opens a collection through FourFragment. Any
 * other value clicks the neutral button of a ColorPickerDialog's dialog, so the default branch
 * performs a real action.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.fragment.FourFragment;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class FeatureClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Must match the branch: an activity for 0 to 9, a FourFragment for 10, and a
     * ColorPickerDialog otherwise.
     */
    public final Object target;

    public FeatureClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        // Nothing checks the range of which; an out-of-range value takes the default branch and
        // casts target to ColorPickerDialog.
        switch (which) {
            case 0: {
                AppManagerActivity.onViewClick((AppManagerActivity) target, v);
                break;
            }
            case 1: {
                AvatarDetailsActivity.dispatchBackClick((AvatarDetailsActivity) target, v);
                break;
            }
            case 2: {
                BrowserActivity.onBackClick((BrowserActivity) target, v);
                break;
            }
            case 3: {
                DownActivity.onViewClick((DownActivity) target, v);
                break;
            }
            case 4: {
                IdiomActivity.onSubmitClicked((IdiomActivity) target, v);
                break;
            }
            case 5: {
                LrcSearchActivity.dispatchCopyClick((LrcSearchActivity) target, v);
                break;
            }
            case 6: {
                MusicNetEaseActivity.onActionClick((MusicNetEaseActivity) target, v);
                break;
            }
            case 7: {
                PhoneAttributionActivity.clearInputs((PhoneAttributionActivity) target, v);
                break;
            }
            case 8: {
                SniffActivity.dispatchFinishClick((SniffActivity) target, v);
                break;
            }
            case 9: {
                TranslationActivity.dispatchPasteAndTranslate((TranslationActivity) target, v);
                break;
            }
            case 10: {
                FourFragment.openMyCollection((FourFragment) target, v);
                break;
            }
            // The inner casts assume the picker's dialog is an androidx AlertDialog. performClick
            // fires the button's listener just as a real tap would.
            default:
                // The library's presets/custom toggle is private; its neutral button runs it on public API.
                ((androidx.appcompat.app.AlertDialog) ((ColorPickerDialog) target).getDialog()).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();

        }
    }
}
