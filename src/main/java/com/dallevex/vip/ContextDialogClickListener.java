package com.dallevex.vip;

import android.content.Context;
import android.content.DialogInterface;

import com.dallevex.vip.activity.ExpressActivity;

/**
 * Positive button of a single-choice dialog. Index 0 runs the wallpaper choice, every other index
 * requires the context to be an ExpressActivity and saves the chosen API.
 */
public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Context context;

    public ContextDialogClickListener(Context ctx, int i) {
        this.index = i;
        this.context = ctx;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (index) {
            case 0:
                ConsumerItemFunc.onChoiceClicked(context, dialogInterface, which);
                break;
            default:
                ExpressActivity.onApiChosen((ExpressActivity) context, dialogInterface, which);
                break;
        }
    }
}
