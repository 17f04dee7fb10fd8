/*
 * Routes a click to one of five branches picked by the kind, casting the stored target to the type
 * each branch needs. Kinds 5 and 7 call static click handlers of two picture activities, and kind
 * 10 hands the target, as an AlertDialog, and the view to a HomeTwoAdapter helper. Kind 9 and the
 * default both open DownActivity, from the activity behind a StickerSearchActivity$2 holder or
 * from the target as a Context.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.PictureClarityActivity;
import com.dallevex.vip.activity.PictureUrlActivity;
import com.dallevex.vip.activity.StickerSearchActivity;
import com.dallevex.vip.activity.StickerSearchActivity$2;
import com.dallevex.vip.adapter.HomeTwoAdapter;

/**
 * The app's merged click listener (not Material's date picker): the kind picks the handler, which
 * calls its host's helpers. Kinds 9 and 11 are the "downloads" actions of the snackbars shown once
 * a download starts.
 */
public final class StartSubmitAndDownloadsClickDispatcher implements View.OnClickListener {

    private final Object target;

    private final int kind;

    public StartSubmitAndDownloadsClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A target that doesn't match its kind throws ClassCastException only on click, and an
        // unlisted kind such as 11 falls to the default, which needs a Context target.
        switch (kind) {
            case 5:
                PictureClarityActivity.onStartClick((PictureClarityActivity) target, view);
                return;
            case 7:
                PictureUrlActivity.dispatchSubmitClick((PictureUrlActivity) target, view);
                return;
            case 9: {
                StickerSearchActivity activity = ((StickerSearchActivity$2) target).this$0;
                activity.startActivity(new Intent(activity, DownActivity.class));
                return;
            }
            case 10:
                HomeTwoAdapter.accessDismissDialog((AlertDialog) target, view);
                return;
            default: {
                Context context = (Context) target;
                context.startActivity(new Intent(context, DownActivity.class));
            }
        }
    }
}
