/*
 * One click listener routes by kind to a host's handler, casting target to the type that kind
 * expects. Kind 1 dismisses an AlertDialog. Kind 2 and any unlisted kind open DownActivity from
 * the activity a callback object returns. Kinds 3 and 6 pass the click to
 * ExtractAudioActivity.accessOnBackClicked and PictureSketchActivity.dispatchBackClick. Kinds 4
 * and 8 pass it to PhoneAttributionActivity.copyResult and TranslationActivity.dispatchCopyText.
 */
package androidx.navigation;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.ConsumerItemFunc;
import com.dallevex.vip.activity.AvatarTwoActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.ExtractAudioActivity;
import com.dallevex.vip.activity.PhoneAttributionActivity;
import com.dallevex.vip.activity.PictureSketchActivity;
import com.dallevex.vip.activity.TranslationActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity;

/**
 * The app's merged click listener (not AndroidX Navigation's): the kind picks the handler, which
 * calls its host's helpers.
 */
public final class BackCopyAndDownloadsClickDispatcher implements View.OnClickListener {

    /**
     * Its runtime type must match the kind; for example, kind 4 needs a PhoneAttributionActivity,
     * or the cast throws ClassCastException.
     */
    private final Object target;

    private final int kind;

    public BackCopyAndDownloadsClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ConsumerItemFunc.dismissDialogClick((AlertDialog) target, view);
                return;
            case 2: {
                // The snackbar action after a download starts: open the download list.
                AvatarTwoActivity activity = ((AvatarTwoActivity.CallBack) target).getA();
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            case 3:
                ExtractAudioActivity.accessOnBackClicked((ExtractAudioActivity) target, view);
                return;
            case 4:
                PhoneAttributionActivity.copyResult((PhoneAttributionActivity) target, view);
                return;
            case 6:
                PictureSketchActivity.dispatchBackClick((PictureSketchActivity) target, view);
                return;
            case 8:
                TranslationActivity.dispatchCopyText((TranslationActivity) target, view);
                return;
            // Every kind not listed above, such as 5 or 7, lands here, so the target must then be
            // a WallpaperTwoActivity.CallBackX.
            default: {
                WallpaperTwoActivity activity = ((WallpaperTwoActivity.CallBackX) target).getA();
                activity.startActivity(new Intent(activity.context, DownActivity.class));
            }
        }
    }
}
