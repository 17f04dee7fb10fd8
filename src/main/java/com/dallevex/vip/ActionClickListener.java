/*
 * Routes a view click to one of several screen handlers, chosen by the integer index fixed at
 * construction, so one listener class can serve many buttons. The constructor stores the index and
 * an untyped target. onClick switches on the index, casts the target to the type that case
 * expects, then either calls a static handler or opens DownActivity directly. Callers must pair
 * each index with the right target type: a mismatch is not caught at construction but throws
 * ClassCastException when the click arrives.
 */
package com.dallevex.vip;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.AvatarDetailsActivity;
import com.dallevex.vip.activity.AvatarDetailsActivity$1;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.DrawActivity;
import com.dallevex.vip.activity.HistoryActivity;
import com.dallevex.vip.activity.JsonFormatActivity;
import com.dallevex.vip.activity.LuckyWheelActivity;
import com.dallevex.vip.activity.PlayerActivity;
import com.dallevex.vip.activity.RandomBeautiesActivity;
import com.dallevex.vip.activity.ExpressActivity;
import com.dallevex.vip.activity.ExpressActivity$2;
import com.dallevex.vip.activity.StickerSearchActivity;
import com.dallevex.vip.activity.ShortVideoActivityCallback;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 have their own cases, and any other value, negative
     * ones included, reaches the StickerSearchActivity default.
     */
    public final int index;
    /**
     * Held as Object and cast inside each case, so its real type is set only by the index it was
     * paired with.
     */
    public final Object target;

    public ActionClickListener(Object target, int tag) {
        this.index = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AlertDialog dialog = (AlertDialog) target;
                ConsumerItemFunc.dismissDialog(dialog, view);
                break;
            case 1:
                AvatarDetailsActivity$1 avatarListener = (AvatarDetailsActivity$1) target;
                // Calling getClass() on a null target throws NullPointerException here, before any
                // intent is built.
                avatarListener.getClass();
                AvatarDetailsActivity outerActivity = avatarListener.this$0;
                Context ctx = outerActivity.context;
                // The intent is built from the outer activity's stored context but started through
                // the activity itself.
                Intent intent = new Intent(ctx, DownActivity.class);
                outerActivity.startActivity(intent);
                break;
            case 2:
                DrawActivity drawActivity = (DrawActivity) target;
                DrawActivity.onViewClicked(drawActivity, view);
                break;
            case 3:
                HistoryActivity histActivity = (HistoryActivity) target;
                HistoryActivity.showDatePicker(histActivity, view);
                break;
            case 4:
                JsonFormatActivity jsonActivity = (JsonFormatActivity) target;
                JsonFormatActivity.onCopyClicked(jsonActivity, view);
                break;
            case 5:
                LuckyWheelActivity wheelActivity = (LuckyWheelActivity) target;
                LuckyWheelActivity.dispatchEditClick(wheelActivity, view);
                break;
            case 6:
                PlayerActivity playerActivity = (PlayerActivity) target;
                PlayerActivity.onBackClick(playerActivity, view);
                break;
            case 7:
                RandomBeautiesActivity beautiesActivity = (RandomBeautiesActivity) target;
                RandomBeautiesActivity.onBackClick(beautiesActivity, view);
                break;
            case 8:
                ShortVideoActivityCallback callback = (ShortVideoActivityCallback) target;
                ExpressActivity$2 innerListener = callback.owner;
                // Builds a shared-element transition anchored on the clicked view; the stored
                // context must be an Activity or the cast throws, and the transition name comes
                // from the decode call.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                        (Activity) innerListener.this$0.context,
                        view,
                        ShortVideoActivityCallback.decode("4a73667a686f68687374")
                );
                ExpressActivity outerAct = innerListener.this$0;
                Context ctx2 = outerAct.context;
                Intent startIntent = new Intent(ctx2, DownActivity.class);
                // Passing the options bundle makes the transition play as DownActivity opens;
                // cases 1 and 8 both open DownActivity, but only this one animates.
                outerAct.startActivity(startIntent, options.toBundle());
                break;
            default:
                // The default also catches unknown indexes, so a stray value throws
                // ClassCastException unless the target really is a StickerSearchActivity.
                StickerSearchActivity stickerActivity = (StickerSearchActivity) target;
                StickerSearchActivity.onNavigationClick(stickerActivity, view);
                break;
        }
    }
}
